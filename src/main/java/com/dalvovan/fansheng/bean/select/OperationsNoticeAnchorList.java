/*
 * Represents one anchor inside OperationsDetail's noticeAnchorList. It holds identity and display
 * fields, a next live time, a preview id, colours for its own area and time, and the list of
 * notice goods tied to that anchor.
 */
package com.dalvovan.fansheng.bean.select;

import java.util.List;

public class OperationsNoticeAnchorList {
    private int anchorId;
    private String areaBackgroundColor;
    private String areaFontColor;
    private String avatar;
    /**
     * An int, so it reads 0 when unset and cannot exceed Integer.MAX_VALUE. This class does not
     * fix its unit.
     */
    private int nextLiveTime;
    private String nickName;
    /**
     * Null until set. The getter and setter pass the same reference through without copying, so
     * callers share the list.
     */
    private List<OperationsNoticeGoodsList> noticeGoodsList;
    /**
     * anchorId and previewId are primitive ints that read 0 on a fresh instance, so an id of 0
     * cannot be told apart from one that was never set.
     */
    private int previewId;
    private String timeBackgroundColor;
    private String timeFontColor;

    public int getAnchorId() {
        return anchorId;
    }

    public String getAreaBackgroundColor() {
        return areaBackgroundColor;
    }

    public String getAreaFontColor() {
        return areaFontColor;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getNextLiveTime() {
        return nextLiveTime;
    }

    public String getNickName() {
        return nickName;
    }

    public List<OperationsNoticeGoodsList> getNoticeGoodsList() {
        return noticeGoodsList;
    }

    public int getPreviewId() {
        return previewId;
    }

    public String getTimeBackgroundColor() {
        return timeBackgroundColor;
    }

    public String getTimeFontColor() {
        return timeFontColor;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setAreaBackgroundColor(String areaBackgroundColor) {
        this.areaBackgroundColor = areaBackgroundColor;
    }

    public void setAreaFontColor(String areaFontColor) {
        this.areaFontColor = areaFontColor;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNextLiveTime(int nextLiveTime) {
        this.nextLiveTime = nextLiveTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNoticeGoodsList(List<OperationsNoticeGoodsList> noticeGoodsList) {
        this.noticeGoodsList = noticeGoodsList;
    }

    public void setPreviewId(int previewId) {
        this.previewId = previewId;
    }

    public void setTimeBackgroundColor(String timeBackgroundColor) {
        this.timeBackgroundColor = timeBackgroundColor;
    }

    public void setTimeFontColor(String timeFontColor) {
        this.timeFontColor = timeFontColor;
    }
}
