/*
 * Builds a title bar in code, without a layout file. The constructor adds four children to a
 * RelativeLayout: a 48dp back icon at the start, a single-line title centred on the whole bar, and
 * a text and an icon that share the end slot and start hidden. Callers reach the icons and the
 * right text through the getters to set clicks and images; the title and right text also have
 * string accessors.
 */
package com.rallavel.lib.customhead;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A page head: back icon on the left, the title in the middle, a text or an icon on the right.
 */
public class CustomHead extends RelativeLayout {

    private final ImageView leftIv;
    private final TextView titleTv;
    private final TextView rightTv;
    private final ImageView rightIv;

    public CustomHead(Context context) {
        this(context, null);
    }

    public CustomHead(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 48dp in pixels, the size of the icon squares and the height of the right text; at
        // density 3 it is 144 px, with a 36 px padding.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int padding = size / 4;

        leftIv = new ImageView(context);
        // The back icon comes from the app's resources and has no click handler here; callers add
        // one through getLeftIv.
        leftIv.setImageResource(com.dalvovan.fansheng.R.mipmap.icon_back1);
        leftIv.setPadding(padding, padding, padding, padding);
        LayoutParams leftParams = new LayoutParams(size, size);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftIv, leftParams);

        titleTv = new TextView(context);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setSingleLine();
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar rather than between the side views.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleParams);

        rightTv = new TextView(context);
        rightTv.setGravity(Gravity.CENTER);
        rightTv.setPadding(padding, 0, padding, 0);
        // Hidden until setRightStr gives it text.
        rightTv.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightTv, rightParams);

        rightIv = new ImageView(context);
        rightIv.setPadding(padding, padding, padding, padding);
        // Hidden until a caller shows it through getRightIv; it sits in the same end slot as the
        // right text.
        rightIv.setVisibility(GONE);
        LayoutParams rightIvParams = new LayoutParams(size, size);
        rightIvParams.addRule(ALIGN_PARENT_END);
        rightIvParams.addRule(CENTER_VERTICAL);
        addView(rightIv, rightIvParams);
    }

    public ImageView getLeftIv() {
        return leftIv;
    }

    public ImageView getRightIv() {
        return rightIv;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public String getTitleStr() {
        return titleTv.getText().toString();
    }

    public void setTitleStr(String title) {
        titleTv.setText(title);
    }

    public String getRightStr() {
        return rightTv.getText().toString();
    }

    /** Shows the text on the right; an empty text hides it. */
    public void setRightStr(String text) {
        rightTv.setText(text);
        // TextUtils.isEmpty is true for null as well as for an empty string, so either one hides
        // the text.
        rightTv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
