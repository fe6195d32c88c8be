package com.dalvovan.fansheng.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.Launch;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;

import org.junit.Test;

public class LiveDetailsTest extends ServerTest {

    /** Opened as an anchor avatar opens it. */
    static LiveDetailsActivity open(int anchorId) throws InterruptedException {
        LiveDetailsActivity activity = Launch.start(LiveDetailsActivity.class,
                context -> LiveDetailsActivity.launch(context, anchorId));
        waitUntil(() -> ((ViewPager) activity.findViewById(R.id.host_view_pager)).getAdapter() != null);
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list of the tab's page. */
    static RecyclerView list(LiveDetailsActivity activity, Class<? extends Fragment> tab, int listId) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(page)) {
                return page.getView().findViewById(listId);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** The rows the list's adapter holds (not its load-more or empty rows). */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void showsTheProfileLiveGoodsHistoryAndAllGoods() throws Exception {
        LiveDetailsActivity activity = open(1);

        assertTrue(text(activity, R.id.host_name_label).contains("小杨哥"));
        assertEquals("12.8万粉丝", text(activity, R.id.fans_number_text));
        assertEquals("主播讲解中", text(activity, R.id.live_time_text));
        waitUntil(() -> count(list(activity, com.dalvovan.fansheng.ui.fragment.HostISLiveFragment.class, R.id.live_recycler_view)) == 3);
        waitUntil(() -> count(list(activity, com.dalvovan.fansheng.ui.fragment.HostLiveListingFragment.class, R.id.live_recycler_view)) == 2);
        waitUntil(() -> count(list(activity, com.dalvovan.fansheng.ui.fragment.HostAllGoodsFragment.class, R.id.allRecyclerView)) == 4);
    }

    @Test
    public void followAndUnfollow() throws Exception {
        loginAs("10001");
        LiveDetailsActivity activity = open(2);
        assertEquals("关注", text(activity, R.id.subscribe_text));

        activity.findViewById(R.id.llFocusBG).performClick();
        waitUntil(() -> "已关注".equals(text(activity, R.id.subscribe_text)));
        assertEquals("关注成功", latestToast());
        activity.findViewById(R.id.llFocusBG).performClick();
        waitUntil(() -> "关注".equals(text(activity, R.id.subscribe_text)));
        assertEquals("取消成功", latestToast());
    }
}
