/*
 * Bundles a prize id with the consignee name, phone and address, as fields bound by their own
 * names, with no annotations.
 */
package com.dalvovan.fansheng.common.entity.rsp.active;

public class ReceivePrize {

    private String consigneeAddress;
    private String consigneeName;
    private String consigneePhone;
    /**
     * Being a primitive int, it defaults to 0 if unset, so a request built without setId carries
     * id 0.
     */
    private int id;

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public int getId() {
        return id;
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

    public void setId(int id) {
        this.id = id;
    }
}
