/*
 * Shows a bottom share sheet as wide as the screen. A tap on a share item is reported to
 * OnShareListener as a string code: "1" for llWX, "2" for llWB, "3" for llQQ and "4" for llSave.
 * setData stores a type; when the type is "1", the save item is hidden once the view is created.
 * The cancel text dismisses the sheet, but the share items leave it open, so dismissing it is left
 * to the listener or to the user.
 */
package com.dalvovan.fansheng.widget;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvovan.fansheng.R;

import org.jetbrains.annotations.NotNull;

/**
 * 友盟分享弹窗
 */
public class UMShareDialogFragment extends DialogFragment implements View.OnClickListener {
    private Context context;
    /**
     * Only compared with "1" in onViewCreated.
     */
    private String type;

    /**
     * 获取 Window 的宽
     *
     * @return Window 的宽
     */
    private int getScreenWidth() {
        // Uses the host activity when context was never set; falls back to 0 when the lookup
        // throws, since the catch swallows the error.
        int widthPixel = 0;
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Context ctx = context != null ? context : getActivity();
            WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            widthPixel = displayMetrics.widthPixels;
        } catch (Exception ex) {

        }
        return widthPixel;
    }

    /**
     * Must run before the view is created for the type to affect llSave. The context it stores is
     * preferred by getScreenWidth over the host activity.
     */
    public void setData(@NotNull String goodsType, Context context) {
        this.type = goodsType;
        this.context = context;
    }


    @Override
    public void onClick(View v) {
        // Each share item calls the same listener with its own code, and a missing listener makes
        // the tap a no-op.
        switch (v.getId()) {
            case R.id.llWX:
                if (listener != null) {
                    listener.onShare("1");
                }
                break;

            case R.id.llWB:
                if (listener != null) {
                    listener.onShare("2");
                }
                break;

            case R.id.llQQ:
                if (listener != null) {
                    listener.onShare("3");
                }
                break;

            case R.id.llSave:
                if (listener != null) {
                    listener.onShare("4");
                }
                break;
            case R.id.tvCancel:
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
        return inflater.inflate(R.layout.common_share_dialog_frag_layout, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
//设置必须填写
        attributes.width = getScreenWidth();//宽度
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        window.setGravity(Gravity.BOTTOM);
//设置非必须
        attributes.windowAnimations = R.style.BottomToTopAnim;//进出动画
        window.setAttributes(attributes);
//去除系统默认的一些效果
        window.getDecorView().setBackground(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout llSave = view.findViewById(R.id.llSave);
        view.findViewById(R.id.llWX).setOnClickListener(this::onClick);
        view.findViewById(R.id.llWB).setOnClickListener(this::onClick);
        view.findViewById(R.id.llQQ).setOnClickListener(this::onClick);
        view.findViewById(R.id.llSave).setOnClickListener(this::onClick);
        view.findViewById(R.id.tvCancel).setOnClickListener(this::onClick);

        // The literal is the receiver, so a null type is handled without error and llSave stays
        // visible; the comparison ignores case.
        if ("1".equalsIgnoreCase(type)) {
            llSave.setVisibility(View.GONE);
        }
    }

    private OnShareListener listener;

    public void setOnShareListener(OnShareListener listener) {
        this.listener = listener;
    }

    public interface OnShareListener {
        void onShare(String type);
    }

}
