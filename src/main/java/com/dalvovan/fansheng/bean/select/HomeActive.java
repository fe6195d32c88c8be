/*
 * Holds one home-page entrance entry read from JSON by Gson: each @SerializedName maps a JSON key
 * onto the field with the same name, and plain getters and setters expose the values.
 */
package com.dalvovan.fansheng.bean.select;

import com.google.gson.annotations.SerializedName;

public class HomeActive {
    @SerializedName("entranceImage")
    private String entranceImage;
    @SerializedName("entranceImageLarge")
    private String entranceImageLarge;
    /**
     * entranceType and id are boxed Integers, not ints, so a key missing from the JSON leaves them
     * null rather than 0, and callers must check before unboxing.
     */
    @SerializedName("entranceType")
    private Integer entranceType;
    @SerializedName("id")
    private Integer id;

    public String getEntranceImage() {
        return entranceImage;
    }

    public String getEntranceImageLarge() {
        return entranceImageLarge;
    }

    public Integer getEntranceType() {
        return entranceType;
    }

    public Integer getId() {
        return id;
    }

    public void setEntranceImage(String entranceImage) {
        this.entranceImage = entranceImage;
    }

    public void setEntranceImageLarge(String entranceImageLarge) {
        this.entranceImageLarge = entranceImageLarge;
    }

    public void setEntranceType(Integer entranceType) {
        this.entranceType = entranceType;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
