/*
 * Describes a whole activity page: its id, name, colours, background and share image, an isDefault
 * flag and a list of groups. Each group is an ActiveAllItem, and each group holds ActiveItem
 * goods, so a page is read by walking groups and then each group's goodsList. No field is
 * annotated, so JSON keys bind to these field names.
 */
package com.dalvovan.fansheng.common.entity.rsp.hot;

import java.util.List;

public class ActiveRsp {

    private String areaBackgroundColor;
    private String backgroundImage;
    /**
     * Null when the key is absent, so callers check it before walking the groups.
     */
    private List<ActiveAllItem> groups;
    private int id;
    /**
     * Named isDefault with accessors isDefault()/setDefault; a field-based mapper binds the JSON
     * key "isDefault", which in each group is a String rather than a boolean.
     */
    private boolean isDefault;
    private String name;
    private String panelBackgroundColor;
    private String panelFontColor;
    private String shareImage;

    public String getAreaBackgroundColor() {
        return areaBackgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public List<ActiveAllItem> getGroups() {
        return groups;
    }

    public int getId() {
        return id;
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

    public boolean isDefault() {
        return isDefault;
    }

    public void setAreaBackgroundColor(String areaBackgroundColor) {
        this.areaBackgroundColor = areaBackgroundColor;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setGroups(List<ActiveAllItem> groups) {
        this.groups = groups;
    }

    public void setId(int id) {
        this.id = id;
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
}
