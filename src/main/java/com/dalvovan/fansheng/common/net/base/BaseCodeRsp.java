package com.dalvovan.fansheng.common.net.base;

/**
 * The envelope's code and message, for answers whose data nobody reads.
 */
public class BaseCodeRsp {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
