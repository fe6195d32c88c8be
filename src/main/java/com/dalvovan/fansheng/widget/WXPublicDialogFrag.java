/*
 * Shows a centered official-account card that is full width and as tall as its content. btnSave
 * passes a bitmap of the card to OnSaveWXPublicPictureListener, and shutImg dismisses the dialog.
 * The bitmap is captured once in onViewCreated from the inflated layout, with no data bound.
 * Before that capture exists, a save tap does nothing.
 */
package com.dalvovan.fansheng.widget;

import android.graphics.Bitmap;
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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.dalvovan.fansheng.R;

import unnamed.PriceFormatter;

/**
 * 微信公众号的分享图片
 */
public class WXPublicDialogFrag extends DialogFragment implements View.OnClickListener {

    private Bitmap bitmaps;

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so it can be set after the dialog is shown.
        switch (v.getId()) {
            case R.id.btnSave:
                if (bitmaps != null) {
                    if (onSavePictureListener != null) {
                        onSavePictureListener.onSave(bitmaps);
                    }
                }
                break;

            case R.id.shutImg:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = R.style.DialogTheme;
        setStyle(style, theme);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wx_public_dialog_frag_layout, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
//设置必须填写
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        // The height follows the content, so CENTER gravity places the card in the middle of the
        // screen vertically.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        window.setGravity(Gravity.CENTER);
//设置非必须
        attributes.windowAnimations = R.style.BottomToTopAnim;//进出动画
        window.setAttributes(attributes);
//去除系统默认的一些效果
        window.getDecorView().setBackground(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CardView cardView = view.findViewById(R.id.cardView);
        // The capture is taken once, right after inflation; every save tap passes this same
        // bitmap.
        bitmaps = PriceFormatter.viewToBitmap(cardView);
        view.findViewById(R.id.btnSave).setOnClickListener(this::onClick);
        view.findViewById(R.id.shutImg).setOnClickListener(this::onClick);
    }

    private OnSaveWXPublicPictureListener onSavePictureListener;

    public void setOnSaveWXPublicPictureListener(OnSaveWXPublicPictureListener listener) {
        this.onSavePictureListener = listener;
    }

    public interface OnSaveWXPublicPictureListener {
        void onSave(Bitmap bitmap);
    }

}
