/*
 * Exercises the on-sale reminder screen, where choosing an anchor lists the goods its lives sold
 * and each goods row can create a reminder. `open` starts the screen and waits for goods. `list`
 * pumps the main looper and lays the list out so its rows exist. `goodsRow` maps a goods title to
 * its adapter row, and `remindersOf` counts the server's stored reminders for a keyword. The tests
 * cover creating a reminder, refusing a duplicate across anchors, manual entry, and the login
 * gate.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.Launch;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.common.entity.rsp.LockGoodsRecord;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

/** On-sale reminders for the goods of a chosen anchor, opened as the home header opens the screen. */
public class OnSaleRemindActivityTest extends ServerTest {

    private static OnSaleRemindActivity open() throws InterruptedException {
        OnSaleRemindActivity activity = Launch.start(OnSaleRemindActivity.class, OnSaleRemindActivity::start);
        // The screen picks the first anchor by itself, so a non-empty goods list means that choice
        // has loaded.
        waitUntil(() -> data(activity).size() > 0);
        return activity;
    }

    /**
     * The list laid out as the screen lays it out. Binding its last row asks for the next page;
     * that answer is let in before the test goes on (the screen reads its page counter when an
     * answer arrives).
     */
    private static RecyclerView list(OnSaleRemindActivity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        // Two passes: the first lays out rows and binds the last one, which asks for the next
        // page; the second lets that answer in and lays the list out again.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 10; i++) {
                // Each short sleep gives background network work time to post its result, and
                // `idle` then runs what was posted on the main looper.
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Exact measure specs of 800 by 3000 pixels give the list a fixed size large enough to
            // hold every row at once.
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 800, 3000);
        }
        return list;
    }

    private static RecyclerView goods(OnSaleRemindActivity activity) throws InterruptedException {
        return list(activity, R.id.goodsRecyclerView);
    }

    /** The goods the list holds. */
    private static java.util.List<?> data(OnSaleRemindActivity activity) {
        RecyclerView list = activity.findViewById(R.id.goodsRecyclerView);
        // Reads the adapter's data directly, with no layout needed, and returns an empty list
        // while no adapter is set.
        return list.getAdapter() == null ? java.util.List.of() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The goods row of the title (the header is the list's first row). */
    private static View goodsRow(OnSaleRemindActivity activity, String title) throws InterruptedException {
        RecyclerView list = goods(activity);
        java.util.List<?> rows = data(activity);
        for (int i = 0; i < rows.size(); i++) {
            if (title.equals(((LockGoodsRecord) rows.get(i)).getTitle())) {
                // Data index i is adapter position i + 1, so the first goods at index 0 sits at
                // position 1.
                return list.findViewHolderForAdapterPosition(i + 1).itemView;
            }
        }
        // Fails the test when the title is not among the listed goods, rather than returning null.
        throw new AssertionError("no goods " + title);
    }

    private static String remindText(OnSaleRemindActivity activity, String title) throws InterruptedException {
        return ((TextView) goodsRow(activity, title).findViewById(R.id.tvRemind)).getText().toString();
    }

    private static int remindersOf(String goodsKeyword) {
        int count = 0;
        for (JsonElement e : server.data().getAsJsonArray("lockGoodsRecords")) {
            JsonObject record = e.getAsJsonObject();
            // Counts matching records across all users, not only the logged-in one.
            count += record.get("goodsKeyword").getAsString().equals(goodsKeyword) ? 1 : 0;
        }
        return count;
    }

    private static void chooseAnchor(OnSaleRemindActivity activity, int position, String nickname, int goodsCount)
            throws InterruptedException {
        // Clicks the anchor row at that adapter position in the laid-out anchor list.
        list(activity, R.id.hostRecyclerView).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Waits for both the header name and the goods count, so the test does not read the
        // previous anchor's goods.
        waitUntil(() -> nickname.equals(((TextView) activity.findViewById(R.id.tvHostName)).getText().toString())
                && data(activity).size() == goodsCount);
    }

    @Test
    public void createsAReminderForAGoodsOfTheChosenAnchor() throws Exception {
        loginAs("10001");
        OnSaleRemindActivity activity = open();
        // The most followed anchor comes first and is chosen: the goods its lives sold.
        assertEquals("小杨哥", ((TextView) activity.findViewById(R.id.tvHostName)).getText().toString());
        // The first anchor's lives sold four goods.
        assertEquals(4, data(activity).size());
        // A reminder of this goods for this anchor exists, and the anchor sells it live now.
        assertEquals("去购买 >", remindText(activity, "冰感防晒衣"));
        assertEquals("开卖提醒", remindText(activity, "坚果礼盒"));

        goodsRow(activity, "坚果礼盒").findViewById(R.id.tvRemind).performClick();
        // The toast marks the server's answer, so the stored record can be counted right after it.
        waitUntil(() -> "开售提醒创建成功".equals(latestToast()));
        assertEquals(1, remindersOf("坚果礼盒"));
        // The list reloads after the reminder is made; the test waits for all four goods before
        // reading the label again.
        waitUntil(() -> data(activity).size() == 4);
        assertEquals("等待开卖", remindText(activity, "坚果礼盒"));
    }

    @Test
    public void aGoodsRemindedForOneAnchorCannotBeRemindedAgainForAnotherAndANameAddedAfterIsNoGoods() throws Exception {
        loginAs("10001");
        OnSaleRemindActivity activity = open();
        // Position 1 is the second anchor, whose lives sold three goods.
        chooseAnchor(activity, 1, "薇娅小助理", 3);
        goodsRow(activity, "丝绒哑光口红").findViewById(R.id.tvRemind).performClick();
        waitUntil(() -> "开售提醒创建成功".equals(latestToast()));

        chooseAnchor(activity, 3, "老罗交个朋友", 2);
        // For this anchor the goods still shows the plain reminder label, yet the server refuses
        // the reminder because one exists for the first anchor.
        assertEquals("开卖提醒", remindText(activity, "丝绒哑光口红"));
        goodsRow(activity, "丝绒哑光口红").findViewById(R.id.tvRemind).performClick();
        waitUntil(() -> "您已创建相同的提醒请勿重复".equals(latestToast()));
        assertEquals(1, remindersOf("丝绒哑光口红"));

        activity.findViewById(R.id.manualAddText).performClick();
        // Runs the pending fragment transaction so the manual-add dialog is attached before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("goodsFrag")).requireView();
        ((EditText) dialog.findViewById(R.id.etContent)).setText("雨伞");
        dialog.findViewById(R.id.tvConfirm).performClick();
        waitUntil(() -> remindersOf("雨伞") == 1);
        JsonArray records = server.data().getAsJsonArray("lockGoodsRecords");
        // The last stored record is the manual one, and a name that matches no goods is stored
        // with goods id 0.
        assertEquals(0, records.get(records.size() - 1).getAsJsonObject().get("goodsId").getAsInt());
    }

    @Test
    public void withoutALoginTheReminderAsksToLogIn() throws Exception {
        OnSaleRemindActivity activity = open();
        // The reminder count is taken before the tap, so the check below proves the tap stored
        // nothing.
        int reminders = server.data().getAsJsonArray("lockGoodsRecords").size();
        goodsRow(activity, "便携榨汁杯").findViewById(R.id.tvRemind).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(reminders, server.data().getAsJsonArray("lockGoodsRecords").size());
    }
}
