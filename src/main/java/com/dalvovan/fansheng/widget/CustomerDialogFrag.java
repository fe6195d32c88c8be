/*
 * A full-screen dialog fragment that shows an image with Save and Close buttons. When its view is
 * created, the `coverImg` drawable is converted to a bitmap once. Save passes that bitmap to the
 * registered listener, and Close dismisses the dialog. `onStart` then resizes the dialog window to
 * match its parent, centers it, applies the slide animation and makes the decor background
 * transparent.
 */
package com.dalvovan.fansheng.widget;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.dalvovan.fansheng.R;

import unnamed.PriceFormatter;

public class CustomerDialogFrag extends DialogFragment implements View.OnClickListener {

    private OnCustomerListener onCustomerListener;
    /**
     * Set in `onViewCreated`. When it is null, Save does nothing.
     */
    private Bitmap bitmaps;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnClose:
                dismiss();
                break;
            case R.id.btnSave:
                if(bitmaps != null) {
                    if(onCustomerListener != null) {
                        onCustomerListener.onSave(bitmaps);
                    }
                }
                break;
        }
    }

    public interface OnCustomerListener{
        void onSave(Bitmap bitmap);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in `onCreate` so it is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.customer_dialog_frag_layout, container, false);
        return view;
    }

    /**
     * Runs after `super.onStart`, when the dialog and its window exist, so the layout parameters
     * can be changed here.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//全屏
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;//全屏
        //设置位置    取值 Gravity.BOTTOM, Gravity.CENTER, Gravity.END, Gravity.TOP 等
        window.setGravity(Gravity.CENTER);
        lp.windowAnimations = R.style.BottomToTopAnim;
        window.setAttributes(lp);

        // The transparent decor removes the window's default background, leaving only the inflated
        // layout drawn.
        window.getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatImageView iv = view.findViewById(R.id.coverImg);
        // The bitmap is captured when the view is created, from whatever drawable the layout gives
        // `coverImg` at that point.
        bitmaps = PriceFormatter.drawableToBitmap(iv.getDrawable());
        view.findViewById(R.id.btnSave).setOnClickListener(this::onClick);
        view.findViewById(R.id.btnClose).setOnClickListener(this::onClick);
    }

    public void setOnCustomerListener(CustomerDialogFrag.OnCustomerListener onCustomerListener) {
        this.onCustomerListener = onCustomerListener;
    }
}
