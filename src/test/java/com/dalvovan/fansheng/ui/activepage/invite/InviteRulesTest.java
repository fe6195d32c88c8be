/*
 * Checks the server rules behind the invite job for activity 2: who may write which code, how
 * invites count, and when a prize can be claimed. Most checks call the Retrofit API directly with
 * blockingFirst and compare the message in BaseRsp. Two tests go through the screens: one logs in
 * a new phone number from the invite screen, and one claims a prize and opens its address. write
 * and receive build the parameter maps the endpoints take, progress reads the current user's
 * progress, and state finds one prize's receive state in it.
 */
package com.dalvovan.fansheng.ui.activepage.invite;

import static com.dalvovan.fansheng.ui.activepage.invite.InviteActivityTest.dialog;
import static com.dalvovan.fansheng.ui.activepage.invite.InviteActivityTest.open;
import static com.dalvovan.fansheng.ui.activepage.invite.InviteActivityTest.row;
import static com.dalvovan.fansheng.ui.activepage.invite.InviteActivityTest.settle;
import static com.dalvovan.fansheng.ui.activepage.invite.InviteActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.common.entity.rsp.active.InviteProgressRsp;
import com.dalvovan.fansheng.common.entity.rsp.active.InviteStatus;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.base.BaseRsp;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** The rules the invite job rests on: who may write which code, what counts, when a prize can be claimed. */
public class InviteRulesTest extends ServerTest {

    private static final int ACTIVITY = 2;

