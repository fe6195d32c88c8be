/*
 * Checks the rules of the reminder pages through the helpers RemindTest supplies. Without loginAs,
 * every action starts OneKeyLoginActivity and leaves the reminders unchanged. A reminder is
 * refused once the list is full under lockGoodsLimit, or when the same goods is already reminded
 * for another anchor. A search keyword of one character is refused, and the anchor picker keeps
 * between one and five picks. Tests change server data such as lockGoodsLimit and read records
 * back through reminders. They rely on RemindTest to restore the seed before each test and to
 * destroy the screens kept with keep after it.
 */
package com.dalvovan.fansheng.ui.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ui.activity.MoreHostActivity;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;
import com.dalvovan.fansheng.ui.activity.RemindRecordActivity;
import com.rallavel.lib.customhead.CustomHead;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The rules the reminder pages rest on: the login gate, a full list, a duplicate, search, the pick limit. */
public class RemindRulesTest extends RemindTest {

    /**
     * Fires IME_ACTION_SEARCH on the box, as the keyboard's search key does, rather than clicking
     * a button.
     */
    private static void search(View page, String keyword) {
        EditText box = page.findViewById(R.id.etSearch);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Consumes one started intent per expected login, in order; if fewer were started,
     * getNextStartedActivity returns null and the test fails on it.
     */
    private static void assertLoginOpened(FragmentHost host, int times) {
        for (int i = 0; i < times; i++) {
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /**
     * Starts MoreHostActivity for a result with the given anchor ids picked and an empty bean
     * list. It builds the screen from the recorded intent and keeps it so it is destroyed after
     * the test. It returns once the list holds 4 anchors.
     */
    private MoreHostActivity moreAnchors(FragmentHost host, Integer... picked) throws InterruptedException {
        MoreHostActivity.start(host, new ArrayList<>(List.of(picked)), new ArrayList<>());
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        MoreHostActivity more = keep(Robolectric.buildActivity(MoreHostActivity.class, intent).setup());
        waitUntil(() -> data(more.findViewById(android.R.id.content), R.id.recyclerView).size() == 4);
        return more;
    }

    @Test
    public void withoutALoginEveryActionOpensTheLoginScreen() throws Exception {
        FragmentHost host = host();
        View page = remindPage(host);
        // Three actions in turn: a row's remind button, the screening link and manual add; each
        // one starts only the login screen.
        row(page, R.id.remind_rv, 3).findViewById(R.id.btnAllLl).performClick();
        page.findViewById(R.id.tvScreening).performClick();
        page.findViewById(R.id.tvManualAdd).performClick();
        assertLoginOpened(host, 3);
        // No RemindAnchorFragment was pushed, so the screening click was stopped at the login
        // gate.
        assertNull(host.findFragment(RemindAnchorFragment.class));

        View sale = salePage(host);
        saleRow(sale, "坚果礼盒").findViewById(R.id.tvRemind).performClick();
        sale.findViewById(R.id.tvManualAdd).performClick();
        ((CustomHead) sale.findViewById(R.id.customHead)).getRightTv().performClick();
        assertLoginOpened(host, 3);
        // The user's two seeded reminders are still the only ones; none of the six clicks stored
        // anything.
        assertEquals(2, reminders("10001").size());
    }

    @Test
    public void aFullListGets1013AndTheSameGoodsForAnotherAnchorGets1015() throws Exception {
        loginAs("10001");
        FragmentHost host = host();
        View page = remindPage(host);
        // With lockGoodsLimit at 2, the user's two seeded reminders already fill the list, so the
        // request is refused and the row's button keeps its unreminded label.
        server.data().addProperty("lockGoodsLimit", 2);
        row(page, R.id.remind_rv, 1).findViewById(R.id.btnAllLl).performClick();
        waitUntil(() -> "开卖提醒数量达到上限".equals(latestToast()));
        assertEquals("开卖提醒", text(row(page, R.id.remind_rv, 1), R.id.btnTv));

        // Raised to 5, the same row now succeeds, and the record reads 1002@[1] in the
        // goodsId@anchorIds form that reminders builds.
        server.data().addProperty("lockGoodsLimit", 5);
        row(page, R.id.remind_rv, 1).findViewById(R.id.btnAllLl).performClick();
        waitUntil(() -> "开卖提醒创建成功".equals(latestToast()));
        assertTrue(reminders("10001").contains("1002@[1]"));

        // The second VVIP anchor sells the same face masks: a second reminder of them is refused,
        // on either page.
        row(page, R.id.live_hsv, 1).performClick();
        waitUntil(() -> titles(page, R.id.remind_rv).equals(List.of("玻尿酸补水面膜", "丝绒哑光口红", "便携榨汁杯")));
        row(page, R.id.remind_rv, 0).findViewById(R.id.btnAllLl).performClick();
        waitUntil(() -> "您已创建相同的提醒请勿重复".equals(latestToast()));

        View sale = salePage(host);
        row(sale, R.id.hostRecyclerView, 1).performClick();
        waitUntil(() -> titles(sale, R.id.goodsRecyclerView).size() == 3);
        // The earlier refusal left a toast with the same text, so ShadowToast is reset; otherwise
        // the wait could pass on that old toast.
        ShadowToast.reset();
        saleRow(sale, "玻尿酸补水面膜").findViewById(R.id.tvRemind).performClick();
        waitUntil(() -> "您已创建相同的提醒请勿重复".equals(latestToast()));
        // Three reminders: the two seeded ones plus the one created at limit 5; both refusals
        // added none.
        assertEquals(3, reminders("10001").size());
    }

    @Test
    public void aSearchNeedsTwoCharactersAndLooksAcrossAllAnchors() throws Exception {
        loginAs("10001");
        FragmentHost host = host();
        View page = remindPage(host);
        // A blank keyword and a one-character keyword are each refused with their own toast,
        // checked at once without waiting.
        search(page, " ");
        assertEquals("请输入搜索的内容", latestToast());
        search(page, "口");
        assertEquals("为了精准搜索，请输入更多信息", latestToast());

        search(page, "口红");
        waitUntil(() -> titles(page, R.id.remind_rv).equals(List.of("丝绒哑光口红")));
        // While a search result is listed, the anchor strip is hidden; imgX clears the search,
        // bringing back the four goods and the strip.
        assertEquals(View.GONE, page.findViewById(R.id.live_ll).getVisibility());
        page.findViewById(R.id.imgX).performClick();
        waitUntil(() -> titles(page, R.id.remind_rv).size() == 4);
        assertEquals(View.VISIBLE, page.findViewById(R.id.live_ll).getVisibility());

        // Anchors are searched by name on the anchor page, which also opens the reminder records.
        View anchors = anchorsPage(host, page);
        search(anchors, "京东");
        waitUntil(() -> nicknames(anchors, R.id.anchorRecyclerView).equals(List.of("京东好物")));
        // On the anchor page, tvManualAdd starts RemindRecordActivity rather than adding goods.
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

        // With nothing picked, buttonCreate only shows a toast, and the screen stays open instead
        // of finishing.
        MoreHostActivity none = moreAnchors(host);
        none.findViewById(R.id.buttonCreate).performClick();
        assertEquals("请选择主播", latestToast());
        assertFalse(none.isFinishing());
    }
}
