/*
 * Describes one group inside an activity page: its colours, background and share image, a name, a
 * showAll flag and the goods it lists. ActiveRsp holds a list of these, and each one holds a list
 * of ActiveItem, so data flows page, then group, then item. No field is annotated, so JSON keys
 * must match these field names.
 */
package com.dalvovan.fansheng.common.entity.rsp.hot;

import java.util.List;

public class ActiveAllItem {

    private String areaBackgroundColor;
    private String backgroundImage;
    /**
     * Holds the group's items as ActiveItem objects; it is null when the key is missing, so
     * callers iterate only after a null check.
     */
    private List<ActiveItem> goodsList;
    private int id;
    /**
     * Typed as String here, while ActiveRsp declares isDefault as boolean, so the two levels parse
     * this key differently.
     */
    private String isDefault;
    private String name;
    private String panelBackgroundColor;
    private String panelFontColor;
    private String shareImage;
    /**
     * Defaults to false when the key is absent.
     */
    private boolean showAll;

    public String getAreaBackgroundColor() {
        return areaBackgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public List<ActiveItem> getGoodsList() {
        return goodsList;
    }

    public int getId() {
        return id;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public String getPanelBackgroundColor() {
        return panelBackgroundColor;
    }

    public String getPanelFontColor() {
        return panelFontColor;
    }

    public String getShareImage() {
        return shareImage;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setAreaBackgroundColor(String areaBackgroundColor) {
        this.areaBackgroundColor = areaBackgroundColor;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setGoodsList(List<ActiveItem> goodsList) {
        this.goodsList = goodsList;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The parameter named group is stored as isDefault unchanged.
     */
    public void setIsDefault(String group) {
        this.isDefault = group;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPanelBackgroundColor(String panelBackgroundColor) {
        this.panelBackgroundColor = panelBackgroundColor;
    }

    public void setPanelFontColor(String panelFontColor) {
        this.panelFontColor = panelFontColor;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