    /**
     * Sends the activity id and the code as strings, since the map's values are strings.
     */
    private static BaseRsp<?> write(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(ACTIVITY));
        map.put("referralCode", code);
        return RetrofitClient.INSTANCE.getBuilder().writeInviteCode(map).blockingFirst();
    }

    /**
     * Only the name varies; phone and address are fixed, so an empty name is the one way these
     * tests make the details incomplete.
     */
    private static BaseRsp<?> receive(int prizeId, String name) {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(ACTIVITY));
        map.put("prizeId", String.valueOf(prizeId));
        map.put("consigneeName", name);
        map.put("consigneePhone", "13800138000");
        map.put("consigneeAddress", "上海市黄浦区南京东路1号");
        return RetrofitClient.INSTANCE.getBuilder().receivePrize(map).blockingFirst();
    }

    private static InviteProgressRsp progress() {
        return RetrofitClient.INSTANCE.getBuilder().getInviteActiveProgress(ACTIVITY).blockingFirst().getData();
    }

    private static int state(InviteProgressRsp progress, int prizeId) {
        for (InviteStatus status : progress.getMyPrizes()) {
            if (status.getId() == prizeId) {
                return status.getReceiveState();
            }
        }
        // Returns -1 when the prize is missing from the list, so the equality checks fail instead
        // of throwing.
        return -1;
    }

    @Test
    public void aNewUserLogsInFromTheInviteScreenAndTheirCodeCountsForTheFriend() throws Exception {
        // A null token makes the invite screen open logged out.
        TempBean.INSTANCE.setToken(null);
        InviteActivity activity = open();
        // Logged out: the code panel shows, and entering a code asks for a login first.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_invite_ll).getVisibility());
        activity.findViewById(R.id.write_invite_tv).performClick();
        // When logged out, the click opens the login screen instead of the code dialog.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());

        OneKeyLoginActivity loginScreen = Robolectric.buildActivity(OneKeyLoginActivity.class, login).setup().get();
        ((EditText) loginScreen.findViewById(R.id.et_phone)).setText("13900139000");
        loginScreen.findViewById(R.id.tv_get_code).performClick();
        // The server keeps the SMS code it sent to each number, and the test types it back in as
        // the user would.
        waitUntil(() -> server.smsCodeSentTo("13900139000") != null);
        ((EditText) loginScreen.findViewById(R.id.et_code)).setText(server.smsCodeSentTo("13900139000"));
        loginScreen.findViewById(R.id.btn_login).performClick();
        // The login screen finishing is the sign that the login has gone through.
        waitUntil(loginScreen::isFinishing);

        // The login reloads the invite screen with the new user's progress.
        waitUntil(() -> "已成功邀请0人".equals(text(activity.getWindow().getDecorView(), R.id.invite_num_tv)));
        // The user's own code, read from their own progress, is refused.
        assertEquals("不能填写自己的邀请码", write(progress().getReferralCode()).getMsg());
        activity.findViewById(R.id.write_invite_tv).performClick();
        settle();
        ((EditText) dialog(activity, "ICODE").findViewById(R.id.etCode)).setText("FS8K2Q");
        dialog(activity, "ICODE").findViewById(R.id.tvDetermine).performClick();
        waitUntil(() -> "邀请码填写成功".equals(latestToast()));
        // Once one code is stored, any further code is refused.
        assertEquals("已填写过邀请码", write("FSW4N9").getMsg());

        // The friend whose code was written now has four invites, the newest first.
        loginAs("10001");
        // loginAs has switched the token to 10001, so this is that friend's progress: the 3
        // invites seen before plus this one gives 4.
        InviteProgressRsp friend = progress();
        assertEquals(4, friend.getTotalRecords());
        assertEquals("用户9000", friend.getRecords().get(0).getContent());
    }

    @Test
    public void aPrizeNeedsEnoughInvitesAnAddressAndIsReceivedOnce() {
        loginAs("10001");
        // Prize 203 is refused for too few invites, and prize 201 is refused for an empty name;
        // after both refusals, prize 201 still has state 1.
        assertEquals("邀请人数不足", receive(203, "张三").getMsg());
        assertEquals("请填写完整的收货信息", receive(201, "").getMsg());
        assertEquals(1, state(progress(), 201));

        BaseRsp<?> received = receive(201, "李四");
        // The claim with full details succeeds and moves prize 201 from state 1 to state 2.
        assertEquals(0, received.getCode());
        // A second claim of the same prize is refused.
        assertEquals("该奖品已领取", receive(201, "李四").getMsg());
        InviteProgressRsp progress = progress();
        assertEquals(2, state(progress, 201));
        // The newest prize record comes first in the list.
        assertEquals("定制保温杯", progress.getPrizeRecords().get(0).getContent());
        // The address given last is the one offered next time.
        assertEquals("李四", RetrofitClient.INSTANCE.getBuilder().findHistoryConsignee().blockingFirst().getData().getConsigneeName());
    }

    @Test
    public void aClaimedPrizeOfThisPeriodShowsItsAddressAndAWrongPhoneIsRefused() throws Exception {
        loginAs("10001");
        InviteActivity activity = open();
        View screen = activity.getWindow().getDecorView();
        // Row 1 is a prize that user 10001 can claim, so its button opens the address dialog.
        row(screen, R.id.invite_goods_hrv, 1).findViewById(R.id.exchange_tv).performClick();
        waitUntil(() -> dialog(activity, "ADDRESS") != null);
        View address = dialog(activity, "ADDRESS");
        ((EditText) address.findViewById(R.id.etConsignee)).setText("王五");
        ((EditText) address.findViewById(R.id.etAddress)).setText("北京市朝阳区建国路8号");
        ((EditText) address.findViewById(R.id.etPhone)).setText("12345");
        address.findViewById(R.id.tvConfirm).performClick();
        // The short phone number is refused on the device before any request is sent, so the toast
        // is checked without waiting.
        assertEquals("请输入正确的手机号", latestToast());
        ((EditText) address.findViewById(R.id.etPhone)).setText("13700137000");
        address.findViewById(R.id.tvConfirm).performClick();
        waitUntil(() -> "奖励已领取成功".equals(latestToast()));

        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.record_tb)).getTabAt(1).select();
        // The second tab switches the link to the prize records, whose first child page holds this
        // period's claims.
        activity.findViewById(R.id.all_record_tv).performClick();
        settle();
        Fragment period = activity.findFragment(InviteRecordFragment.class).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = period.requireView().findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals("蓝牙耳机", text(list.getChildAt(0), R.id.tvPriseName));
        // A prize claimed in this period offers a link to its address.
        assertEquals("查看地址", text(list.getChildAt(0), R.id.tvAddress));

        list.getChildAt(0).findViewById(R.id.tvAddress).performClick();
        settle();
        // The order dialog is added to the activity's fragment manager, not to InviteFragment's.
        View order = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("order")).requireView();
        assertEquals("王五", text(order, R.id.tvJDCourier));
        assertEquals("13700137000", text(order, R.id.tvOrderNo));
        assertEquals("北京市朝阳区建国路8号", text(order, R.id.tvAddress));
        // For this record, the copy button is not visible.
        assertFalse(order.findViewById(R.id.btnCopy).getVisibility() == View.VISIBLE);
    }
}
