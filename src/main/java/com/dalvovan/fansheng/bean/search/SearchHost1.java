/*
 * Describes one host in search results, with profile and live-room fields and a list of goods. It
 * reports a view type through MultiItemEntity so a multi-type list adapter can pick a row layout.
 * The fields are public as well as reachable through getters and setters, so code may bypass the
 * accessors. getItemType reads goodsList at call time, so replacing the list changes the type it
 * reports.
 */
package com.dalvovan.fansheng.bean.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalvovan.fansheng.bean.hot.GoodsList1;

import java.io.Serializable;
import java.util.List;

public class SearchHost1 implements Serializable,MultiItemEntity {

    public int id;
    public String nickname;
    public int followerCount;
    public String avatar;
    public int livePlatform;
    public String coverImage;
    public int liveStatus;
    public String liveId;
    /**
     * Serializing this object succeeds only if the list and every GoodsList1 in it are
     * serializable too.
     */
    public List<GoodsList1> goodsList;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public List<GoodsList1> getGoodsList() {
        return goodsList;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLivePlatform() {
        return livePlatform;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setGoodsList(List<GoodsList1> goodsList) {
        this.goodsList = goodsList;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLivePlatform(int livePlatform) {
        this.livePlatform = livePlatform;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    // Item type 1 for hosts with goods, 2 for hosts without
    @Override
    public int getItemType() {
        // A null or empty goodsList gives type 2.
        if(goodsList!=null && goodsList.size()>0){
            // For example, a host whose list holds three goods returns 1, while one built with no
            // setGoodsList call returns 2.
            return 1;
        } else{
            return 2;
        }
    }
}
