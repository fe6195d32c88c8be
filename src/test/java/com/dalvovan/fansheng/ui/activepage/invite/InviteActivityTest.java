/*
 * Drives the invite screen against the test server: opening it, showing progress and records,
 * entering a friend's code, claiming a prize and browsing the record pages. InviteRulesTest reuses
 * the static helpers. open fetches the entrance, starts the screen through a caller activity and
 * waits for three prize rows. settle and rows move the main looper so fragments and lists lay out.
 * dialog finds a child dialog of InviteFragment by its tag. Each test first logs in as seed user
 * 10001, so the screen loads that user's progress.
 */
package com.dalvovan.fansheng.ui.activepage.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.LiveApplication;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.bean.select.HomeActiveRsp;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;

/** The invite job as the personal centre starts it: InviteActivity with the entrance's activity id. */
public class InviteActivityTest extends ServerTest {

    static LiveApplication app() {
        return (LiveApplication) RuntimeEnvironment.getApplication();
    }

    /** Opens the invite activity the personal centre's entrance names, as the personal centre does. */
    static InviteActivity open() throws InterruptedException {
        // Fetched synchronously, so the activity id comes from the server's answer and not from a
        // literal.
        Response entrance = RetrofitClient.INSTANCE.getBuilder().findActivityEntrance3(new HashMap<>()).blockingFirst();
        HomeActiveRsp active = entrance.toBean(HomeActiveRsp.class);
        // A plain activity plays the caller, so the intent that launch sends can be read back from
        // its shadow.
        android.app.Activity personalCentre = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        InviteActivity.Companion.launch(active.getInviteActivity().getId(), personalCentre);
        // The captured intent carries the entrance's id into the InviteActivity built below.
        Intent intent = shadowOf(personalCentre).getNextStartedActivity();
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
        // The screen loads its progress asynchronously; three prize rows show that the answer has
        // been bound.
        waitUntil(() -> rows(activity, R.id.invite_goods_hrv) == 3);
        return activity;
    }

