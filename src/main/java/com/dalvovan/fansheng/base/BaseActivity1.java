/*
 * Adds a CommonTitleBar above the screen's content in the base frame, and its back icon runs
 * onBackPressed.
 */
package com.dalvovan.fansheng.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.dalvovan.fansheng.databinding.ActivityBaseBinding;
import com.dalvovan.fansheng.view.CommonTitleBar;

/**
 * A BaseActivity with a CommonTitleBar over the content; its back icon closes the screen.
 */
public class BaseActivity1<VM extends ViewModel, SV extends ViewDataBinding> extends BaseActivity<VM, SV> {

    private CommonTitleBar mTitleBar;

    @Override
    void onBaseViewCreated(ActivityBaseBinding baseBinding) {
        mTitleBar = new CommonTitleBar(this);
        mTitleBar.setOnBackClickListener(v -> onBackPressed());
        // Index 0 puts the bar before the frame's other children. This runs inside setContentView,
        // before the frame becomes the content view.
        baseBinding.rootLayout.addView(mTitleBar, 0);
    }

    /**
     * Returns null until setContentView has run, because the bar is created in onBaseViewCreated.
     */
    public CommonTitleBar getTitleBar() {
        return mTitleBar;
    }
}
