package com.dalvovan.fansheng.ui.remind;

import static com.dalvovan.fansheng.ui.remind.RemindScreens.data;
import static com.dalvovan.fansheng.ui.remind.RemindScreens.nicknames;
import static com.dalvovan.fansheng.ui.remind.RemindScreens.reminders;
import static com.dalvovan.fansheng.ui.remind.RemindScreens.row;
import static com.dalvovan.fansheng.ui.remind.RemindScreens.text;
import static com.dalvovan.fansheng.ui.remind.RemindScreens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.ui.activity.MoreHostActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The reminder pages, started over the app's fragment stack as the home and "my" pages start them. */
public class RemindScreensTest extends ServerTest {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    FragmentHost host() {
        ActivityController<FragmentHost> controller = Robolectric.buildActivity(FragmentHost.class).setup();
        screens.add(controller);
        return controller.get();
    }

    @Test
    public void picksAnAnchorAndCreatesAReminderForOneOfItsGoods() throws Exception {
        loginAs("10001");
        FragmentHost host = host();
        RemindFragment page = RemindFragment.newInstance();
        host.startFragment(page);
        // The VVIP anchors head the strip; the first one's goods are listed.
        waitUntil(() -> page.getView() != null && data(page.requireView(), R.id.remind_rv).size() == 4);
        View view = page.requireView();
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.live_hsv)).getAdapter().getItemCount());
        assertEquals(List.of("冰感防晒衣", "玻尿酸补水面膜", "便携榨汁杯", "坚果礼盒"), titles(view, R.id.remind_rv));

        // More anchors: pick one and confirm; it heads the strip and its goods are listed.
        view.findViewById(R.id.tvScreening).performClick();
        waitUntil(() -> host.findFragment(RemindAnchorFragment.class) != null
                && host.findFragment(RemindAnchorFragment.class).getView() != null
                && data(host.findFragment(RemindAnchorFragment.class).requireView(), R.id.anchorRecyclerView).size() == 4);
        View anchors = host.findFragment(RemindAnchorFragment.class).requireView();
        assertEquals(List.of("小杨哥", "薇娅小助理", "京东好物", "老罗交个朋友"), nicknames(anchors, R.id.anchorRecyclerView));
        row(anchors, R.id.anchorRecyclerView, 2).performClick();
        anchors.findViewById(R.id.btnConfirm).performClick();
        waitUntil(() -> titles(view, R.id.remind_rv).equals(List.of("降噪蓝牙耳机", "65W氮化镓充电器")));
        assertEquals("京东好物", text(row(view, R.id.live_hsv, 0), R.id.itemCl));

        // Remind me of the earphones when this anchor sells them; a second tap cancels.
        assertEquals("开卖提醒", text(row(view, R.id.remind_rv, 0), R.id.btnTv));
        row(view, R.id.remind_rv, 0).findViewById(R.id.btnAllLl).performClick();
        waitUntil(() -> "开卖提醒创建成功".equals(latestToast()));
        assertTrue(reminders(server, "10001").contains("1006@[4]"));
        waitUntil(() -> "等待开卖".equals(text(row(view, R.id.remind_rv, 0), R.id.btnTv)));
        row(view, R.id.remind_rv, 0).findViewById(R.id.btnAllLl).performClick();
        waitUntil(() -> "取消开卖提醒成功".equals(latestToast()));
        assertTrue(!reminders(server, "10001").contains("1006@[4]"));
        waitUntil(() -> "开卖提醒".equals(text(row(view, R.id.remind_rv, 0), R.id.btnTv)));
    }

    @Test
    public void moreAnchorsReturnsTheAnchorsPickedThere() throws Exception {
        loginAs("10001");
        FragmentHost host = host();
        FondSetBean picked = new FondSetBean();
        picked.setId(1);
        picked.setNickname("小杨哥");
        MoreHostActivity.start(host, new ArrayList<>(List.of(1)), new ArrayList<>(List.of(picked)));
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        ActivityController<MoreHostActivity> controller = Robolectric.buildActivity(MoreHostActivity.class, intent).setup();
        screens.add(controller);
        MoreHostActivity more = controller.get();
        View view = more.findViewById(android.R.id.content);
        waitUntil(() -> data(view, R.id.recyclerView).size() == 4);
        assertEquals("(1 /5)", text(view, R.id.countText));

        row(view, R.id.recyclerView, 2).performClick();
        assertEquals("(2 /5)", text(view, R.id.countText));
        view.findViewById(R.id.buttonCreate).performClick();
        assertTrue(more.isFinishing());
        Intent result = shadowOf(more).getResultIntent();
        assertEquals(0, shadowOf(more).getResultCode());
        assertEquals(List.of(1, 4), result.getIntegerArrayListExtra("MORE"));
        List<String> names = new ArrayList<>();
        for (FondSetBean bean : (List<FondSetBean>) result.getSerializableExtra("Live_Item")) {
            names.add(bean.getNickname());
        }
        assertEquals(List.of("小杨哥", "京东好物"), names);
    }
}
