/*
 * Shows a full-screen group invitation card. The join button passes a bitmap of the card to
 * OnSaveWXPictureListener, and OnCloseAddGroupListener is told whenever the dialog is dismissed.
 * The card is captured once in onViewCreated, with no data bound, so the capture shows the
 * inflated layout. It extends the androidx DialogFragment, so it is shown through an androidx
 * FragmentManager.
 */
package com.dalvovan.fansheng.widget;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.dalvovan.fansheng.R;

import unnamed.PriceFormatter;

/**
 * 微信群弹窗
 */
public class WXGroupDialogFrag extends DialogFragment implements View.OnClickListener {

    /**
     * Null until onViewCreated runs, and a join tap does nothing while it is null.
     */
    private Bitmap bitmaps;
    private ConstraintLayout constraintLayout;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.joinBtn:
                if (bitmaps != null) {
                    if (onSavePictureListener != null) {
                        onSavePictureListener.onSave(bitmaps);
                    }
                }
                break;

            case R.id.backImg:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_TITLE;
        // Uses GroupDialogTheme instead of the DialogTheme used by the other share dialogs.
        int theme = R.style.GroupDialogTheme;
        setStyle(style, theme);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wx_group_dialog_frag_layout, container, false);
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Called for every dismissal, whether from backImg or from the system closing the dialog,
        // so the close listener sees each one.
        super.onDismiss(dialog);
        if (onCloseAddGroupListener != null) {
            onCloseAddGroupListener.onClose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        // Drawing system bar backgrounds and clearing translucent status are both needed for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorEA0924));
        WindowManager.LayoutParams attributes = window.getAttributes();
//设置必须填写
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;//高度
//设置非必须
        attributes.windowAnimations = R.style.BottomToTopAnim;//进出动画
        window.setAttributes(attributes);
//去除系统默认的一些效果
        window.getDecorView().setBackground(new ColorDrawable(0));
        // These helpers are given the host activity rather than the dialog window, and they run
        // after the dialog window has been configured.
        PriceFormatter.setTransparentStatusBar(getActivity());
        PriceFormatter.setStatusBarDarkFont(true, getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CardView cardView = view.findViewById(R.id.cardView);
        // The capture is taken right after inflation and is never renewed, so each join tap passes
        // the same bitmap.
        bitmaps = PriceFormatter.viewToBitmap(cardView);
        view.findViewById(R.id.backImg).setOnClickListener(this::onClick);
        view.findViewById(R.id.joinBtn).setOnClickListener(this::onClick);
    }

    private OnSaveWXPictureListener onSavePictureListener;

    public void setOnSaveWXPictureListener(OnSaveWXPictureListener listener) {
        this.onSavePictureListener = listener;
    }

    public interface OnSaveWXPictureListener {
        void onSave(Bitmap bitmap);
    }

    private OnCloseAddGroupListener onCloseAddGroupListener;

    public void setOnCloseAddGroupListener(OnCloseAddGroupListener listener) {
        onCloseAddGroupListener = listener;
    }

    public interface OnCloseAddGroupListener {
        void onClose();
    }

}
