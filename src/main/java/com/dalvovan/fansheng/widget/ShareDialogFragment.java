/*
 * Presents share targets at the bottom of the screen and reports the chosen target code through
 * OnShareListener. updateData sets a type before the view exists. onViewCreated wires all five
 * views to onClick and, for type "1", hides llSave. onStart then stretches the window to the
 * screen width measured by getScreenWidthPixels.
 */
package com.dalvovan.fansheng.widget;

import android.content.Context;
import android.graphics.Color;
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
import androidx.fragment.app.DialogFragment;

import com.dalvovan.fansheng.R;

import org.jetbrains.annotations.NotNull;

/**
 * Bottom sheet of share targets. Codes sent to the listener are "1" for llWX, "2" for llWB,
 * "3" for llQQ and "4" for llSave. Picking a target leaves the dialog open; only tvCancel
 * dismisses it.
 */
public class ShareDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Only "1" (any case) changes anything, by hiding the save option; the field is set only
     * through updateData.
     */
    private String type;
    private OnShareListener onShareListener;
    private int getScreenWidthPixels() {
        // Any failure, such as a null context, is swallowed and yields 0, which onStart then uses
        // as the window width.
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            // The width is in physical pixels, which is the unit WindowManager.LayoutParams.width
            // expects.
            manager.getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.llWX:
                if (onShareListener != null)
                    onShareListener.onShareTypeSelected("1");
                break;
            case R.id.llWB:
                if (onShareListener != null)
                    onShareListener.onShareTypeSelected("2");
                break;
            case R.id.llQQ:
                if (onShareListener != null)
                    onShareListener.onShareTypeSelected("3");
                break;
            case R.id.llSave:
                if (onShareListener != null)
                    onShareListener.onShareTypeSelected("4");
                break;
            case R.id.tvCancel:
                dismiss();
                break;
            default:
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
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
        // 设置宽高.
        WindowManager.LayoutParams params = window.getAttributes();
        // Uses a pixel width instead of MATCH_PARENT, so the sheet spans the measured screen
        // width.
        params.width = getScreenWidthPixels();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Bottom gravity anchors the sheet to the lower edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        params.windowAnimations = R.style.BottomToTopAnim;

        window.setAttributes(params);
        window.getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout llSave = view.findViewById(R.id.llSave);
        // this::onClick routes every view to the same switch that passing this would.
        view.findViewById(R.id.llWX).setOnClickListener(this::onClick);
        view.findViewById(R.id.llWB).setOnClickListener(this::onClick);
        view.findViewById(R.id.llQQ).setOnClickListener(this::onClick);
        view.findViewById(R.id.llSave).setOnClickListener(this::onClick);
        view.findViewById(R.id.tvCancel).setOnClickListener(this::onClick);
        // Hiding llSave for type "1" means code "4" cannot be sent in that mode; the view is still
        // wired above, but it cannot be tapped while GONE.
        if ("1".equalsIgnoreCase(type)) {
            llSave.setVisibility(View.GONE);
        }
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    public interface OnShareListener {
        void onShareTypeSelected(String type);
    }

    /**
     * Must run before onViewCreated; a later call updates the field without changing the visible
     * options.
     */
    public void updateData(@NotNull String type) {
        this.type = type;
    }
}
