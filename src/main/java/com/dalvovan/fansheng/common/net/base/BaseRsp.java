/*
 * Adds typed data, a record total and an id to the code and message.
 */
package com.dalvovan.fansheng.common.net.base;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The envelope with its data parsed as T.
 */
public class BaseRsp<T> extends BaseCodeRsp {

    private static final Gson GSON = new Gson();

    private T data;
    private int totalRecords;
    private int id;

    public T getData() {
        return data;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getId() {
        return id;
    }

    public <B> B toBean(Class<B> clazz) {
        // A null data gives null; otherwise data is written to a Gson JSON tree and read back as
        // clazz.
        return data == null ? null : GSON.fromJson(GSON.toJsonTree(data), clazz);
    }

    public <B> List<B> toArray(Class<B> clazz) {
        if (data == null) {
            // A null data gives an empty list rather than null.
            return new ArrayList<>();
        }
        // TypeToken builds List<clazz> at run time, so the elements come out as clazz.
        return GSON.fromJson(GSON.toJsonTree(data), TypeToken.getParameterized(List.class, clazz).getType());
    }
}
