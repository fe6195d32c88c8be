/*
 * Small replacement for the lzy ImagePicker library (not served): the shared picker settings that
 * ImageGridActivity reads. Cropping is not done by this stand-in; the setting is only kept.
 */
package com.lzy.imagepicker;

public class ImagePicker {

    /** Result code the picker answers with when images were chosen. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Result extra: the chosen images, an ArrayList of ImageItem. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** Start extra: the images already chosen, an ArrayList of ImageItem. */
    public static final String EXTRA_SELECTED_IMAGE_ITEMS = "IMAGES";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private boolean showCamera = true;
    private boolean crop = true;
    private int selectLimit = 9;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }
}