    /** Runs the main looper, frames included, while the IO thread answers. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(10);
            // idleFor also moves the looper clock forward, so delayed posts and frame callbacks
            // run, which the plain idle in waitUntil would leave waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static int rows(android.app.Activity activity, int listId) {
        // Moves the looper first so a pending layout can place new rows before they are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView list = activity.findViewById(listId);
        // Returns -1 while the list is not in the layout yet, so that case is kept apart from an
        // empty list and waitUntil keeps polling.
        return list == null ? -1 : list.getChildCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View row(View root, int listId, int position) {
        // getChildAt indexes the rows laid out on screen, so the position matches the adapter
        // position only while no row has scrolled off.
        return ((RecyclerView) root.findViewById(listId)).getChildAt(position);
    }

    static View dialog(InviteActivity activity, String tag) {
        Fragment fragment = activity.findFragment(InviteFragment.class).getChildFragmentManager().findFragmentByTag(tag);
        // Null both for a tag never added and for a dialog already dismissed; the isAdded check
        // keeps a removed fragment from being read.
        return fragment == null || !fragment.isAdded() ? null : ((DialogFragment) fragment).requireView();
    }

    @Test
    public void showsTheActivityAndMyProgress() throws Exception {
        loginAs("10001");
        InviteActivity activity = open();

        View screen = activity.getWindow().getDecorView();
        assertEquals("邀请有礼", activity.<com.rallavel.lib.customhead.CustomHead>findViewById(R.id.custom_head).getTitleStr());
        assertEquals("已成功邀请3人", text(screen, R.id.invite_num_tv));
        // Three friends wrote my code: the prize for three can be claimed, the one for five not yet.
        assertEquals("立即领取", text(row(screen, R.id.invite_goods_hrv, 1), R.id.exchange_tv));
        assertEquals("邀请5人", text(row(screen, R.id.invite_goods_hrv, 2), R.id.exchange_tv));
        // The record list holds the same three friends counted in the header.
        assertEquals(3, rows(activity, R.id.record_rv));
        assertEquals("成功", text(row(screen, R.id.record_rv, 0), R.id.status_tv));

        activity.findViewById(R.id.my_invite_tv).performClick();
        settle();
        // Read after settle, because a DialogFragment is shown through an asynchronous
        // transaction.
        assertEquals("FS8K2Q", text(dialog(activity, "MYCODE"), R.id.tvCodeS));

        // The code dialog is closed before the rule link is used.
        dialog(activity, "MYCODE").findViewById(R.id.shutImg).performClick();
        activity.findViewById(R.id.invite_rule_tv).performClick();
        settle();
        // Only the start of the first rule is compared, so the rest of the rule text can change.
        assertTrue(text(activity.findFragment(InviteRuleFragment.class).requireView(), R.id.rule_tv).startsWith("1. 好友在活动期间填写你的邀请码"));
    }

    @Test
    public void entersAFriendsInviteCode() throws Exception {
        loginAs("10001");
        InviteActivity activity = open();
        // The entry panel shows because user 10001 has not entered a code yet.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_invite_ll).getVisibility());

        activity.findViewById(R.id.write_invite_tv).performClick();
        settle();
        dialog(activity, "ICODE").findViewById(R.id.tvDetermine).performClick();
        // An empty field is refused on the device with a toast, and the dialog stays open.
        assertEquals("请输入邀请码~", latestToast());
        assertTrue(dialog(activity, "ICODE") != null);

        ((EditText) dialog(activity, "ICODE").findViewById(R.id.etCode)).setText("FS0000");
        dialog(activity, "ICODE").findViewById(R.id.tvDetermine).performClick();
        // A code the server does not know comes back as a refusal message, which the screen shows
        // as a toast.
        waitUntil(() -> "邀请码不存在".equals(latestToast()));

        activity.findViewById(R.id.write_invite_tv).performClick();
        settle();
        ((EditText) dialog(activity, "ICODE").findViewById(R.id.etCode)).setText(" FS3M7T ");
        // The code is padded with spaces; the success expected below relies on that padding being
        // accepted.
        dialog(activity, "ICODE").findViewById(R.id.tvDetermine).performClick();
        waitUntil(() -> "邀请码填写成功".equals(latestToast()));
        // Progress is asked again: the code is stored, so no code can be entered any more.
        waitUntil(() -> activity.findViewById(R.id.invite_ll).getVisibility() == View.VISIBLE);
        // Once a code is stored, the entry panel is replaced by the invite panel.
        assertEquals(View.GONE, activity.findViewById(R.id.empty_invite_ll).getVisibility());
    }

    @Test
    public void claimsAPrizeToTheLastAddress() throws Exception {
        loginAs("10001");
        InviteActivity activity = open();
        View goods = activity.getWindow().getDecorView();
        assertEquals("立即领取", text(row(goods, R.id.invite_goods_hrv, 0), R.id.exchange_tv));

        row(goods, R.id.invite_goods_hrv, 0).findViewById(R.id.exchange_tv).performClick();
        // The address dialog shows only after the last address has been fetched, so the test polls
        // for it instead of settling.
        waitUntil(() -> dialog(activity, "ADDRESS") != null);
        View address = dialog(activity, "ADDRESS");
        // The address given for the last prize is offered again.
        assertEquals("确认地址", text(address, R.id.tvAddress));
        assertEquals("定制保温杯", text(address, R.id.tvGoodsName));
        assertEquals("张三", text(address, R.id.etConsignee));
        assertEquals("13800138000", text(address, R.id.etPhone));
        assertEquals("上海市浦东新区世纪大道100号", text(address, R.id.etAddress));

        address.findViewById(R.id.tvConfirm).performClick();
        waitUntil(() -> "奖励已领取成功".equals(latestToast()));
        settle();
        // The row's label changes after the claim, so settle lets the screen bind it first.
        assertEquals("已领取", text(row(goods, R.id.invite_goods_hrv, 0), R.id.exchange_tv));
    }

    @Test
    public void seesMyInviteAndPrizeRecords() throws Exception {
        loginAs("10001");
        InviteActivity activity = open();

        activity.findViewById(R.id.all_record_tv).performClick();
        settle();
        InviteRecordFragment records = activity.findFragment(InviteRecordFragment.class);
        assertEquals("我的邀请记录", records.requireView().<com.rallavel.lib.customhead.CustomHead>findViewById(R.id.customHead).getTitleStr());
        View period = records.getChildFragmentManager().getFragments().get(0).requireView();
        View history = records.getChildFragmentManager().getFragments().get(1).requireView();
        // Both child pages load on their own: this period lists 3 friends and the history lists 4.
        waitUntil(() -> ((RecyclerView) period.findViewById(R.id.mRecyclerView)).getChildCount() == 3
                && ((RecyclerView) history.findViewById(R.id.mHRecyclerView)).getChildCount() == 4);
        // This period's friends, newest first; the history holds the friends of every period.
        assertEquals("邀请好友 大熊", text(row(period, R.id.mRecyclerView, 0), R.id.tvInviteFriend));
        // Index 3 is the last of the four history rows.
        assertEquals("邀请好友 阿乐", text(row(history, R.id.mHRecyclerView, 3), R.id.tvInviteFriend));

        // Back leaves the record page and returns to the invite screen before the tab is switched.
        activity.onBackPressed();
        settle();
        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.record_tb)).getTabAt(1).select();
        // With the second tab selected, the same link opens the prize records instead of the
        // invite records.
        activity.findViewById(R.id.all_record_tv).performClick();
        settle();
        InviteRecordFragment prizes = activity.findFragment(InviteRecordFragment.class);
        assertEquals("我的领取记录", prizes.requireView().<com.rallavel.lib.customhead.CustomHead>findViewById(R.id.customHead).getTitleStr());
        View prizeHistory = prizes.getChildFragmentManager().getFragments().get(1).requireView();
        waitUntil(() -> ((RecyclerView) prizeHistory.findViewById(R.id.mHRecyclerView)).getChildCount() > 0);
        RecyclerView list = prizeHistory.findViewById(R.id.mHRecyclerView);
        // The last laid-out row of the prize history is the one checked.
        View first = list.getChildAt(list.getChildCount() - 1);
        assertEquals("定制帆布包", text(first, R.id.tvPriseName));
        assertEquals("已发放", text(first, R.id.tvIssue));
    }
}
