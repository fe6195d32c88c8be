/*
 * Drives the personal centre and the screens it opens, in Robolectric against the server data that
 * ServerTest exposes, next to PersonalCentreTest and reusing its static helpers and seed. keepSeed
 * snapshots the server data once per class. Before each test the seed is restored and the
 * fast-click time is reset, and after each test settle drains the main looper so late answers do
 * not act in the next test. Most tests sign in, build a FragmentHost, wait for signedInCentre to
 * show the profile, then click a header view and check which activity was started or which
 * fragment was pushed.
 */
package com.dalvovan.fansheng.ui.personal;

import static com.dalvovan.fansheng.ui.personal.PersonalCentreTest.collect;
import static com.dalvovan.fansheng.ui.personal.PersonalCentreTest.header;
import static com.dalvovan.fansheng.ui.personal.PersonalCentreTest.history;
import static com.dalvovan.fansheng.ui.personal.PersonalCentreTest.laidOut;
import static com.dalvovan.fansheng.ui.personal.PersonalCentreTest.opened;
import static com.dalvovan.fansheng.ui.personal.PersonalCentreTest.signedInCentre;
import static com.dalvovan.fansheng.ui.personal.PersonalCentreTest.text;
import static com.dalvovan.fansheng.ui.personal.PersonalCentreTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.Launch;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.ui.activepage.invite.InviteActivity;
import com.dalvovan.fansheng.ui.activity.ExchangeFeeActivity;
import com.dalvovan.fansheng.ui.activity.MessageNoticeActivity;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;
import com.dalvovan.fansheng.ui.activity.PersonalInfoActivity;
import com.dalvovan.fansheng.ui.activity.RemindRecordActivity;
import com.dalvovan.fansheng.ui.notice.MessageFragment;
import com.rallavel.lib.StatusView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.GoHomeNominateEvent;

public class PersonalCentreRulesTest extends ServerTest {

    /**
     * The snapshot is kept in PersonalCentreTest's static seed field, so this class and
     * PersonalCentreTest share one copy.
     */
    @BeforeClass
    public static void keepSeed() {
        PersonalCentreTest.keepSeed();
    }

    @Before
    public void freshStart() throws Exception {
        PersonalCentreTest.restoreSeed();
        PersonalCentreTest.forgetLastTap();
    }

    @After
    public void quiet() throws InterruptedException {
        PersonalCentreTest.settle();
    }

    /**
     * Counts each GoHomeNominateEvent posted on the default EventBus, so a test can check how
     * often the centre posted it.
     */
    public static class HomeTabs {
        int goneHome;

        @Subscribe
        public void goHomeNominateEvent(GoHomeNominateEvent event) {
            // A plain @Subscribe uses EventBus's posting thread mode, so the count rises on
            // whatever thread posts; the test idles the main looper before reading it.
            goneHome++;
        }
    }

    @Test
    public void theOtherEntriesOpenTheirScreens() throws Exception {
        loginAs("10001");
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        View header = header(signedInCentre(host));

        header.findViewById(R.id.invite_sl).performClick();
        // The invite screen is started only after an asynchronous step, so the test polls with
        // peek, which leaves the intent queued for getNextStartedActivity on the next line.
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent invite = shadowOf(host).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), invite.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check instead of matching by accident.
        assertEquals(2, invite.getIntExtra("inviteId", 0));

        // These entries start their activities at once; each getNextStartedActivity consumes one
        // intent, so every check must follow its own click.
        header.findViewById(R.id.free_ll).performClick();
        assertEquals(ExchangeFeeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        header.findViewById(R.id.sale_notice_rl).performClick();
        assertEquals(RemindRecordActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        header.findViewById(R.id.discuss_iv).performClick();
        assertEquals("market://details?id=" + host.getPackageName(), shadowOf(host).getNextStartedActivity().getDataString());

        header.findViewById(R.id.feedback_sl).performClick();
        opened(host, FeedbackFragment.class);
        // Feedback must be popped and the looper idled before the next click, or opened could
        // still find the wrong top page.
        host.pop();
        shadowOf(Looper.getMainLooper()).idle();
        header.findViewById(R.id.add_group_sl).performClick();
        opened(host, AddGroupFragment.class);
    }

    @Test
    public void followingNobodySendsTheFollowEntryToTheHomeFeedInstead() throws Exception {
        loginAs("10001");
        HomeTabs home = new HomeTabs();
        // Registered before the host is built and unregistered in finally, because the default
        // EventBus outlives the test and would keep counting in later ones.
        EventBus.getDefault().register(home);
        try {
            FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
            header(signedInCentre(host)).findViewById(R.id.close_ll).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, home.goneHome);
            // With nobody followed, the entry posts the event instead of pushing the
            // followed-anchors page.
            assertNull(host.findFragment(FocusAnchorFragment.class));
        } finally {
            EventBus.getDefault().unregister(home);
        }
    }

