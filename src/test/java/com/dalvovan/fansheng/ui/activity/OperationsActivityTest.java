/*
 * Tests the operations page reached from the home feed's third banner or by id. It lists anchors
 * with the goods of their next live, and lets a logged-in user set on-sale reminders.
 * `openFromBanner` opens the home feed in a host activity, taps the banner, and builds the page
 * from the intent. `noticeGoods` waits for the single anchor row and its two goods. `remindersOf`
 * counts a user's stored reminders on the server, and the tests compare that count before and
 * after each tap.
 */
package com.dalvovan.fansheng.ui.activity;

import static com.dalvovan.fansheng.ui.home.HomeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.Launch;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.ui.home.HomePageFragment;
import com.dalvovan.fansheng.ui.home.HomeScreens;
import com.google.gson.JsonElement;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OperationsActivityTest extends ServerTest {

    static int rows(RecyclerView list) {
        // Returns 0 while the adapter is not yet set, so `waitUntil` can poll it early.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static String remindText(RecyclerView goods, int position) {
        // Uses child index as position, which matches the adapter position only while the list is
        // not scrolled.
        return text(goods.getChildAt(position), R.id.tvRemind);
    }

    static int remindersOf(String userId) {
        int count = 0;
        for (JsonElement r : server.data().getAsJsonArray("lockGoodsRecords")) {
            // Counts across all goods for the given user id.
            count += r.getAsJsonObject().get("userId").getAsString().equals(userId) ? 1 : 0;
        }
        return count;
    }

    /** The operations page the feed's third banner (jump type 3) opens. */
    static OperationsActivity openFromBanner() throws InterruptedException {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        View feed = HomeScreens.page(HomeScreens.openHome(host), HomePageFragment.class).getView();
        // Waits for all three banners, so index 2 exists when it is tapped.
        waitUntil(() -> ((Banner<?, ?>) feed.findViewById(R.id.bannerView)).getRealCount() == 3);
        HomeScreens.tapBanner(feed, 2);
        return Robolectric.buildActivity(OperationsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The goods list of the page's one anchor. */
    static RecyclerView noticeGoods(OperationsActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.operationsRecyclerView);
        // Requires both one data row and one attached child, since `getChildAt(0)` needs the row
        // laid out.
        waitUntil(() -> rows(list) == 1 && list.getChildCount() == 1);
        RecyclerView goods = list.getChildAt(0).findViewById(R.id.goodsRv);
        // The nested goods list shows two goods of the anchor's next live.
        waitUntil(() -> goods.getChildCount() == 2);
        return goods;
    }

    @Test
    public void showsTheAnchorsWithTheirGoodsAndSetsAReminder() throws Exception {
        OperationsActivity activity = openFromBanner();
        RecyclerView goods = noticeGoods(activity);
        View anchor = ((RecyclerView) activity.findViewById(R.id.operationsRecyclerView)).getChildAt(0);
        assertEquals("薇娅小助理", text(anchor, R.id.tvHostName));
        // Two of the next live's three goods, and "more" for the whole trailer.
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.tvMore).getVisibility());
        assertEquals("玻尿酸补水面膜", text(goods.getChildAt(0), R.id.goodsName));
        assertEquals("开卖提醒", remindText(goods, 0));

        // A reminder needs a login.
        goods.getChildAt(0).findViewById(R.id.tvRemind).performClick();
        // Logged out, the tap opens the login screen instead of sending a reminder.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());

        loginAs("10001");
        int before = remindersOf("10001");
        goods.getChildAt(0).findViewById(R.id.tvRemind).performClick();
        waitUntil(() -> "开卖清单创建成功".equals(latestToast()));
        waitUntil(() -> "等待开卖".equals(remindText(goods, 0)));
        // One tap adds exactly one stored reminder for this user.
        assertEquals(before + 1, remindersOf("10001"));

        // The same goods again: already reminded.
        goods.getChildAt(0).findViewById(R.id.tvRemind).performClick();
        waitUntil(() -> "您已创建相同的提醒请勿重复".equals(latestToast()));
        // The refused duplicate leaves the count unchanged.
        assertEquals(before + 1, remindersOf("10001"));
    }

    @Test
    public void aFullReminderListRefusesAnotherReminder() throws Exception {
        loginAs("10001");
        int limit = server.data().get("lockGoodsLimit").getAsInt();
        // Setting the limit to the user's current count makes the next reminder exceed it.
        server.data().addProperty("lockGoodsLimit", remindersOf("10001"));
        try {
            OperationsActivity activity = Launch.start(OperationsActivity.class, ctx -> OperationsActivity.launch(ctx, 1));
            RecyclerView goods = noticeGoods(activity);
            goods.getChildAt(1).findViewById(R.id.tvRemind).performClick();
            waitUntil(() -> "开卖清单数量达到上限".equals(latestToast()));
        } finally {
            // Restored in finally so the seeded limit holds for later tests even if the wait
            // fails.
            server.data().addProperty("lockGoodsLimit", limit);
        }
    }

    @Test
    public void aPageWithoutNoticesListsGoods() throws Exception {
        OperationsActivity activity = Launch.start(OperationsActivity.class, ctx -> OperationsActivity.launch(ctx, 2));
        RecyclerView list = activity.findViewById(R.id.operationsRecyclerView);
        // Page 2 has no anchor notices, so it shows ten goods rows, and the label below is
        // visible.
        waitUntil(() -> rows(list) == 10);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selectText).getVisibility());
    }
}
