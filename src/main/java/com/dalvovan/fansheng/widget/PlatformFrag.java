/*
 * Shows a small popup of four choices and reports the picked one to an OnPlatformListener as a
 * code and a text. The constructor takes a type and an anchor view. onViewCreated labels the four
 * TextViews by type and wires them to onClick. onStart sizes the window to its content and then,
 * through setDialogPosition, places it relative to the anchor's screen position. Every tap,
 * including one on an unknown id, dismisses the dialog after the listener, if set, is called.
 */
package com.dalvovan.fansheng.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalvovan.fansheng.R;

public class PlatformFrag extends DialogFragment implements View.OnClickListener {
    /**
     * Only "0" (any case) switches the four labels to the day choices; null and every other value
     * keep the platform labels.
     */
    private String type;
    private TextView tvAll, tvTB, tvKS, tvDY;
    private OnPlatformListener onPlatformListener;
    /**
     * Anchor for setDialogPosition; when it is null the window keeps the gravity and margin set in
     * onStart.
     */
    private View view;

    public PlatformFrag(String type, View view) {
        this.type = type;
        this.view = view;
    }

    /** The system recreates the dialog through this one: platform labels, no anchor. */
    public PlatformFrag() {
        this(null, null);
    }

    /**
     * 控制Dialog的位置
     */
    private void setDialogPosition() {
        if (view == null) {
            return;
        }

        //获取targetview在屏幕中的绝对位置
        final int[] location = new int[2];
        // Screen coordinates are used so the offsets written below are measured from the same
        // top-left corner that TOP | LEFT gravity uses.
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP | Gravity.LEFT);//设置重力
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Both offsets are fixed dp amounts converted for the current density; for example, at
        // density 2.0 an anchor at x = 2400 px gives 2400 - 2200 = 200 px.
        layoutParams.x = x - dpToPx(1100);//添加到WindowManager后所在的left坐标
        layoutParams.y = y - dpToPx(800);//添加到WindowManager后所在的top坐标
        window.setAttributes(layoutParams);
    }

    /**
     * dp转px
     */
    public int dpToPx(float dp) {
        // Uses getActivity(), so it only works while the fragment is attached.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getActivity().getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {

        // The code and text sent depend only on the tapped view, not on the labels chosen in
        // onViewCreated; tvKS maps to "2" and tvDY to "3", matching their platform labels.
        switch (v.getId()) {
            case R.id.tvDY:
                if (onPlatformListener != null) {
                    onPlatformListener.onPlatformSelected("3", "快手");
                }
                break;
            case R.id.tvKS:
                if (onPlatformListener != null) {
                    onPlatformListener.onPlatformSelected("2", "抖音");
                }
                break;
            case R.id.tvTB:
                if (onPlatformListener != null) {
                    onPlatformListener.onPlatformSelected("1", "淘宝");
                }
                break;
            case R.id.tvAll:
                if (onPlatformListener != null) {
                    onPlatformListener.onPlatformSelected("0", "全平台");
                }
                break;
            default:
        }
        getDialog().dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_platform_layout, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // 设置宽高.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        params.verticalMargin = 0.1f;
        window.setGravity(Gravity.TOP | Gravity.LEFT);

        window.setAttributes(params);
        // Runs after setAttributes, so its x and y are written on top of the stored params and
        // keep the WRAP_CONTENT size and margin just set.
        setDialogPosition();
        window.getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvAll = view.findViewById(R.id.tvAll);
        tvTB = view.findViewById(R.id.tvTB);
        tvKS = view.findViewById(R.id.tvKS);
        tvDY = view.findViewById(R.id.tvDY);
        if ("0".equalsIgnoreCase(type)) {
            tvAll.setText("全部");
            tvTB.setText("今日");
            tvKS.setText("昨日");
            tvDY.setText("明日");
        } else {
            tvAll.setText("全平台");
            tvTB.setText("淘宝");
            tvKS.setText("抖音");
            tvDY.setText("快手");
        }
        tvAll.setOnClickListener(this);
        tvTB.setOnClickListener(this);
        tvKS.setOnClickListener(this);
        tvDY.setOnClickListener(this);
    }

    public void setOnPlatformListener(OnPlatformListener onPlatformListener) {
        this.onPlatformListener = onPlatformListener;
    }

    public interface OnPlatformListener {
        void onPlatformSelected(String type, String txt);
    }
}
