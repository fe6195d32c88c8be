/*
 * Carries a consignee's name, phone and address as three strings, bound to JSON keys of the same
 * names.
 */
package com.dalvovan.fansheng.common.entity.rsp.active;

import com.google.gson.annotations.SerializedName;

public class InviteConsignee {

    /**
     * Each annotation repeats the field's own name, so renaming a Java field here leaves the JSON
     * key unchanged.
     */
    @SerializedName(value = "consigneeAddress")
    private String consigneeAddress;
    @SerializedName(value = "consigneeName")
    private String consigneeName;
    @SerializedName(value = "consigneePhone")
    private String consigneePhone;

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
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
}
