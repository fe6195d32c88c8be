/*
 * Shows a bottom-sheet comment input that binds a caller-supplied click listener, opens the soft
 * keyboard on its text field and loads the logged-in user's avatar when login info exists. Callers
 * must call initData before show, since bindView reads the listener and dismiss reads the callback
 * that it stores. Dismissals reported by the dialog itself are routed through dismiss, which
 * clears the text and notifies the callback before closing.
 */
package com.dalvovan.fansheng.widget.inputDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.databinding.DiaDiscussInputBinding;

import me.shaohui.bottomdialog.BaseBottomDialog;

import unnamed.ImageLoader2;

public class DiscussInputDialog extends BaseBottomDialog {
    private static final String TAG = "InputDialog";
    private View.OnClickListener mOnClickListener;
    private DiaDiscussInputBinding mBinding;
    private InputDismissCallback mInputDismissCallback;

    @Override
    public int getLayoutRes() {
        return R.layout.dia_discuss_input;
    }

    @Override
    public void show(FragmentManager manager) {
        this.show(manager, TAG);
    }

    @Override
    public void bindView(View v) {
        // Binding happens here, so mOnClickListener must already be set by initData; a listener
        // set after the view is bound is not picked up.
        mBinding = DataBindingUtil.bind(v);
        mBinding.setClick(mOnClickListener);

        mBinding.editText.setFocusable(true);
        KeyboardUtils.showSoftInput(mBinding.editText);

        // With no login info no avatar is loaded, and the image view keeps whatever its layout
        // gives it.
        if (TempBean.INSTANCE.getLoginInfo() != null) {
            String url = TempBean.INSTANCE.getLoginInfo().getAvatar();
            ImageLoader2.loadImage(mBinding.avatar, url);
        }

    }

    public void initData(View.OnClickListener mOnClickListener, InputDismissCallback mInputDismissCallback) {
        this.mOnClickListener = mOnClickListener;
        this.mInputDismissCallback = mInputDismissCallback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because getDialog returns the dialog only once it has been created; this
        // sends the dialog's own dismissals through dismiss.
        getDialog().setOnDismissListener((dialog) -> handleDismiss(dialog));
    }

    public void setInputStringEmpty() {
        mBinding.editText.setText("");

    }

    private void handleDismiss(DialogInterface dialog) {
        dismiss();
    }


    /**
     * Reads the live field text, so it works only after bindView has created mBinding.
     */
    public String getInputString() {
        return mBinding.editText.getText().toString();
    }

    @Override
    public void dismiss() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        this.setInputStringEmpty();
        mInputDismissCallback.dismiss();
        super.dismiss();
    }
}
