/*
 * Carries the result of a login as a mutable bean: token, expiry, licence text, membership flag
 * and phone, each read and written through a plain getter and setter with no checks.
 */
package com.dalvovan.fansheng.bean;

public class Login {
    private String accessToken;
    /**
     * Both expiresIn and memberExpireTime are Strings, so any time arithmetic needs the caller to
     * parse them first.
     */
    private String expiresIn;
    private int id;
    private String license;
    private boolean member;
    private String memberExpireTime;
    private String phone;

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public int getId() {
        return id;
    }

    public String getLicense() {
        return license;
    }

    public String getMemberExpireTime() {
        return memberExpireTime;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The boolean property uses the is- prefix, so bean tools name it member; it reads false until
     * set.
     */
    public boolean isMember() {
        return member;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public void setMemberExpireTime(String memberExpireTime) {
        this.memberExpireTime = memberExpireTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
