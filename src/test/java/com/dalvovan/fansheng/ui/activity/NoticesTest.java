/*
 * Checks the two notice lists for user 10001: live-start notices for a followed anchor, and
 * on-sale notices for goods that have reminders. Each test starts a screen through its launcher,
 * waits for rows, reads row text and taps a row. It then checks the component and extras of the
 * intent that was started. The `rows`, `row` and `text` helpers read a `BaseQuickAdapter` list and
 * its laid-out rows.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.Launch;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity;
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity;
import com.dalvovan.fansheng.viewmodel.LiveDetailViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NoticesTest extends ServerTest {

    static int rows(RecyclerView list) {
        // Returns 0 while the adapter is not yet set, so `waitUntil` can poll this before the list
        // is bound.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static View row(RecyclerView list, int position) {
        // Works only for a position that already has a laid-out view holder; otherwise the lookup
        // is null and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void anchorOnlineNoticesOfAFollowedAnchorOpenItsDetail() throws Exception {
        loginAs("10001");
        // Following the anchor (as its detail page does) brings its lives' notices.
        LiveDetailViewModel anchors = new LiveDetailViewModel(RuntimeEnvironment.getApplication());
        // A code of 0 means the follow of anchor 1 succeeded, which must happen before the notice
        // list is loaded.
        assertEquals(0, await(anchors.fetchFocusRequest(1)).getCode());

        PremiereNoticeActivity activity = Launch.start(PremiereNoticeActivity.class, PremiereNoticeActivity::start);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list) == 2);
        assertEquals("你订阅的小杨哥开播了", text(row(list, 0), R.id.tvPremiere));
        assertEquals("夏日好物专场 >>", text(row(list, 0), R.id.tvName));

        row(list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped notice opens the details of anchor 1, the anchor followed above.
        assertEquals(1, next.getIntExtra("ID", 0));
    }

    @Test
    public void onSaleNoticesOfHitRemindersOpenTheGoods() throws Exception {
        loginAs("10001");
        GoodiesNoticeActivity activity = Launch.start(GoodiesNoticeActivity.class, GoodiesNoticeActivity::launch);
        RecyclerView list = activity.findViewById(R.id.lock_recycler_view);
        // The seed gives this user one on-sale notice.
        waitUntil(() -> rows(list) == 1);
        assertTrue(text(row(list, 0), R.id.tvGoodsName).contains("冰感防晒衣"));
        assertEquals("小杨哥", text(row(list, 0), R.id.tvLiveName));

        row(list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailMainActivity.class.getName(), next.getComponent().getClassName());
        // The goods id, live id and enter type are passed as int extras; 0 is the fallback when an
        // extra is missing, so it would fail these checks.
        assertEquals(1001, next.getIntExtra("dbGoodsDetailId", 0));
        assertEquals(101, next.getIntExtra("dbGoodsDetailLiveId", 0));
        assertEquals(1, next.getIntExtra("dbGoodsDetailEnterType", 0));
    }
}
