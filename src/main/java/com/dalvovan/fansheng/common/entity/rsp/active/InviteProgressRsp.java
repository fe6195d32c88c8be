/*
 * Groups the pieces of an invite-progress response: per-prize claim states, two lists of
 * InviteRecord entries, a referral code, two totals and a writeable flag. Unlike the annotated
 * classes beside it, no field carries @SerializedName, so a name-based mapper such as Gson matches
 * JSON keys to these exact field names, and renaming a field changes the key it reads.
 */
package com.dalvovan.fansheng.common.entity.rsp.active;

import java.util.List;

public class InviteProgressRsp {

    /**
     * Uses a different element type from the two lists below: InviteStatus holds only an id and a
     * receiveState code.
     */
    private List<InviteStatus> myPrizes;
    private List<InviteRecord> prizeRecords;
    private List<InviteRecord> records;
    private String referralCode;
    /**
     * Both totals are stored apart from the lists, and nothing here ties them to
     * prizeRecords.size() or records.size().
     */
    private int totalPrizeRecords;
    private int totalRecords;
    /**
     * As a primitive, it stays false when the key is missing rather than becoming null.
     */
    private boolean writeable;

    public List<InviteStatus> getMyPrizes() {
        return myPrizes;
    }

    public List<InviteRecord> getPrizeRecords() {
        return prizeRecords;
    }

    public List<InviteRecord> getRecords() {
        return records;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public int getTotalPrizeRecords() {
        return totalPrizeRecords;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public boolean isWriteable() {
        return writeable;
    }

    public void setMyPrizes(List<InviteStatus> myPrizes) {
        this.myPrizes = myPrizes;
    }

    public void setPrizeRecords(List<InviteRecord> prizeRecords) {
        this.prizeRecords = prizeRecords;
    }

    public void setRecords(List<InviteRecord> records) {
        this.records = records;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setTotalPrizeRecords(int totalPrizeRecords) {
        this.totalPrizeRecords = totalPrizeRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setWriteable(boolean writeable) {
        this.writeable = writeable;
    }
}
