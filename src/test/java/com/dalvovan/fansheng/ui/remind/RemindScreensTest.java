/*
 * Walks the main reminder flows for user 10001 with RemindTest's page helpers. It picks an anchor
 * on the more-anchors page to head the strip, then creates and cancels a reminder for a listed
 * goods. On the on-sale page it reminds of a goods and adds one by typed name through the
 * goodsFrag dialog. It also checks the ids and beans MoreHostActivity returns. Each step that
 * sends a request waits on a toast or on list data, and reminders reads the stored
 * goodsId@anchorIds or keyword@anchorIds entries.
 */
package com.dalvovan.fansheng.ui.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.ui.activity.MoreHostActivity;
import com.dalvovan.fansheng.ui.activity.RemindRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The reminder pages: pick anchors and goods and create reminders. */
public class RemindScreensTest extends RemindTest {

    @Test
    public void picksAnAnchorAndCreatesAReminderForOneOfItsGoods() throws Exception {
        loginAs("10001");
        FragmentHost host = host();
        View page = remindPage(host);
        // The VVIP anchors head the strip; the first one's goods are listed.
        assertEquals(2, laidOut(page, R.id.live_hsv).getAdapter().getItemCount());
        assertEquals(List.of("冰感防晒衣", "玻尿酸补水面膜", "便携榨汁杯", "坚果礼盒"), titles(page, R.id.remind_rv));

        // More anchors: pick one and confirm; it heads the strip and its goods are listed.
        View anchors = anchorsPage(host, page);
        assertEquals(List.of("小杨哥", "薇娅小助理", "京东好物", "老罗交个朋友"), nicknames(anchors, R.id.anchorRecyclerView));
        // Row 2 of the anchor list is picked and confirmed; the remind page then reloads, which is
        // awaited through its new goods titles.
        row(anchors, R.id.anchorRecyclerView, 2).performClick();
        anchors.findViewById(R.id.btnConfirm).performClick();
        waitUntil(() -> titles(page, R.id.remind_rv).equals(List.of("降噪蓝牙耳机", "65W氮化镓充电器")));
        // text casts the found view to TextView, so itemCl must be a TextView holding the nickname
        // of the anchor now heading the strip.
        assertEquals("京东好物", text(row(page, R.id.live_hsv, 0), R.id.itemCl));

        // Remind me of the earphones when this anchor sells them; a second tap cancels.
        assertEquals("开卖提醒", text(row(page, R.id.remind_rv, 0), R.id.btnTv));
        // The same button toggles. The first tap stores 1006@[4] and the label turns to the
        // waiting text; the second tap removes the record and restores the original label.
        row(page, R.id.remind_rv, 0).findViewById(R.id.btnAllLl).performClick();
        waitUntil(() -> "开卖提醒创建成功".equals(latestToast()));
        assertTrue(reminders("10001").contains("1006@[4]"));
        // The label changes after the toast appears, so it is awaited separately.
        waitUntil(() -> "等待开卖".equals(text(row(page, R.id.remind_rv, 0), R.id.btnTv)));
        row(page, R.id.remind_rv, 0).findViewById(R.id.btnAllLl).performClick();
        waitUntil(() -> "取消开卖提醒成功".equals(latestToast()));
        assertFalse(reminders("10001").contains("1006@[4]"));
        waitUntil(() -> "开卖提醒".equals(text(row(page, R.id.remind_rv, 0), R.id.btnTv)));
    }