    @Test
    public void likingAGoodsInTheBrowseHistoryCountsIt() throws Exception {
        loginAs("10001");
        view(1001);
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        PersonalFragment page = signedInCentre(host);
        waitUntil(() -> history(page).getData().size() == 1);
        // 320 is the seeded like count of goods 1001; after the click, 321 shows exactly one like
        // was added.
        assertEquals(320, history(page).getItem(0).getLikes());

        // Row 0 is the header.
        laidOut(page.requireView(), R.id.personal_rv).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.like_ll).performClick();
        // Waiting on the liked flag first ensures the server's answer has been applied before the
        // count is read.
        waitUntil(() -> history(page).getItem(0).getLiked());
        assertEquals(321, history(page).getItem(0).getLikes());
    }

    @Test
    public void deletingWithNothingSelectedOnlyAsksToSelectAndAnEmptyCollectionShowsItsEmptyState() throws Exception {
        loginAs("10001");
        collect(1004);
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        header(signedInCentre(host)).findViewById(R.id.collect_ll).performClick();
        CollectionFragment collection = opened(host, CollectionFragment.class);
        View page = collection.requireView();
        waitUntil(() -> collection.getMAdapter().getItemCount() == 1);

        // change_tv switches into edit mode; del_tv with no row selected only shows the toast.
        page.findViewById(R.id.change_tv).performClick();
        page.findViewById(R.id.del_tv).performClick();
        assertEquals("请选择需要删除的收藏商品", latestToast());
        // collected reads the server data directly, so this proves the empty delete sent nothing.
        assertEquals(1, PersonalCentreTest.collected("10001").size());

        // Selecting every row and deleting leaves the collection empty.
        page.findViewById(R.id.check_all_iv).performClick();
        assertEquals("已选1件", text(page, R.id.select_tip_tv));
        page.findViewById(R.id.del_tv).performClick();
        StatusView status = page.findViewById(R.id.status_view);
        // The StatusView's empty type is polled until it reaches the value this test expects for
        // an emptied collection.
        waitUntil(() -> status.getEmptyType() == 2147483646);
        assertTrue(PersonalCentreTest.collected("10001").isEmpty());
    }

    @Test
    public void messagesWithNobodySignedInAskToLogIn() throws Exception {
        // No loginAs here, so the message screen is opened with nobody signed in.
        MessageNoticeActivity activity = Launch.start(MessageNoticeActivity.class, MessageNoticeActivity::start);
        MessageFragment messages = activity.findFragment(MessageFragment.class);
        RecyclerView list = messages.requireView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The adapter's empty layout and its login button appear only after the list's load fails
        // for lack of a login, so every part is null-checked inside the condition.
        waitUntil(() -> adapter.getEmptyLayout() != null && adapter.getEmptyLayout().findViewById(R.id.msgLogin) != null
                && adapter.getEmptyLayout().findViewById(R.id.msgLogin).getVisibility() == View.VISIBLE);
        assertEquals("您还未登录，请先登录", text(adapter.getEmptyLayout(), R.id.tv_tip_empty));

        adapter.getEmptyLayout().findViewById(R.id.msgLogin).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void thePersonalInfoScreenShowsTheProfileTheCentreLoaded() throws Exception {
        loginAs("10001");
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        // Must run before PersonalInfoActivity is launched: loading the centre is what fills
        // TempBean's login info that MineFragment later reads.
        signedInCentre(host);
        assertEquals("小番", TempBean.INSTANCE.getLoginInfo().getNickname());

        PersonalInfoActivity activity = Launch.start(PersonalInfoActivity.class, PersonalInfoActivity::start);
        MineFragment mine = activity.findFragment(MineFragment.class);
        assertEquals("小番", text(mine.requireView(), R.id.tv_nickname));
        // A filled profile hides the login button on the profile page.
        assertEquals(View.GONE, mine.requireView().findViewById(R.id.btn_login).getVisibility());
    }
}
