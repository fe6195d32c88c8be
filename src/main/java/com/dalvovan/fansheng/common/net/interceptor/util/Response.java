/*
 * Mirrors the envelope with untyped data, so one class can parse any answer and its data can be
 * converted afterwards. Code, message and data have setters; total has only a getter.
 */
package com.dalvovan.fansheng.common.net.interceptor.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The API's envelope {code, msg, data}. data is left as Gson parsed it (map, list or number)
 * until toBean or toArray converts it.
 */
public class Response {

    private static final Gson GSON = new Gson();

    private int code;
    private String msg;
    private Object data;
    private int total;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public <T> T toBean(Class<T> clazz) {
        // A null data gives null; otherwise data is written to a Gson JSON tree and read back as
        // clazz.
        return data == null ? null : GSON.fromJson(GSON.toJsonTree(data), clazz);
    }

    public <T> List<T> toArray(Class<T> clazz) {
        // A null data gives an empty list, so callers can iterate without a null check.
        if (data == null) {
            return new ArrayList<>();
        }
        // TypeToken builds List<clazz> at run time; with plain List.class the object elements
        // would stay Gson maps.
        return GSON.fromJson(GSON.toJsonTree(data), TypeToken.getParameterized(List.class, clazz).getType());
    }
}
