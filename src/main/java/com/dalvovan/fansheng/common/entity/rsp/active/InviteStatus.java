/*
 * Pairs a prize id with an integer receiveState code; the meaning of each code is not defined
 * here.
 */
package com.dalvovan.fansheng.common.entity.rsp.active;

public class InviteStatus {

    private int id;
    /**
     * Defaults to 0 when the key is absent, because the field is a primitive int.
     */
    private int receiveState;

    public int getId() {
        return id;
    }

    public int getReceiveState() {
        return receiveState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReceiveState(int receiveState) {
        this.receiveState = receiveState;
    }
}
