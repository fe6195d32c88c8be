package com.dalvovan.fansheng.ui.remind;

import static com.dalvovan.fansheng.ui.remind.RemindScreens.data;
import static com.dalvovan.fansheng.ui.remind.RemindScreens.nicknames;
import static com.dalvovan.fansheng.ui.remind.RemindScreens.reminders;
import static com.dalvovan.fansheng.ui.remind.RemindScreens.row;
import static com.dalvovan.fansheng.ui.remind.RemindScreens.text;
import static com.dalvovan.fansheng.ui.remind.RemindScreens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.ui.activity.MoreHostActivity;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;
import com.dalvovan.fansheng.ui.activity.RemindRecordActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The rules the reminder pages rest on: the login gate, a full list, a duplicate, search, the pick limit. */
public class RemindRulesTest extends ServerTest {

    private static JsonObject seed;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void keepSeed() {
        seed = server.data().deepCopy();
    }

    @Before
    public void fromTheSeed() {
        server.data().add("lockGoodsRecords", seed.get("lockGoodsRecords").deepCopy());
        server.data().add("lockGoodsLimit", seed.get("lockGoodsLimit").deepCopy());
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    private FragmentHost host() {
        ActivityController<FragmentHost> controller = Robolectric.buildActivity(FragmentHost.class).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The reminder page over the fragment stack, with the first anchor's goods listed. */
    private View remindPage(FragmentHost host) throws InterruptedException {
        RemindFragment page = RemindFragment.newInstance();
        host.startFragment(page);
        waitUntil(() -> page.getView() != null && data(page.requireView(), R.id.remind_rv).size() == 4);
        return page.requireView();
    }

    private static void search(View page, String keyword) {
        EditText box = page.findViewById(R.id.etSearch);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private MoreHostActivity moreAnchors(FragmentHost host, Integer... picked) throws InterruptedException {
        MoreHostActivity.start(host, new ArrayList<>(List.of(picked)), new ArrayList<>());
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        ActivityController<MoreHostActivity> controller = Robolectric.buildActivity(MoreHostActivity.class, intent).setup();
        screens.add(controller);
        View view = controller.get().findViewById(android.R.id.content);
        waitUntil(() -> data(view, R.id.recyclerView).size() == 4);
        return controller.get();
    }

    @Test
    public void withoutALoginEveryActionOpensTheLoginScreen() throws Exception {
        TempBean.INSTANCE.setToken("");
        FragmentHost host = host();
        View page = remindPage(host);
        row(page, R.id.remind_rv, 3).findViewById(R.id.btnAllLl).performClick();
        page.findViewById(R.id.tvScreening).performClick();
        page.findViewById(R.id.tvManualAdd).performClick();
        for (int i = 0; i < 3; i++) {
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
        }
        assertNull(host.findFragment(RemindAnchorFragment.class));
        assertEquals(2, reminders(server, "10001").size());
    }

    @Test
    public void aFullListGets1013AndTheSameGoodsForAnotherAnchorGets1015() throws Exception {
        loginAs("10001");
        FragmentHost host = host();
        View page = remindPage(host);
        server.data().addProperty("lockGoodsLimit", 2);
        row(page, R.id.remind_rv, 1).findViewById(R.id.btnAllLl).performClick();
        waitUntil(() -> "开卖提醒数量达到上限".equals(latestToast()));
        assertEquals("开卖提醒", text(row(page, R.id.remind_rv, 1), R.id.btnTv));

        server.data().addProperty("lockGoodsLimit", 5);
        row(page, R.id.remind_rv, 1).findViewById(R.id.btnAllLl).performClick();
        waitUntil(() -> "开卖提醒创建成功".equals(latestToast()));
        assertTrue(reminders(server, "10001").contains("1002@[1]"));

        // The second VVIP anchor sells the same face masks: a second reminder of them is refused.
        row(page, R.id.live_hsv, 1).performClick();
        waitUntil(() -> titles(page, R.id.remind_rv).equals(List.of("玻尿酸补水面膜", "丝绒哑光口红", "便携榨汁杯")));
        row(page, R.id.remind_rv, 0).findViewById(R.id.btnAllLl).performClick();
        waitUntil(() -> "您已创建相同的提醒请勿重复".equals(latestToast()));
        assertEquals(3, reminders(server, "10001").size());
    }

    @Test
    public void aSearchNeedsTwoCharactersAndLooksAcrossAllAnchors() throws Exception {
        loginAs("10001");
        FragmentHost host = host();
        View page = remindPage(host);
        search(page, " ");
        assertEquals("请输入搜索的内容", latestToast());
        search(page, "口");
        assertEquals("为了精准搜索，请输入更多信息", latestToast());

        search(page, "口红");
        waitUntil(() -> titles(page, R.id.remind_rv).equals(List.of("丝绒哑光口红")));
        assertEquals(View.GONE, page.findViewById(R.id.live_ll).getVisibility());
        page.findViewById(R.id.imgX).performClick();
        waitUntil(() -> titles(page, R.id.remind_rv).size() == 4);
        assertEquals(View.VISIBLE, page.findViewById(R.id.live_ll).getVisibility());

        // Anchors are searched by name on the anchor page, which also opens the reminder records.
        page.findViewById(R.id.tvScreening).performClick();
        waitUntil(() -> host.findFragment(RemindAnchorFragment.class) != null
                && host.findFragment(RemindAnchorFragment.class).getView() != null
                && data(host.findFragment(RemindAnchorFragment.class).requireView(), R.id.anchorRecyclerView).size() == 4);
        View anchors = host.findFragment(RemindAnchorFragment.class).requireView();
        search(anchors, "京东");
        waitUntil(() -> nicknames(anchors, R.id.anchorRecyclerView).equals(List.of("京东好物")));
        anchors.findViewById(R.id.tvManualAdd).performClick();
        assertEquals(RemindRecordActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void atMostFiveAnchorsArePickedAndAtLeastOne() throws Exception {
        loginAs("10001");
        FragmentHost host = host();
        // Anchors picked before count towards the five, also those no longer listed.
        MoreHostActivity more = moreAnchors(host, 1, 2, 3, 8, 9);
        View view = more.findViewById(android.R.id.content);
        assertEquals("(3 /5)", text(view, R.id.countText));
        row(view, R.id.recyclerView, 2).performClick();
        assertEquals("最多只能选5个主播哦", latestToast());
        assertEquals("(3 /5)", text(view, R.id.countText));

        MoreHostActivity none = moreAnchors(host);
        none.findViewById(R.id.buttonCreate).performClick();
        assertEquals("请选择主播", latestToast());
        assertTrue(!none.isFinishing());
    }
}
