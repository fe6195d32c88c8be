/*
 * A click listener base that forwards clicks to onNoDoubleClick but drops repeats on the same view
 * id within one second; a click on a different id always passes and restarts the timer.
 */
package com.dalvovan.fansheng.view;

import android.view.View;

import java.util.Calendar;

/**
 * 防止同一View被连续点击，两次点击间隔大于1000毫秒才是有效点击
 */
public abstract class PerfectClickListener implements View.OnClickListener {
	private long lastClickTime = 0;
	private int lastViewId = -1;
	public static final int DOUBLE_CLICK_INTERVAL = 1 * 1000;

	@Override
	public void onClick(View v) {
		long currentTime = Calendar.getInstance().getTimeInMillis();
		int currentViewId = v.getId();
		if (lastViewId != currentViewId) {
			lastViewId = currentViewId;
			lastClickTime = currentTime;
			onNoDoubleClick(v);
			return;
		}
		// Strictly greater: after a click at 0 ms, one at 1000 ms is dropped and one at 1001 ms
		// passes; dropped clicks leave lastClickTime unchanged.
		if (currentTime - lastClickTime > DOUBLE_CLICK_INTERVAL) {
			lastClickTime = currentTime;
			onNoDoubleClick(v);
		}
	}
	public abstract void onNoDoubleClick(View v);
}
