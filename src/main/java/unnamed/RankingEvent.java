/*
 * Holds one ranking selection; every field is final and set once by the constructor, and each
 * getter returns its field as stored.
 */
package unnamed;

/**
 * Goods ranking selection: reload flag, the label, the sales platform (if carried), scroll to top,
 * and the ranking page position.
 */
public class RankingEvent {

    private final boolean refresh;
    /**
     * Marks whether salesPlatform was carried at all, since an int cannot itself be absent;
     * salesPlatform is stored either way.
     */
    private final boolean hasSalesPlatform;
    private final int labelFlag;
    private final int salesPlatform;
    private final boolean scrollToTop;
    private final int curPosition;

    /**
     * Arguments follow field order, with the platform pair given as hasSalesPlatform then
     * salesPlatform.
     */
    public RankingEvent(boolean refresh, boolean hasSalesPlatform, int labelFlag, int salesPlatform,
            boolean scrollToTop, int curPosition) {
        this.refresh = refresh;
        this.hasSalesPlatform = hasSalesPlatform;
        this.labelFlag = labelFlag;
        this.salesPlatform = salesPlatform;
        this.scrollToTop = scrollToTop;
        this.curPosition = curPosition;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean hasSalesPlatform() {
        return hasSalesPlatform;
    }

    public int labelFlag() {
        return labelFlag;
    }

    public int salesPlatform() {
        return salesPlatform;
    }

    public boolean shouldScrollToTop() {
        return scrollToTop;
    }

    public int curPosition() {
        return curPosition;
    }
}
