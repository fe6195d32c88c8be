package unnamed;

/**
 * Posted when the user has logged in.
 */
public class LogSuccessEvent {
}
