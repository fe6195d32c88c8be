/*
 * Drives the prize-record screen against the test server as user 10001. Each test opens the screen
 * for one lottery id, reads rows from its list, taps a row's address link and works with the
 * dialog fragment that the tap shows. The screen is built from the intent that its own start
 * method fires, so the extras match the real launch. The list is measured and laid out again
 * before every lookup, so view holders exist for the position asked. The tests cover saving a
 * delivery address, copying a courier number and the checks the address form makes before sending.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.adapter.PrizeRecordAdapter;
import com.dalvovan.fansheng.bean.select.prize.PrizeRecordBean;
import com.dalvovan.fansheng.widget.PrizeAddressDialogFrag;
import com.dalvovan.fansheng.widget.PrizeCommonDialogFrag;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PrizeRecordActivityTest extends ServerTest {

    /** Opened as the lucky-draw screen opens it, with its lottery's id. */
    private PrizeRecordActivity open(int lotteryActivityId) throws InterruptedException {
        // start is called on a plain Activity, and the intent it fires is taken from that
        // activity's shadow, so the extras reach the screen exactly as start packs them.
        Activity luckyDraw = Robolectric.buildActivity(Activity.class).setup().get();
        PrizeRecordActivity.start(luckyDraw, lotteryActivityId);
        Intent intent = shadowOf(luckyDraw).getNextStartedActivity();
        PrizeRecordActivity activity = Robolectric.buildActivity(PrizeRecordActivity.class, intent).setup().get();
        // open returns only once the adapter holds rows, so every test can index position 0
        // straight away.
        waitUntil(() -> list(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    private static RecyclerView list(PrizeRecordActivity activity) {
        RecyclerView list = activity.findViewById(R.id.prizeRecyclerView);
        // RecyclerView creates view holders only during layout. Measuring with zero (unspecified)
        // specs and laying out at 1000x2000 makes findViewHolderForAdapterPosition return a holder
        // for each row that fits.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static PrizeRecordBean record(PrizeRecordActivity activity, int position) {
        return ((PrizeRecordAdapter) list(activity).getAdapter()).getItem(position);
    }

    private static TextView link(PrizeRecordActivity activity, int position) {
        // If the row at this position has no view holder, the chained call throws a
        // NullPointerException. list() runs first so that the layout exists.
        return list(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvAddress);
    }

    private static void type(View dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void setsTheDeliveryAddressOfAPrize() throws Exception {
        loginAs("10001");
        PrizeRecordActivity activity = open(3);
        // This lottery's three prizes, newest first; the earphones have no address yet.
        assertEquals(3, list(activity).getAdapter().getItemCount());
        assertEquals("蓝牙耳机", record(activity, 0).getSpecificName());
        assertEquals("查看地址", link(activity, 0).getText().toString());

        link(activity, 0).performClick();
        // The click posts the dialog's fragment transaction, and idling the main looper runs it,
        // so findFragmentByTag can see the "address" fragment.
        shadowOf(Looper.getMainLooper()).idle();
        PrizeAddressDialogFrag dialog =
                (PrizeAddressDialogFrag) activity.getSupportFragmentManager().findFragmentByTag("address");
        View form = dialog.requireView();
        type(form, R.id.etConsignee, "小番");
        type(form, R.id.etPhone, "13800138000");
        type(form, R.id.etAddress, "杭州市西湖区文三路2号");
        form.findViewById(R.id.tvConfirm).performClick();

        // The toast and the updated record come after the server answers, so both are awaited
        // rather than asserted. The adapter's item at position 0 then holds the address that was
        // typed.
        waitUntil(() -> "我们已收到您的收货信息，将尽快安排发货，还请耐心等待~".equals(latestToast()));
        waitUntil(() -> "杭州市西湖区文三路2号".equals(record(activity, 0).getConsigneeAddress()));
        // A successful save dismisses the dialog, so the tag no longer finds a fragment.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("address"));

        // Opened again, the form shows the saved address and can no longer be sent.
        link(activity, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View shown = activity.getSupportFragmentManager().findFragmentByTag("address").requireView();
        assertEquals("小番", ((EditText) shown.findViewById(R.id.etConsignee)).getText().toString());
        // When the form is reopened, tvConfirm is GONE, so a record that already has an address
        // can only be viewed.
        assertEquals(View.GONE, shown.findViewById(R.id.tvConfirm).getVisibility());
    }

    @Test
    public void aShippedPrizeShowsItsCourierNumberToCopy() throws Exception {
        loginAs("10001");
        PrizeRecordActivity activity = open(3);
        assertEquals("保温杯", record(activity, 1).getSpecificName());
        assertEquals("查看订单", link(activity, 1).getText().toString());
        assertEquals(View.GONE, link(activity, 2).getVisibility());   // phone credit: nothing to deliver

        link(activity, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PrizeCommonDialogFrag dialog =
                (PrizeCommonDialogFrag) activity.getSupportFragmentManager().findFragmentByTag("prize");
        View view = dialog.requireView();
        assertEquals("JD0012345678", ((TextView) view.findViewById(R.id.tvOrderNo)).getText().toString());
        // The copy button puts the number on the system clipboard. The test reads the first item
        // of the primary clip back through ClipboardManager.
        view.findViewById(R.id.btnCopy).performClick();

        assertEquals("快递单号复制成功", latestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JD0012345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theAddressFormChecksItsFieldsBeforeSending() throws Exception {
        loginAs("10001");
        PrizeRecordActivity activity = open(5);
        // Another lottery: its one prize, an umbrella still waiting for its address.
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("雨伞", record(activity, 0).getSpecificName());
        link(activity, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View form = activity.getSupportFragmentManager().findFragmentByTag("address").requireView();

        // The checks fire in order: consignee, then phone, then address. Each step fixes the field
        // that failed before, so the next rule is the one that fails. A 7-digit phone is refused
        // and 11 digits pass, and an address of one space counts as empty.
        type(form, R.id.etConsignee, "");
        form.findViewById(R.id.tvConfirm).performClick();
        assertEquals("收货人不能为空哦~", latestToast());
        type(form, R.id.etConsignee, "小番");
        type(form, R.id.etPhone, "1380013");
        form.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入正确的手机号", latestToast());
        type(form, R.id.etPhone, "13800138000");
        type(form, R.id.etAddress, " ");
        form.findViewById(R.id.tvConfirm).performClick();
        assertEquals("收货地址不能为空哦~", latestToast());
    }
}
