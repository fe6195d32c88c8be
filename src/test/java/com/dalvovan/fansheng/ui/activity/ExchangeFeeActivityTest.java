/*
 * Tests the screen where balance is exchanged for phone credit. open() starts it with
 * ExchangeFeeActivity.start(…, 0) from a plain activity, then waits until the balance text has
 * loaded. Helpers read the balance label, count the exchange records, choose an amount, and type a
 * number before tapping recharge. Replies arrive asynchronously, so the tests poll with waitUntil
 * rather than idling the looper once.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExchangeFeeActivityTest extends ServerTest {

    /** Opened as the personal centre's phone-credit entry opens it (from its host activity). */
    private ExchangeFeeActivity open() throws InterruptedException {
        Activity personalCentre = Robolectric.buildActivity(Activity.class).setup().get();
        ExchangeFeeActivity.start(personalCentre, 0);
        Intent intent = shadowOf(personalCentre).getNextStartedActivity();
        ExchangeFeeActivity activity = Robolectric.buildActivity(ExchangeFeeActivity.class, intent).setup().get();
        // The balance label stays empty until the server answers. Waiting here means later reads
        // compare against loaded values.
        waitUntil(() -> !balance(activity).isEmpty());
        return activity;
    }

    private static String balance(ExchangeFeeActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvAmount)).getText().toString();
    }

    private static int records(ExchangeFeeActivity activity) {
        // The list's first row is its header.
        return ((RecyclerView) activity.findViewById(R.id.exchangeRecyclerView)).getAdapter().getItemCount() - 1;
    }

    /** Taps one of the five amounts (5, 10, 30, 50, 100 yuan). */
    private static void chooseAmount(ExchangeFeeActivity activity, int position) {
        RecyclerView amounts = activity.findViewById(R.id.amountRecyclerView);
        amounts.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void exchange(ExchangeFeeActivity activity, String phone) {
        ((EditText) activity.findViewById(R.id.etPhone)).setText(phone);
        activity.findViewById(R.id.btnRecharge).performClick();
    }

    @Test
    public void exchangesBalanceForPhoneCreditAndShowsTheRecord() throws Exception {
        loginAs("10001");
        ExchangeFeeActivity activity = open();
        // The label ends in "元", which is stripped before parsing. The expected label after the
        // exchange is built the same way: for example, before = 20.0 gives "15.0元".
        double before = Double.parseDouble(balance(activity).replace("元", ""));
        int recordsBefore = records(activity);

        exchange(activity, "13900139000");   // 5 yuan is chosen from the start
        waitUntil(() -> "充值成功".equals(latestToast()));
        waitUntil(() -> records(activity) == recordsBefore + 1);

        assertEquals((before - 5) + "元", balance(activity));
        assertEquals("", ((EditText) activity.findViewById(R.id.etPhone)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.exchangeRecyclerView);
        // The record list is measured and laid out so that a view holder exists at position 1, the
        // newest record just below the header.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView newest = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvName);
        // The record masks the middle four digits: 13900139000 shows as 139****9000.
        assertEquals("139****9000", newest.getText().toString());
    }

    @Test
    public void anAmountAboveTheBalanceGetsTheQuotaMessage() throws Exception {
        loginAs("10001");
        ExchangeFeeActivity activity = open();
        String before = balance(activity);
        int recordsBefore = records(activity);

        // 100 yuan exceeds the balance, so the request is refused. Balance, records and the typed
        // number all stay as they were.
        chooseAmount(activity, 4);   // 100 yuan
        exchange(activity, "13900139000");
        waitUntil(() -> "可兑换的话费额度不足".equals(latestToast()));

        assertEquals(before, balance(activity));
        assertEquals(recordsBefore, records(activity));
        assertEquals("13900139000", ((EditText) activity.findViewById(R.id.etPhone)).getText().toString());
    }

    @Test
    public void anEmptyOrMalformedNumberIsPromptedAndNothingIsSent() throws Exception {
        loginAs("10001");
        ExchangeFeeActivity activity = open();
        String before = balance(activity);

        exchange(activity, "");
        assertEquals("充值号码不能为空", latestToast());
        exchange(activity, "1390013");
        assertEquals("请输入正确的手机号!", latestToast());

        // Refused input produces no later event to wait for. The short sleep and idle give any
        // stray request time to show in the balance before it is checked.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, balance(activity));
    }
}
