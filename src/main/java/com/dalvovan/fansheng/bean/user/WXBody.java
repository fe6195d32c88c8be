/*
 * Holds an auth code and a device id as two mutable strings that stay null until set. Nothing here
 * checks them or ties them together.
 */
package com.dalvovan.fansheng.bean.user;

public class WXBody {

    private String authCode;
    private String deviceId;

    public String getAuthCode() {
        return authCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
