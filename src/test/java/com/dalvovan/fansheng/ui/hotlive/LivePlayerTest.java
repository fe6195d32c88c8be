/*
 * Tests for the live player and the anchor trailer fragments, started on a FragmentHost after
 * logging in as user 10001. The helpers read text views and adapter row counts. likesOf and
 * remindsLive read server.data() directly, so each test confirms that a tap reached the server and
 * not only the screen. Each test starts a fragment, waits for a loaded value, taps, and then waits
 * on both the screen and the server state.
 */
package com.dalvovan.fansheng.ui.hotlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LivePlayerTest extends ServerTest {

    /** Started over the home screen as its live-anchor rows start it. */
    static <F extends Fragment> F start(FragmentHost host, F fragment) throws InterruptedException {
        host.startFragment(fragment);
        // Only the view is awaited here, so the data may still be loading, and callers wait for
        // specific values afterwards.
        waitUntil(() -> fragment.getView() != null);
        return fragment;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int rows(View view, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) view.findViewById(listId)).getAdapter();
        // A list with no adapter yet counts as 0 rows, so waits on a row count keep polling
        // instead of throwing.
        return adapter == null ? 0 : ((BaseQuickAdapter<?, ?>) adapter).getData().size();
    }

    static int likesOf(int liveId) {
        // The search is linear over the "lives" array by "id".
        for (JsonElement live : server.data().getAsJsonArray("lives")) {
            if (live.getAsJsonObject().get("id").getAsInt() == liveId) {
                return live.getAsJsonObject().get("likes").getAsInt();
            }
        }
        // An unknown live id gives -1, which never equals a real count, so a wait on it keeps
        // failing instead of throwing.
        return -1;
    }

    static boolean remindsLive(String userId, int nextLiveId) {
        // The user's reminder ids are listed under their user id inside "liveLocks".
        for (JsonElement id : server.data().getAsJsonObject("liveLocks").getAsJsonArray(userId)) {
            if (id.getAsInt() == nextLiveId) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheAnchorItsGoodsCartAndLiveLikes() throws Exception {
        loginAs("10001");
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        // Anchor 1's live has id 101 in the server data, as the likes check and the detail extras
        // below show.
        View player = start(host, LivePlayerMainFragment.newInstance(1)).getView();
        // The likes count shown is the sign that the live data has arrived before the other fields
        // are read.
        waitUntil(() -> "8800".equals(text(player, R.id.support_tv)));
        assertEquals("小杨哥", text(player, R.id.nickname_tv));
        assertEquals("粉丝：12.8万", text(player, R.id.tvFansNumber));
        assertEquals("3", text(player, R.id.cart_tv));

        player.findViewById(R.id.support_rl).performClick();
        // The shown count rises right after the tap with no wait, while the server's count is
        // awaited separately below.
        assertEquals("8801", text(player, R.id.support_tv));
        waitUntil(() -> likesOf(101) == 8801);

        player.findViewById(R.id.cart_iv).performClick();
        // Both conditions are needed: the cart fragment must exist and its goods list must have
        // loaded all three rows.
        waitUntil(() -> host.findFragment(LiveCartFragment.class) != null
                && rows(host.findFragment(LiveCartFragment.class).getView(), R.id.goods_rv) == 3);
        View cart = host.findFragment(LiveCartFragment.class).getView();
        ((RecyclerView) cart.findViewById(R.id.goods_rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodsDetailMainActivity.class.getName(), detail.getComponent().getClassName());
        // The goods id, the live id and enter type 1 all travel as extras to the detail activity.
        assertEquals(1001, detail.getIntExtra("dbGoodsDetailId", 0));
        assertEquals(101, detail.getIntExtra("dbGoodsDetailLiveId", 0));
        assertEquals(1, detail.getIntExtra("dbGoodsDetailEnterType", 0));
    }

    @Test
    public void anAnchorNotLiveShowsItsTrailerWhereRemindMeSetsALiveReminder() throws Exception {
        loginAs("10001");
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        // Anchor 2 is not live, so its trailer is opened instead of the player.
        View trailer = start(host, AnchorTrailerFragment.newInstance(2)).getView();
        waitUntil(() -> rows(trailer, R.id.goodsRecyclerView) == 3);
        assertTrue(text(trailer, R.id.tv_tag).contains("薇娅小助理"));
        assertTrue(text(trailer, R.id.tvLiveTime).endsWith(" 开播"));
        assertEquals("预约直播", text(trailer, R.id.tvLive));

        trailer.findViewById(R.id.tvLive).performClick();
        // The label changes only after the reminder request completes, so it is awaited before the
        // toast and the server state are checked.
        waitUntil(() -> "已预约".equals(text(trailer, R.id.tvLive)));
        assertEquals("预约成功", latestToast());
        // The reminder is stored in the server data under user 10001 for next live 201.
        assertTrue(remindsLive("10001", 201));

        // A second tap on the same button cancels the reminder and removes 201 from the user's
        // list.
        trailer.findViewById(R.id.tvLive).performClick();
        waitUntil(() -> "预约直播".equals(text(trailer, R.id.tvLive)));
        assertEquals("取消预约", latestToast());
        assertTrue(!remindsLive("10001", 201));
    }
}
