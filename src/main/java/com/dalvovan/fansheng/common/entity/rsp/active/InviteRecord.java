/*
 * Describes one invite or prize record: a display text, a creation time, a send flag and send
 * time, courier name and number, and consignee contact fields. Three fields take JSON keys that
 * differ from their Java names, so code that reads the raw payload must use those keys.
 */
package com.dalvovan.fansheng.common.entity.rsp.active;

import com.google.gson.annotations.SerializedName;

public class InviteRecord {

    /**
     * These three consignee fields match InviteConsignee in name but carry no annotation, so they
     * bind by field name.
     */
    private String consigneeAddress;
    private String consigneeName;
    private String consigneePhone;
    /**
     * The JSON key "name" lands in content, so getContent() returns the record's name text.
     */
    @SerializedName(value = "name")
    private String content;
    private String expressName;
    private String expressNo;
    private int id;
    /**
     * The key is pinned to "isSent" even though the accessors are isSent()/setSent, so mapping
     * follows this field and not the accessor names.
     */
    @SerializedName(value = "isSent")
    private boolean isSent;
    private long sentTime;
    private String status;
    /**
     * The JSON "createTime" value is stored here, so getTime() returns the creation time; the unit
     * is not fixed by this class.
     */
    @SerializedName(value = "createTime")
    private long time;

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getContent() {
        return content;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public int getId() {
        return id;
    }

    public long getSentTime() {
        return sentTime;
    }

    public String getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public boolean isSent() {
        return isSent;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSent(boolean sent) {
        isSent = sent;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
