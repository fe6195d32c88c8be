/*
 * Groups the display settings for three home-page entries, grass, invite and lottery, each with a
 * normal image, a large image and a show flag, all held as plain mutable state behind getters and
 * setters. Unlike HomeActive it has no @SerializedName annotations, so if Gson fills it, keys
 * match by field name.
 */
package com.dalvovan.fansheng.bean.select;

public class HomeActiveTemp {
    /**
     * Image fields start as null, and each normal image is stored apart from its Large
     * counterpart, so setting one does not fill the other.
     */
    private String grassImage;
    private String grassImageLarge;
    private String inviteImage;
    private String inviteImageLarge;
    private String lotteryImage;
    private String lotteryImageLarge;
    /**
     * The show flags are primitive, so each reads false on a fresh instance until its setter runs.
     */
    private boolean showGrass;
    private boolean showInvite;
    private boolean showLottery;

    public String getGrassImage() {
        return grassImage;
    }

    public String getGrassImageLarge() {
        return grassImageLarge;
    }

    public String getInviteImage() {
        return inviteImage;
    }

    public String getInviteImageLarge() {
        return inviteImageLarge;
    }

    public String getLotteryImage() {
        return lotteryImage;
    }

    public String getLotteryImageLarge() {
        return lotteryImageLarge;
    }

    public boolean isShowGrass() {
        return showGrass;
    }

    public boolean isShowInvite() {
        return showInvite;
    }

    public boolean isShowLottery() {
        return showLottery;
    }

    public void setGrassImage(String grassImage) {
        this.grassImage = grassImage;
    }

    public void setGrassImageLarge(String grassImageLarge) {
        this.grassImageLarge = grassImageLarge;
    }

    public void setInviteImage(String inviteImage) {
        this.inviteImage = inviteImage;
    }

    public void setInviteImageLarge(String inviteImageLarge) {
        this.inviteImageLarge = inviteImageLarge;
    }

    public void setLotteryImage(String lotteryImage) {
        this.lotteryImage = lotteryImage;
    }

    public void setLotteryImageLarge(String lotteryImageLarge) {
        this.lotteryImageLarge = lotteryImageLarge;
    }

    public void setShowGrass(boolean showGrass) {
        this.showGrass = showGrass;
    }

    public void setShowInvite(boolean showInvite) {
        this.showInvite = showInvite;
    }

    public void setShowLottery(boolean showLottery) {
        this.showLottery = showLottery;
    }
}