    @Test
    public void onTheOnSalePageRemindsOfAnAnchorsGoodsAndOfAGoodsAddedByName() throws Exception {
        loginAs("10001");
        FragmentHost host = host();
        View page = salePage(host);
        // Row 0 of goodsRecyclerView is a header carrying tvHostName, which is why saleRow adds 1
        // to a title's index.
        assertEquals("小杨哥", text(row(page, R.id.goodsRecyclerView, 0), R.id.tvHostName));
        row(page, R.id.hostRecyclerView, 1).performClick();
        waitUntil(() -> titles(page, R.id.goodsRecyclerView).equals(List.of("玻尿酸补水面膜", "丝绒哑光口红", "便携榨汁杯")));
        assertEquals("薇娅小助理", text(row(page, R.id.goodsRecyclerView, 0), R.id.tvHostName));

        saleRow(page, "丝绒哑光口红").findViewById(R.id.tvRemind).performClick();
        waitUntil(() -> "开卖提醒创建成功".equals(latestToast()));
        assertTrue(reminders("10001").contains("1005@[2]"));
        // After creation the list reloads; the wait needs the row to be listed again and its
        // tvRemind to show the waiting label.
        waitUntil(() -> titles(page, R.id.goodsRecyclerView).contains("丝绒哑光口红")
                && "等待开卖".equals(text(saleRow(page, "丝绒哑光口红"), R.id.tvRemind)));

        // Asked again, it is refused; a goods not listed is then added by its name alone, for the
        // chosen anchor; the records open.
        saleRow(page, "丝绒哑光口红").findViewById(R.id.tvRemind).performClick();
        waitUntil(() -> "您已创建相同的提醒请勿重复".equals(latestToast()));
        // tvManualAdd shows a DialogFragment tagged goodsFrag; the wait covers both its commit and
        // the creation of its view.
        page.findViewById(R.id.tvManualAdd).performClick();
        waitUntil(() -> host.getSupportFragmentManager().findFragmentByTag("goodsFrag") != null
                && host.getSupportFragmentManager().findFragmentByTag("goodsFrag").getView() != null);
        View dialog = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("goodsFrag")).requireView();
        ((EditText) dialog.findViewById(R.id.etContent)).setText("卸妆水");
        dialog.findViewById(R.id.tvConfirm).performClick();
        // Confirming stores a record with goodsId 0, which reminders reports by keyword as 卸妆水@[2]
        // for the anchor chosen earlier. It also starts RemindRecordActivity, and that start is
        // what the wait is on.
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertTrue(reminders("10001").contains("卸妆水@[2]"));
        assertEquals(RemindRecordActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreAnchorsReturnsTheAnchorsPickedThere() throws Exception {
        loginAs("10001");
        FragmentHost host = host();
        // Id 1 is passed both as a picked id and as a bean, so the screen opens with that anchor
        // picked and counts (1 /5).
        FondSetBean picked = new FondSetBean();
        picked.setId(1);
        picked.setNickname("小杨哥");
        MoreHostActivity.start(host, new ArrayList<>(List.of(1)), new ArrayList<>(List.of(picked)));
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        MoreHostActivity more = keep(Robolectric.buildActivity(MoreHostActivity.class, intent).setup());
        View view = more.findViewById(android.R.id.content);
        waitUntil(() -> data(view, R.id.recyclerView).size() == 4);
        assertEquals("(1 /5)", text(view, R.id.countText));

        // Tapping row 2 picks id 4 and raises the count to 2. buttonCreate then finishes with
        // result code 0, the ids under MORE and the beans under Live_Item, both in pick order.
        row(view, R.id.recyclerView, 2).performClick();
        assertEquals("(2 /5)", text(view, R.id.countText));
        view.findViewById(R.id.buttonCreate).performClick();
        assertTrue(more.isFinishing());
        Intent result = shadowOf(more).getResultIntent();
        assertEquals(0, shadowOf(more).getResultCode());
        assertEquals(List.of(1, 4), result.getIntegerArrayListExtra("MORE"));
        List<String> names = new ArrayList<>();
        // The beans come back as a serializable list, so each is cast to FondSetBean to compare
        // nicknames.
        for (Object bean : (List<?>) result.getSerializableExtra("Live_Item")) {
            names.add(((FondSetBean) bean).getNickname());
        }
        assertEquals(List.of("小杨哥", "京东好物"), names);
    }
}
