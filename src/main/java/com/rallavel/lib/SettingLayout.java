/*
 * A settings row that shows a text and an optional icon on each side. The three-argument
 * constructor reads the row's texts, colors, sizes and icon resources from XML attributes into
 * fields. It then inflates the row layout into itself and pushes those fields onto its child
 * views. Each public value setter stores one field and calls refreshViews, which reapplies every
 * field, so the fields are what the views are always redrawn from. A zero in a color, size or icon
 * field means unset and selects a fallback.
 */
package com.rallavel.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.itemlayoutlib.R;

public class SettingLayout extends LinearLayout {
    /**
     * Child views are resolved in initViews; all five stay null until the constructor has inflated
     * the layout.
     */
    private LinearLayout itemLl;
    private TextView leftTv;
    private ImageView leftIv;
    private TextView rightTv;
    private ImageView rightIv;

    public int getLeftTextColor() {
        return leftTextColor;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public int getLeftTextSize() {
        return leftTextSize;
    }

    public int getRightTextSize() {
        return rightTextSize;
    }

    public int getLeftRes() {
        return leftRes;
    }

    public int getRightRes() {
        return rightRes;
    }

    /**
     * Zero is the unset marker for all six ints. Colors fall back to the default title color,
     * sizes fall back to 14 sp, and icon resources hide their image view. A color of 0 is also
     * fully transparent black, so transparent can't be set through these fields and the default
     * color shows instead.
     */
    private int leftTextColor;
    private int rightTextColor;
    private int leftTextSize;
    private int rightTextSize;
    private int leftRes;
    private int rightRes;


    /**
     * Null or empty strings are shown as blank text rather than being skipped.
     */
    private String leftStr;
    private String rightStr;

    public String getLeftStr() {
        return leftStr;
    }

    public String getRightStr() {
        return rightStr;
    }

    public TextView getLeftTv() {
        return leftTv;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public LinearLayout getItemLl() {
        return itemLl;
    }

    /**
     * Replaces the referenced view without redrawing. The next value setter writes into the new
     * view, while the inflated view keeps whatever it last showed.
     */
    public void setLeftTv(TextView leftTv) {
        this.leftTv = leftTv;
    }

    public void setRightTv(TextView rightTv) {
        this.rightTv = rightTv;
    }

    public void setItemLl(LinearLayout itemLl) {
        this.itemLl = itemLl;
    }

    /**
     * Reapplies all eight values at once. It may only run after initViews has found the child
     * views, otherwise the view fields are null.
     */
    private void refreshViews() {
        if (!TextUtils.isEmpty(leftStr)) {
            leftTv.setText(leftStr);
        } else {
            leftTv.setText("");
        }

        if (!TextUtils.isEmpty(rightStr)) {
            rightTv.setText(rightStr);
        } else {
            rightTv.setText("");
        }

        if (leftTextColor != 0) {
            leftTv.setTextColor(leftTextColor);
        } else {
            leftTv.setTextColor(ContextCompat.getColor(getContext(), R.color.default_title_tv_color));
        }

        if (rightTextColor != 0) {
            rightTv.setTextColor(rightTextColor);
        } else {
            rightTv.setTextColor(ContextCompat.getColor(getContext(), R.color.default_title_tv_color));
        }

        if (leftTextSize != 0) {
            // The integer is taken as scaled pixels, so a size of 16 renders as 16 sp and follows
            // the user's font scale.
            leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftTextSize);
        } else {
            leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        if (rightTextSize != 0) {
            rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTextSize);
        } else {
            rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // An icon is shown only while its resource id is non-zero. Setting it back to 0 hides the
        // image view with GONE, so it takes no space.
        if (leftRes != 0) {
            leftIv.setVisibility(VISIBLE);
            leftIv.setImageDrawable(ContextCompat.getDrawable(getContext(), leftRes));
        } else {
            leftIv.setVisibility(GONE);
        }

        if (rightRes != 0) {
            rightIv.setVisibility(VISIBLE);
            rightIv.setImageDrawable(ContextCompat.getDrawable(getContext(), rightRes));
        } else {
            rightIv.setVisibility(GONE);
        }
    }

    private void initViews() {
        // Inflates with this view as root and attaches the children to it, which is why
        // findViewById on this view finds them immediately afterwards.
        LayoutInflater.from(getContext()).inflate(R.layout.item_setting_layout, this);
        itemLl = findViewById(R.id.item_ll);
        leftTv = findViewById(R.id.left_tv);
        leftIv = findViewById(R.id.left_iv);
        rightTv = findViewById(R.id.right_tv);
        rightIv = findViewById(R.id.right_iv);
        refreshViews();

    }

    /**
     * Each setter triggers a full refresh, so setting several properties redraws every value once
     * per call.
     */
    public void setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        refreshViews();
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        refreshViews();
    }

    public void setLeftTextSize(int leftTextSize) {
        this.leftTextSize = leftTextSize;
        refreshViews();
    }

    public void setRightTextSize(int rightTextSize) {
        this.rightTextSize = rightTextSize;
        refreshViews();
    }

    public void setLeftRes(int leftRes) {
        this.leftRes = leftRes;
        refreshViews();
    }

    public void setRightRes(int rightRes) {
        this.rightRes = rightRes;
        refreshViews();
    }


    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
        refreshViews();
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
        refreshViews();
    }


    public SettingLayout(Context context) {
        this(context, null);
    }


    public SettingLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes missing from the XML return the zero defaults below, and getString returns
        // null; both feed the unset fallbacks in refreshViews.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.SettingLayout);
        try {
            leftTextColor = attributes.getColor(R.styleable.SettingLayout_setting_layout_left_text_color, 0);
            rightTextColor = attributes.getColor(R.styleable.SettingLayout_setting_layout_right_text_color, 0);
            // Sizes are read as plain integers and later applied as sp.
            leftTextSize = attributes.getInteger(R.styleable.SettingLayout_setting_layout_left_text_size, 0);
            rightTextSize = attributes.getInteger(R.styleable.SettingLayout_setting_layout_right_text_size, 0);
            leftRes = attributes.getResourceId(R.styleable.SettingLayout_setting_layout_left_res, 0);
            rightRes = attributes.getResourceId(R.styleable.SettingLayout_setting_layout_right_res, 0);
            leftStr = attributes.getString(R.styleable.SettingLayout_setting_layout_left_text);
            rightStr = attributes.getString(R.styleable.SettingLayout_setting_layout_right_text);
        } finally {
            // recycle sits in finally so the TypedArray is released even if a read throws.
            attributes.recycle();
        }

        // Runs after the fields are filled, so the first refresh already shows the XML values.
        initViews();
    }

}
