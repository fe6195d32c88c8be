package unnamed;

/**
 * Posted when the home goods list scrolls up, to expand the app bar.
 */
public class ScrollEvent {

    private final boolean expanded;

    public ScrollEvent(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
