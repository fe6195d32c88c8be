package unnamed;

/**
 * Asks the home screens to go back to their nominated page.
 */
public class GoHomeNominateEvent {
}
