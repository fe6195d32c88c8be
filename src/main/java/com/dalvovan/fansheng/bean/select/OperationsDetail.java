/*
 * Describes how one operations activity page is presented: its titles, several image references,
 * colour values kept as strings, and a list of anchor entries that each carry their own colours
 * and goods list. It is a plain mutable holder with no validation of colours or images, and the
 * nested lists form a tree from OperationsDetail to OperationsNoticeAnchorList to
 * OperationsNoticeGoodsList.
 */
package com.dalvovan.fansheng.bean.select;

import java.util.List;

public class OperationsDetail {
    private String activityTitle;
    /**
     * The area and time colour pairs also exist on each OperationsNoticeAnchorList, so a
     * page-level value and an anchor-level value can both be set at once.
     */
    private String areaBackgroundColor;
    private String areaFontColor;
    private String backgroundImage;
    private String entranceImage;
    /**
     * Null until set. The getter returns this same list reference, so changes made through it
     * change this object.
     */
    private List<OperationsNoticeAnchorList> noticeAnchorList;
    private String pageTitle;
    private String publicityImage;
    private String shareImage;
    private String subtitle;
    private String timeBackgroundColor;
    private String timeFontColor;

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getAreaBackgroundColor() {
        return areaBackgroundColor;
    }

    public String getAreaFontColor() {
        return areaFontColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getEntranceImage() {
        return entranceImage;
    }

    public List<OperationsNoticeAnchorList> getNoticeAnchorList() {
        return noticeAnchorList;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPublicityImage() {
        return publicityImage;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTimeBackgroundColor() {
        return timeBackgroundColor;
    }

    public String getTimeFontColor() {
        return timeFontColor;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setAreaBackgroundColor(String areaBackgroundColor) {
        this.areaBackgroundColor = areaBackgroundColor;
    }

    public void setAreaFontColor(String areaFontColor) {
        this.areaFontColor = areaFontColor;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setEntranceImage(String entranceImage) {
        this.entranceImage = entranceImage;
    }

    /**
     * Stores the caller's list without copying it, so the caller and this object share one list
     * afterwards.
     */
    public void setNoticeAnchorList(List<OperationsNoticeAnchorList> noticeAnchorList) {
        this.noticeAnchorList = noticeAnchorList;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPublicityImage(String publicityImage) {
        this.publicityImage = publicityImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTimeBackgroundColor(String timeBackgroundColor) {
        this.timeBackgroundColor = timeBackgroundColor;
    }

    public void setTimeFontColor(String timeFontColor) {
        this.timeFontColor = timeFontColor;
    }
}
