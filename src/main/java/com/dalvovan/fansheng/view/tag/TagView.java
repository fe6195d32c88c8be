/*
 * A FrameLayout that implements Checkable and exposes its checked flag as the state_checked
 * drawable state, so state-list drawables on it follow the flag.
 */
package com.dalvovan.fansheng.view.tag;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class TagView extends FrameLayout implements Checkable {

    /**
     * 是否被选中
     */
    private boolean checked;

    private static final int[] checkedStateSet = {android.R.attr.state_checked};

    public TagView(@NonNull Context context) {
        super(context);
    }

    /**
     * 获取子View
     */
    public View getTagView() {
        // Null when no child has been added yet.
        return getChildAt(0);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot leaves room for state_checked; mergeDrawableStates needs that free space
        // to write into.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshes only on a real change, so repeated equal calls do no drawable work.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
