/*
 * Builds its view in code: a vertical, centred layout with a spinner above the tip text. It can
 * only be created through newInstance, which sets whether it can be cancelled and shows it at
 * once.
 */
package com.dalvovan.fansheng.common.net.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog with a spinner and a tip, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Activity activity, CharSequence tips) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24dp converted to pixels; for example, a density of 3.0 gives 72 px of padding on each
        // side.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        TextView tipsView = new TextView(activity);
        tipsView.setText(tips);
        layout.addView(tipsView);
        setContentView(layout);
    }

    /** Shows a new loading dialog over the activity. */
    public static LoadingDialog newInstance(Activity activity, CharSequence tips, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog(activity, tips);
        dialog.setCancelable(cancelable);
        // The dialog is already showing when it is returned; the caller keeps it in order to
        // dismiss it.
        dialog.show();
        return dialog;
    }
}
