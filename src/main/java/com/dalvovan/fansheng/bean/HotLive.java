/*
 * Holds one hot-list entry as plain mutable state: fields for a live room and its anchor, plus one
 * featured item with name, picture, price and URL. Each getter returns its field as stored and
 * each setter overwrites it with no checks, so a number never set reads 0 and text never set reads
 * null.
 */
package com.dalvovan.fansheng.bean;

public class HotLive {
    private String coverImg;
    private int fansCount;
    /**
     * goodsId is an int while itemId on the same item is a String, so the two cannot be compared
     * without converting one of them.
     */
    private int goodsId;
    private String headImage;
    private int id;
    private String itemId;
    private String itemName;
    private String itemPic;
    /**
     * Stored as a double, so a price such as 0.1 is not exact and adding prices can show stray
     * rounding digits; format the value before showing it.
     */
    private double itemPrice;
    private String itemUrl;
    private String liveId;
    private String livePlatform;
    private String nickName;
    /**
     * No range is enforced; any int is accepted, and a room whose status was never set reads 0.
     */
    private int roomStatus;
    private String subTitle;

    /**
     * A String, unlike the int id field, so it holds whatever text the setter receives, including
     * null.
     */
    private String anchorId;


    public String getAnchorId() {
        return anchorId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemPic() {
        return itemPic;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLivePlatform() {
        return livePlatform;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLivePlatform(String livePlatform) {
        this.livePlatform = livePlatform;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
