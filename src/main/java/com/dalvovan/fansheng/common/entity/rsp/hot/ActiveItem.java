/*
 * Describes one product card in an activity group: goods, anchor and live-session ids, live
 * status, prices, sales platform, sales count, titles, images and a detail URL. Every field
 * carries @SerializedName with its own name, so Java renames leave the JSON keys fixed.
 * ActiveAllItem.goodsList is the list that holds these.
 */
package com.dalvovan.fansheng.common.entity.rsp.hot;

import com.google.gson.annotations.SerializedName;

public class ActiveItem {

    /**
     * The ids here are primitive ints, so a missing key leaves 0, not null.
     */
    @SerializedName(value = "anchorId")
    private int anchorId;
    @SerializedName(value = "avatar")
    private String avatar;
    @SerializedName(value = "detailUrl")
    private String detailUrl;
    /**
     * extId is a string, unlike the integer ids around it, so it keeps whatever text form the
     * server sends.
     */
    @SerializedName(value = "extId")
    private String extId;
    @SerializedName(value = "goodsId")
    private int goodsId;
    @SerializedName(value = "liveInfoId")
    private int liveInfoId;
    /**
     * Stored as a raw integer code; the meaning of each value is not defined in this class.
     */
    @SerializedName(value = "liveStatus")
    private int liveStatus;
    /**
     * Both prices are floats, so decimal amounts are approximated: 19.9 is held as about
     * 19.8999996, and display code should round when formatting.
     */
    @SerializedName(value = "markPrice")
    private float markPrice;
    @SerializedName(value = "nickname")
    private String nickname;
    @SerializedName(value = "picture")
    private String picture;
    @SerializedName(value = "price")
    private float price;
    /**
     * The platform is split into an integer code (salesPlatform) and a string id
     * (salesPlatformId); neither is checked against the other here.
     */
    @SerializedName(value = "salesPlatform")
    private int salesPlatform;
    @SerializedName(value = "salesPlatformId")
    private String salesPlatformId;
    /**
     * Kept as a String rather than a number, so the sales count arrives as display text and is not
     * parsed for arithmetic.
     */
    @SerializedName(value = "sellCount")
    private String sellCount;
    @SerializedName(value = "subTitle")
    private String subTitle;
    @SerializedName(value = "title")
    private String title;

    public int getAnchorId() {
        return anchorId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getExtId() {
        return extId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getLiveInfoId() {
        return liveInfoId;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public float getMarkPrice() {
        return markPrice;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPicture() {
        return picture;
    }

    public float getPrice() {
        return price;
    }

    public int getSalesPlatform() {
        return salesPlatform;
    }

    public String getSalesPlatformId() {
        return salesPlatformId;
    }

    public String getSellCount() {
        return sellCount;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setExtId(String extId) {
        this.extId = extId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setLiveInfoId(int liveInfoId) {
        this.liveInfoId = liveInfoId;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMarkPrice(float markPrice) {
        this.markPrice = markPrice;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSalesPlatform(int salesPlatform) {
        this.salesPlatform = salesPlatform;
    }

    public void setSalesPlatformId(String salesPlatformId) {
        this.salesPlatformId = salesPlatformId;
    }

    public void setSellCount(String sellCount) {
        this.sellCount = sellCount;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
