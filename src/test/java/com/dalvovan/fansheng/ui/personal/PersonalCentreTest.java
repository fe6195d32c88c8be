/*
 * Tests the personal centre tab end to end in Robolectric against ServerTest's server data:
 * profile header, counts, unread badges, browse history, collection editing, followed anchors,
 * messages, logout and a rejected token. Test data is arranged through the app's own Retrofit
 * client with blocking calls, so the server state is set before any screen is built. keepSeed
 * deep-copies the server data once per class; before each test restoreSeed puts eight of its keys
 * back and forgetLastTap clears FastClickUtil's static time, and after each test settle drains the
 * main looper. The static helpers that find the header, the history adapter, text, visibility,
 * pushed fragments and laid-out lists are also used by PersonalCentreRulesTest.
 */
package com.dalvovan.fansheng.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.adapter.PersonalAdapter;
import com.dalvovan.fansheng.bean.msg.LastMessagesBean;
import com.dalvovan.fansheng.bean.user.FocusSubscribeBean;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.ui.activity.GoodiesNoticeActivity;
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;
import com.dalvovan.fansheng.ui.activity.PremiereNoticeActivity;
import com.dalvovan.fansheng.ui.activity.SystemNoticeActivity;
import com.dalvovan.fansheng.ui.activity.SystemSetActivity;
import com.dalvovan.fansheng.ui.hotlive.AnchorTrailerFragment;
import com.dalvovan.fansheng.ui.hotlive.LivePlayerMainFragment;
import com.dalvovan.fansheng.ui.notice.MessageFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rallavel.rvhelper.adapter.BaseDBAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.FastClickUtil;
import unnamed.UserPrefs;

public class PersonalCentreTest extends ServerTest {

    /**
     * The untouched server data, copied once in keepSeed; restoreSeed copies out of it again, so
     * tests never change it.
     */
    private static JsonObject seed;

    @BeforeClass
    public static void keepSeed() {
        // deepCopy detaches the snapshot, so later writes to server.data() leave it as it was.
        seed = server.data().deepCopy();
    }

    @Before
    public void freshStart() throws Exception {
        restoreSeed();
        forgetLastTap();
    }

    @After
    public void quiet() throws InterruptedException {
        settle();
    }

