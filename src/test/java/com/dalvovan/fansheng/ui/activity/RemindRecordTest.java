/*
 * Checks the reminder-record screen for user 10001. The test waits for the two records the server
 * returns, deletes the first one and opens the remaining on-sale goods in an installed app.
 * Package-private static helpers read the data size of the BaseQuickAdapter, a laid-out row's view
 * and a TextView's text. They are static so that other tests in the package can reuse them.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.Launch;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;

import org.junit.Test;

public class RemindRecordTest extends ServerTest {

    static int rows(RecyclerView list) {
        // A missing adapter counts as zero rows, so the wait condition can be checked before the
        // adapter is attached without throwing.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void seesTheRecordsDeletesOneAndOpensAHitOne() throws Exception {
        loginAs("10001");
        // The Douyin app is installed, so a hit Douyin goods opens in it.
        PackageInfo douyin = new PackageInfo();
        douyin.packageName = "com.ss.android.ugc.aweme";
        RemindRecordActivity activity = Launch.start(RemindRecordActivity.class, RemindRecordActivity::start);
        // The package is registered before the buy tap, and the intent started by that tap is
        // expected to target this package.
        shadowOf(activity.getPackageManager()).installPackage(douyin);
        RecyclerView list = activity.findViewById(R.id.record_recycler_view);
        waitUntil(() -> rows(list) == 2);

        // Newest first: the air fryer (its anchor is not live), then the sun coat (on sale now).
        assertTrue(text(row(list, 0), R.id.titleTv).contains("空气炸锅"));
        assertEquals("等待开卖", text(row(list, 0), R.id.btnTv));
        assertEquals("去购买", text(row(list, 1), R.id.btnTv));

        row(list, 0).findViewById(R.id.deleteImg).performClick();
        waitUntil(() -> "删除成功".equals(latestToast()));
        waitUntil(() -> rows(list) == 1);
        assertTrue(text(row(list, 0), R.id.titleTv).contains("冰感防晒衣"));

        row(list, 0).findViewById(R.id.btnLl).performClick();
        // The started intent is peeked until it appears. getNextStartedActivity then takes it,
        // which removes it from the shadow's queue.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.ss.android.ugc.aweme", buy.getPackage());
        // The data URI carries the goods' id string, so it is checked with contains rather than
        // equality.
        assertTrue(buy.getDataString().contains("dy-3581001"));
    }
}
