/*
 * Describes an invite campaign page: colours, a background image, a prize list, the rule and
 * strategy text, and share title, description, image and URL. Several fields use Java names that
 * differ from their JSON keys, and the annotations bridge the two. Readers must use the Java
 * names, such as bgColor, goods and topImg, while the payload uses areaBackgroundColor, prizes and
 * backgroundImage.
 */
package com.dalvovan.fansheng.common.entity.rsp.active;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InviteRsp {

    /**
     * The JSON key "areaBackgroundColor" fills bgColor, and the colour string is kept exactly as
     * the server sent it.
     */
    @SerializedName(value = "areaBackgroundColor")
    private String bgColor;
    @SerializedName(value = "btnBackgroundColor")
    private String btnBackgroundColor;
    @SerializedName(value = "btnFontColor")
    private String btnFontColor;
    /**
     * The JSON key "prizes" fills goods, so getGoods() returns the prize list; it is null if the
     * key is absent.
     */
    @SerializedName(value = "prizes")
    private List<InviteGoods> goods;
    /**
     * Annotations whose key equals the field name only pin the key, so a rename of these fields
     * does not change what is read.
     */
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "inviteStrategy")
    private String inviteStrategy;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "rule")
    private String rule;
    /**
     * The four share fields are plain strings read one-to-one from the keys of the same names.
     */
    @SerializedName(value = "shareDesc")
    private String shareDesc;
    @SerializedName(value = "shareImage")
    private String shareImage;
    @SerializedName(value = "shareTitle")
    private String shareTitle;
    @SerializedName(value = "shareUrl")
    private String shareUrl;
    /**
     * The JSON key "backgroundImage" fills topImg, so getTopImg() returns the page background
     * image.
     */
    @SerializedName(value = "backgroundImage")
    private String topImg;

    public String getBgColor() {
        return bgColor;
    }

    public String getBtnBackgroundColor() {
        return btnBackgroundColor;
    }

    public String getBtnFontColor() {
        return btnFontColor;
    }

    public List<InviteGoods> getGoods() {
        return goods;
    }

    public int getId() {
        return id;
    }

    public String getInviteStrategy() {
        return inviteStrategy;
    }

    public String getName() {
        return name;
    }

    public String getRule() {
        return rule;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTopImg() {
        return topImg;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBtnBackgroundColor(String btnBackgroundColor) {
        this.btnBackgroundColor = btnBackgroundColor;
    }

    public void setBtnFontColor(String btnFontColor) {
        this.btnFontColor = btnFontColor;
    }

    public void setGoods(List<InviteGoods> goods) {
        this.goods = goods;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInviteStrategy(String inviteStrategy) {
        this.inviteStrategy = inviteStrategy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }
}