    /**
     * Lets the answers still on their way land now: the pages of a test stay alive after it, and
     * an answer landing in a later test would act there (a late 15 clears that test's login).
     */
    static void settle() throws InterruptedException {
        // Counts consecutive idle checks and stops after 20 in a row or after 300 rounds. A looper
        // that stays idle ends the loop after about 20 × 10 ms = 200 ms; a busy one is cut off
        // after about 300 × 10 ms = 3 s of sleeping.
        for (int quiet = 0, i = 0; quiet < 20 && i < 300; i++) {
            // Idleness is read before this round's idle() runs, and any busy check resets the
            // count to 0, so one late answer restarts the 20-round wait.
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            // Gives background threads time to post their answers to the main looper, which the
            // idle() below then runs.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * As after a fresh start of the app: the personal centre asks for the browse history at most
     * every half second (FastClickUtil), and the app's statics outlive a Robolectric test.
     */
    static void forgetLastTap() throws Exception {
        // lastClickTime is a static field, so setLong takes null as the target; 0 puts the last
        // tap far enough back that the next check passes.
        Field lastClickTime = FastClickUtil.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(null, 0L);
    }

    /** Each test starts from the seed data, whatever the tests before it collected, followed or viewed. */
    static void restoreSeed() {
        // Only these eight keys are replaced; any other key in the server data keeps what earlier
        // tests left in it.
        for (String key : List.of("users", "goods", "anchors", "goodsCollections", "goodsLikes", "follows",
                "goodsViewLogs", "readMessages")) {
            // A fresh deep copy each time, so the test's changes to the restored data never reach
            // the seed; JsonObject.add replaces the existing value under the key.
            server.data().add(key, seed.get(key).deepCopy());
        }
    }

    // ---- what other screens did before: collected on the goods detail, followed, viewed ----

    static void collect(int goodsId) {
        // blockingFirst waits for the first answer, so the server already holds the collection
        // when the test goes on to build screens.
        RetrofitClient.INSTANCE.getBuilder().switchCollection(goodsId).blockingFirst();
    }

    static void follow(int anchorId) {
        Map<String, Object> params = new HashMap<>();
        params.put("anchorId", anchorId);
        // The follow is made through the same request the app sends, keyed by anchorId.
        RetrofitClient.INSTANCE.getBuilder().getFocusRequest(params).blockingFirst();
    }

    static void view(int goodsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // Adds a browse record for the goods; the order of calls decides the order of the history,
        // last viewed first.
        RetrofitClient.INSTANCE.getBuilder().commonCreateGoodsBrowseRecord(params).blockingFirst();
    }

    // ---- the personal centre, the home screen's third tab ----

    /** The personal centre in the app's fragment stack, as the home screen holds it. */
    public static PersonalFragment personalCentre(FragmentHost host) throws InterruptedException {
        PersonalFragment page = PersonalFragment.newInstance();
        // startFragment pushes the page onto the host's stack asynchronously, so the view is
        // polled for before the page is returned.
        host.startFragment(page);
        waitUntil(() -> page.getView() != null);
        return page;
    }

    static PersonalAdapter history(PersonalFragment page) {
        // The header is part of this adapter, so adapter position 0 is the header and the first
        // goods sits at position 1.
        return (PersonalAdapter) ((RecyclerView) page.requireView().findViewById(R.id.personal_rv)).getAdapter();
    }

    /** The header above the browse history. */
    public static View header(PersonalFragment page) {
        return history(page).getHeaderLayout();
    }

    public static String text(View view, int id) {
        // Throws ClassCastException if the id does not name a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static boolean shown(View view, int id) {
        // Only VISIBLE counts as shown; both INVISIBLE and GONE give false.
        return view.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Opens the personal centre of a signed-in user and waits for the profile. */
    public static PersonalFragment signedInCentre(FragmentHost host) throws InterruptedException {
        PersonalFragment page = personalCentre(host);
        // "小番" is the nickname these tests expect for user 10001, so its appearance means the
        // profile answer has been applied.
        waitUntil(() -> "小番".equals(text(header(page), R.id.nickname_tv)));
        return page;
    }

    public static <F extends androidx.fragment.app.Fragment> F opened(FragmentHost host, Class<F> type)
            throws InterruptedException {
        // Both the fragment and its view must exist, since a freshly pushed fragment is found
        // before its view is created.
        waitUntil(() -> host.findFragment(type) != null && host.findFragment(type).getView() != null);
        return host.findFragment(type);
    }

    static RecyclerView laidOut(View page, int listId) {
        RecyclerView list = page.findViewById(listId);
        // An exact measure and layout at 1000 × 5000 px makes the RecyclerView bind rows, so
        // findViewHolderForAdapterPosition returns holders for the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    static List<Integer> ids(List<JsonElement> list) {
        List<Integer> ids = new ArrayList<>();
        // Each element must be a JSON number; getAsInt throws on anything else.
        for (JsonElement e : list) {
            ids.add(e.getAsInt());
        }
        return ids;
    }

    static List<Integer> collected(String userId) {
        List<JsonElement> list = new ArrayList<>();
        // Reads the user's collection array straight from the server data, in the order stored
        // there.
        server.data().getAsJsonObject("goodsCollections").getAsJsonArray(userId).forEach(list::add);
        return ids(list);
    }

    @Test
    public void showsMyProfileCountsUnreadBadgesAndBrowseHistory() throws Exception {
        loginAs("10001");
        // Two collections, one follow and two views, with 1001 viewed last, so it heads the
        // history.
        collect(1001);
        collect(1005);
        follow(2);
        view(1003);
        view(1001);

        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        PersonalFragment page = signedInCentre(host);
        View header = header(page);
        assertEquals("id:10001", text(header, R.id.user_id_tv));
        // The header counts come from the arranged data: 2 collections and 1 followed anchor.
        assertEquals("2", text(header, R.id.collect_count_tv));
        assertEquals("1", text(header, R.id.follow_count_tv));
        assertEquals("12.5", text(header, R.id.balance_tv));
        // Unread: 3 system notices, anchor 2's live, and the hit reminder of goods 1001.
        waitUntil(() -> shown(header, R.id.tvUnreadMsg) && shown(header, R.id.iv_unread));
        assertEquals(5, TempBean.INSTANCE.getLoginInfo().getTotalUnreadCount());

        // The goods I viewed, last viewed first.
        waitUntil(() -> history(page).getData().size() == 2);
        assertTrue(shown(header, R.id.record_tv));
        assertEquals("冰感防晒衣", history(page).getItem(0).getTitle());
        assertEquals("便携榨汁杯", history(page).getItem(1).getTitle());

        // My profile page.
        header.findViewById(R.id.personal_rl).performClick();
        MineFragment mine = opened(host, MineFragment.class);
        assertEquals("小番", text(mine.requireView(), R.id.tv_nickname));
        assertEquals("1", text(mine.requireView(), R.id.tvGoSet));
    }

    @Test
    public void loggingOutInTheProfilesSettingsResetsThePersonalTab() throws Exception {
        loginAs("10001");
        ActivityController<FragmentHost> controller = Robolectric.buildActivity(FragmentHost.class).setup();
        FragmentHost host = controller.get();
        PersonalFragment page = signedInCentre(host);
        header(page).findViewById(R.id.personal_rl).performClick();
        View profile = opened(host, MineFragment.class).requireView();
        profile.findViewById(R.id.iv_setting).performClick();
        // The host is paused and stopped while settings is in front, then restarted and resumed,
        // so its lifecycle callbacks run as when a user returns to it.
        controller.pause().stop();
        SystemSetActivity settings = Robolectric.buildActivity(SystemSetActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The click on btn_secondary is the logout this test depends on.
        settings.findViewById(R.id.btn_secondary).performClick();
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // Back on 个人资料: signed out, with its login button and no 编辑资料.
        assertEquals("点击登录", text(profile, R.id.tv_nickname));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.btn_edit_profile).getVisibility());
        // Popping the profile page shows the centre again; idling lets its refresh run before the
        // header is read.
        host.pop();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("点击登录", text(header(page), R.id.nickname_tv));
        assertEquals(View.GONE, header(page).findViewById(R.id.user_id_tv).getVisibility());
        assertEquals("0", text(header(page), R.id.collect_count_tv));
    }

    @Test
    public void anUnknownTokenClearsTheSavedLoginAndShowsTheLoggedOutPage() throws Exception {
        // The token is stored in both the prefs and TempBean, but the server does not know it, so
        // the centre's request gets rejected.
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), "expired-token");
        UserPrefs.saveUserId(RuntimeEnvironment.getApplication(), "10001");
        TempBean.INSTANCE.setToken("expired-token");

        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        PersonalFragment page = personalCentre(host);
        // An empty saved token, read with "" as the default, shows the app has cleared the login.
        waitUntil(() -> UserPrefs.getToken(RuntimeEnvironment.getApplication(), "").isEmpty());
        // The page asked twice (when created and when shown): both answers are in.
        settle();
        View header = header(page);
        assertEquals("点击登录", text(header, R.id.nickname_tv));
        assertEquals(View.GONE, header.findViewById(R.id.user_id_tv).getVisibility());
        assertEquals("0", text(header, R.id.collect_count_tv));
        assertTrue(!shown(header, R.id.tvUnreadMsg) && !shown(header, R.id.iv_unread) && !shown(header, R.id.record_tv));
        assertEquals(0, history(page).getData().size());

        // Logged out, every entry asks to log in first.
        header.findViewById(R.id.collect_ll).performClick();
        // The entry starts the login activity instead of opening the collection.
        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void myCollectionListsFiltersAndRemovesTwoInEditMode() throws Exception {
        loginAs("10001");
        collect(1001);
        collect(1002);
        collect(1005);
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        header(signedInCentre(host)).findViewById(R.id.collect_ll).performClick();
        CollectionFragment collection = opened(host, CollectionFragment.class);
        View view = collection.requireView();
        // Kept so the test can check that the list holds this adapter again after searching swaps
        // what it shows.
        BaseDBAdapter<GoodsDetailMsg> adapter = collection.getMAdapter();
        waitUntil(() -> ((RecyclerView) view.findViewById(R.id.collection_rv)).getAdapter() == adapter
                && adapter.getItemCount() == 3);
        // Last collected first.
        assertEquals("丝绒哑光口红", adapter.getItem(0).getTitle());

        ((EditText) view.findViewById(R.id.search_acet)).setText("面膜");
        waitUntil(() -> adapter.getItemCount() == 1 && "玻尿酸补水面膜".equals(adapter.getItem(0).getTitle()));
        ((EditText) view.findViewById(R.id.search_acet)).setText("");
        // Clearing the query brings all three back, and the list must hold the original adapter
        // again before its rows are clicked.
        waitUntil(() -> adapter.getItemCount() == 3 && ((RecyclerView) view.findViewById(R.id.collection_rv)).getAdapter() == adapter);

        // Edit mode changes change_tv's text and shows the delete bar.
        view.findViewById(R.id.change_tv).performClick();
        assertEquals("完成", text(view, R.id.change_tv));
        assertTrue(shown(view, R.id.del_all_ll));
        RecyclerView list = laidOut(view, R.id.collection_rv);
        // Rows 0 and 1 are the two collected last, 1005 and 1002, so after deleting them only 1001
        // is left, as the server check below confirms.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("已选2件", text(view, R.id.select_tip_tv));

        view.findViewById(R.id.del_tv).performClick();
        waitUntil(() -> adapter.getItemCount() == 1 && ((RecyclerView) view.findViewById(R.id.collection_rv)).getAdapter() == adapter);
        assertEquals("冰感防晒衣", adapter.getItem(0).getTitle());
        assertEquals("已选0件", text(view, R.id.select_tip_tv));
        assertEquals(List.of(1001), collected("10001"));
    }

    @Test
    public void aGoodsUncollectedOnItsDetailPageLeavesTheCollection() throws Exception {
        loginAs("10001");
        collect(1001);
        collect(1005);
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        header(signedInCentre(host)).findViewById(R.id.collect_ll).performClick();
        CollectionFragment collection = opened(host, CollectionFragment.class);
        BaseDBAdapter<GoodsDetailMsg> adapter = collection.getMAdapter();
        waitUntil(() -> adapter.getItemCount() == 2);
        // Row 0 is goods 1005, collected last; its click starts the goods detail activity, which
        // is built from the recorded intent.
        laidOut(collection.requireView(), R.id.collection_rv).findViewHolderForAdapterPosition(0).itemView.performClick();
        GoodsDetailMainActivity detail = Robolectric.buildActivity(GoodsDetailMainActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // A filled price shows the detail has loaded, so its collect button reflects the collected
        // state before it is clicked.
        waitUntil(() -> !((TextView) detail.findViewById(R.id.goods_price_tv)).getText().toString().isEmpty());

        detail.findViewById(R.id.collect_ll).performClick();
        // The server change is confirmed first, then the open collection is expected to drop the
        // row without being reopened.
        waitUntil(() -> collected("10001").equals(List.of(1001)));
        waitUntil(() -> adapter.getItemCount() == 1);
        assertEquals("冰感防晒衣", adapter.getItem(0).getTitle());
    }

    @Test
    public void unfollowingTheLastAnchorOnItsPageEmptiesTheFollowedList() throws Exception {
        loginAs("10001");
        follow(2);
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        header(signedInCentre(host)).findViewById(R.id.close_ll).performClick();
        FocusAnchorFragment focus = opened(host, FocusAnchorFragment.class);
        RecyclerView list = focus.requireView().findViewById(R.id.focusRecyclerView);
        waitUntil(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        // Row 0 opens the anchor's trailer page, whose llFocusBG click undoes the follow.
        laidOut(focus.requireView(), R.id.focusRecyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        opened(host, AnchorTrailerFragment.class).requireView().findViewById(R.id.llFocusBG).performClick();
        waitUntil(() -> "取消成功".equals(latestToast()));

        host.pop();
        // The list is polled after pop because it refreshes only when the centre's stack shows it
        // again.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void theAnchorsIFollowAreListedAndOpenTheirPages() throws Exception {
        loginAs("10001");
        follow(1);
        follow(2);
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        View header = header(signedInCentre(host));
        // The second follow may land after the first profile answer, so the count is polled until
        // it reads 2.
        waitUntil(() -> "2".equals(text(header, R.id.follow_count_tv)));
        header.findViewById(R.id.close_ll).performClick();
        FocusAnchorFragment focus = opened(host, FocusAnchorFragment.class);
        RecyclerView list = focus.requireView().findViewById(R.id.focusRecyclerView);
        waitUntil(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        // Last followed first: anchor 2 with a trailer, then anchor 1 live now.
        BaseQuickAdapter<?, ?> anchors = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals("薇娅小助理", ((FocusSubscribeBean) anchors.getItem(0)).getNickname());
        assertEquals("小杨哥", ((FocusSubscribeBean) anchors.getItem(1)).getNickname());

        laidOut(focus.requireView(), R.id.focusRecyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        AnchorTrailerFragment trailer = opened(host, AnchorTrailerFragment.class);
        // Anchor 2 has a trailer, so its row opens AnchorTrailerFragment with its id in the
        // arguments.
        assertEquals(2, trailer.requireArguments().getInt(AnchorTrailerFragment.ANCHOR_ID));
        host.pop();
        // Popping and idling before the next click, so the list is on top and laid out again.
        shadowOf(Looper.getMainLooper()).idle();

        laidOut(focus.requireView(), R.id.focusRecyclerView).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Anchor 1 is live, so its row opens the player instead, keyed by dbLiveHostId.
        LivePlayerMainFragment player = opened(host, LivePlayerMainFragment.class);
        assertEquals(1, player.requireArguments().getInt("dbLiveHostId"));
    }

    @Test
    public void messagesShowUnreadCountsThatClearingZeroesAndOpenTheirLists() throws Exception {
        loginAs("10001");
        // Following anchor 2 adds its live notice to the unread messages, giving 3 + 1 + 1 = 5.
        follow(2);
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        View header = header(signedInCentre(host));
        waitUntil(() -> shown(header, R.id.tvUnreadMsg));
        header.findViewById(R.id.mes_rl).performClick();
        MessageFragment messages = opened(host, MessageFragment.class);
        RecyclerView list = messages.requireView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitUntil(() -> adapter.getData().size() == 3);
        assertEquals("5条未读消息", text(adapter.getHeaderLayout(), R.id.tvMsgCount));
        assertEquals(List.of(3, 1, 1), unreadCounts(adapter));

        // tvRemove marks everything read on the server; the header count and each row drop to 0.
        adapter.getHeaderLayout().findViewById(R.id.tvRemove).performClick();
        waitUntil(() -> "0条未读消息".equals(text(adapter.getHeaderLayout(), R.id.tvMsgCount)));
        assertEquals("消息已清除", latestToast());
        assertEquals(List.of(0, 0, 0), unreadCounts(adapter));

        Class<?>[] lists = {SystemNoticeActivity.class, PremiereNoticeActivity.class, GoodiesNoticeActivity.class};
        for (int type = 0; type < 3; type++) {
            // Row 0 is the header.
            laidOut(messages.requireView(), R.id.recyclerView).findViewHolderForAdapterPosition(type + 1).itemView.performClick();
            Intent opened = shadowOf(host).getNextStartedActivity();
            assertEquals(lists[type].getName(), opened.getComponent().getClassName());
        }

        // Back in the personal centre, the badges are gone.
        host.pop();
        // The centre refreshes its badges when it is shown again, so they clear only after the
        // pop.
        waitUntil(() -> !shown(header, R.id.tvUnreadMsg) && !shown(header, R.id.iv_unread));
    }

    /**
     * Casts each row to LastMessagesBean and keeps the adapter's order, matching the three message
     * types.
     */
    static List<Integer> unreadCounts(BaseQuickAdapter<?, ?> adapter) {
        List<Integer> counts = new ArrayList<>();
        for (Object message : adapter.getData()) {
            counts.add(((LastMessagesBean) message).getUnreadCount());
        }
        return counts;
    }
}
