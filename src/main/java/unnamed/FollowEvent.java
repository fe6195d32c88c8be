package unnamed;

/**
 * Posted after following (1) or unfollowing (0) an anchor, with the list position the page was
 * opened from.
 */
public class FollowEvent {

    private final int position;
    private final int follow;

    public FollowEvent(int position, int follow) {
        this.position = position;
        this.follow = follow;
    }

    public int getPosition() {
        return position;
    }

    public int getFollow() {
        return follow;
    }
}
