/*
 * An immutable event telling the goods list pages whether to reload and whether to scroll to the
 * top. It also carries a screening filter: label and tag ids, a fan count, focus and live
 * switches, a highest and lowest bound, and a list of platforms.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Home category goods refresh, also carrying the screening filter. Posted by the category page and
 * received by its goods list pages (which also knew it as HomeCategoryRefreshEvent).
 */
public class GoodsFilterEvent {

    private final boolean refresh;
    private final boolean scrollToTop;
    private final int labelIds;
    private final long fans;
    private final int tagId;
    private final boolean focus;
    private final boolean live;
    /**
     * Both bounds are kept as the strings posted; nothing here parses them or checks that lowest
     * does not exceed highest.
     */
    private final String highest;
    private final String lowest;
    /**
     * The list is stored and returned as the same reference, so a receiver sees any later change
     * the poster makes to it.
     */
    private final ArrayList<String> listPlatform;
    private final boolean filter;

    /**
     * The arguments are stored in field order without checks; a null string or list reaches the
     * getters unchanged.
     */
    public GoodsFilterEvent(boolean refresh, boolean scrollToTop, int labelIds, long fans, int tagId,
            boolean focus, boolean live, String highest, String lowest, ArrayList<String> listPlatform,
            boolean filter) {
        this.refresh = refresh;
        this.scrollToTop = scrollToTop;
        this.labelIds = labelIds;
        this.fans = fans;
        this.tagId = tagId;
        this.focus = focus;
        this.live = live;
        this.highest = highest;
        this.lowest = lowest;
        this.listPlatform = listPlatform;
        this.filter = filter;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isScrollToTop() {
        return scrollToTop;
    }

    public int getLabelIds() {
        return labelIds;
    }

    public long getFans() {
        return fans;
    }

    public int getTagId() {
        return tagId;
    }

    public boolean isFocus() {
        return focus;
    }

    public boolean isLive() {
        return live;
    }

    public String getHighest() {
        return highest;
    }

    public String getLowest() {
        return lowest;
    }

    public ArrayList<String> getListPlatform() {
        return listPlatform;
    }

    public boolean isFilter() {
        return filter;
    }
}
