/*
 * Covers on-sale reminders made from a goods page's live records and from an anchor's trailer. It
 * checks that the server refuses a duplicate for the same goods, refuses any reminder once the
 * limit is reached, and lets a new reminder be cancelled. `trailer` hosts anchor 2's trailer
 * fragment and waits for its three goods. The tests tap each goods row's remind button and wait
 * for the toast of the server's answer.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.Launch;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.ui.hotlive.AnchorTrailerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OnSaleReminderTest extends ServerTest {

    static int rows(RecyclerView list) {
        // Returns 0 while no adapter is set, so it can be polled before the list is bound.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The trailer of anchor 2's next live, started over the home screen as its rows start it. */
    static View trailer() throws InterruptedException {
        // A bare host activity stands in for the home screen, and the fragment is added to it
        // directly.
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        AnchorTrailerFragment fragment = AnchorTrailerFragment.newInstance(2);
        host.startFragment(fragment);
        // Waits for the fragment's view and for all three goods, since the rows are read right
        // after.
        waitUntil(() -> fragment.getView() != null && rows(fragment.getView().findViewById(R.id.goodsRecyclerView)) == 3);
        return fragment.getView();
    }

    @Test
    public void aReminderFromALiveRecordThenASecondForTheSameGoodsGets1015() throws Exception {
        loginAs("10001");
        GoodiesDetailActivity goods = Launch.start(GoodiesDetailActivity.class,
                context -> GoodiesDetailActivity.startWithId(context, 1005));
        RecyclerView records = goods.findViewById(R.id.rv_anchor);
        // Goods 1005 has two live records.
        waitUntil(() -> rows(records) == 2);

        // The second record: an ended live of anchor 3.
        row(records, 1).findViewById(R.id.tvBuy).performClick();
        // After the toast, the screen is expected to move on to the reminder records.
        waitUntil(() -> "开卖提醒创建成功".equals(latestToast()));
        Intent next = shadowOf(goods).getNextStartedActivity();
        assertEquals(RemindRecordActivity.class.getName(), next.getComponent().getClassName());

        // Anchor 2's trailer sells the same goods; it has no reminder for anchor 2 yet.
        View trailer = trailer();
        RecyclerView list = trailer.findViewById(R.id.goodsRecyclerView);
        TextView remind = row(list, 1).findViewById(R.id.tvRemind);
        // The trailer shows the plain label because it has no reminder of its own for anchor 2,
        // yet the server refuses the tap as a duplicate.
        assertEquals("开卖提醒", remind.getText().toString());
        remind.performClick();
        waitUntil(() -> "您已创建相同的提醒请勿重复".equals(latestToast()));
    }

    @Test
    public void aFullReminderListGets1013AndANewReminderCanBeCancelled() throws Exception {
        loginAs("10001");
        View trailer = trailer();
        RecyclerView list = trailer.findViewById(R.id.goodsRecyclerView);
        int limit = server.data().get("lockGoodsLimit").getAsInt();
        // A limit of 0 makes any new reminder exceed it, whatever the user already holds.
        server.data().addProperty("lockGoodsLimit", 0);
        try {
            row(list, 0).findViewById(R.id.tvRemind).performClick();
            waitUntil(() -> "开卖提醒数量达到上限".equals(latestToast()));
        } finally {
            // The finally block restores the limit even if the wait fails, so later tests keep the
            // seeded limit.
            server.data().addProperty("lockGoodsLimit", limit);
        }

        row(list, 0).findViewById(R.id.tvRemind).performClick();
        waitUntil(() -> "开卖提醒创建成功".equals(latestToast()));
        // The row's label flips to waiting once the reminder is made, and a second tap on it
        // cancels.
        waitUntil(() -> "等待开卖".equals(((TextView) row(list, 0).findViewById(R.id.tvRemind)).getText().toString()));
        row(list, 0).findViewById(R.id.tvRemind).performClick();
        waitUntil(() -> "取消开卖提醒成功".equals(latestToast()));
        waitUntil(() -> "开卖提醒".equals(((TextView) row(list, 0).findViewById(R.id.tvRemind)).getText().toString()));
    }
}
