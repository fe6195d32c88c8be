/*
 * Plain data holder for a live summary response, carrying a goods count and a like count that both
 * default to zero.
 */
package com.dalvovan.fansheng.common.entity.rsp.live;

public class LiveSummary {

    private int goodsCount;
    private int likes;


    public int getGoodsCount() {
        return goodsCount;
    }

    public int getLikes() {
        return likes;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
}
