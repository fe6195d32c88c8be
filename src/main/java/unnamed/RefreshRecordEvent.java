package unnamed;

/**
 * Posted when a goods detail was viewed, so the personal page reloads the viewing log.
 */
public class RefreshRecordEvent {
}
