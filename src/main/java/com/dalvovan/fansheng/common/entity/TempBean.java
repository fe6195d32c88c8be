/*
 * Holds process-wide session state in the single enum constant INSTANCE: an auth token, an
 * agreement flag and the last login response. Callers read and replace these values through its
 * getters and setters, and nothing here persists them.
 */
package com.dalvovan.fansheng.common.entity;

import com.dalvovan.fansheng.common.entity.rsp.LoginBean;

public enum TempBean {
    INSTANCE;

    /**
     * Starts as an empty string rather than null, so getToken() returns a non-null value until a
     * caller passes null to setToken.
     */
    private String token = "";
    private boolean isAgree = false;
    private LoginBean loginInfo = null;

    public LoginBean getLoginInfo() {
        return loginInfo;
    }

    public String getToken() {
        return token;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public void setLoginInfo(LoginBean loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
