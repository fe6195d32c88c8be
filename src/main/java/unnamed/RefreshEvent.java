package unnamed;

/**
 * Home goods tab refresh: which tab (flag), whether to reload, to stop the pull-to-refresh
 * indicator, to scroll to the top, and whether the float button shows.
 */
public class RefreshEvent {

    private final int flag;
    private final boolean refresh;
    private final boolean finishRefresh;
    private final boolean scrollToTop;
    private final boolean floatBtnVisible;

    public RefreshEvent(int flag, boolean refresh, boolean finishRefresh, boolean scrollToTop,
            boolean floatBtnVisible) {
        this.flag = flag;
        this.refresh = refresh;
        this.finishRefresh = finishRefresh;
        this.scrollToTop = scrollToTop;
        this.floatBtnVisible = floatBtnVisible;
    }

    public int getFlag() {
        return flag;
    }

    public boolean getRefresh() {
        return refresh;
    }

    public boolean shouldFinishRefresh() {
        return finishRefresh;
    }

    public boolean getScrollToTop() {
        return scrollToTop;
    }

    public boolean isFloatBtnVisible() {
        return floatBtnVisible;
    }
}
