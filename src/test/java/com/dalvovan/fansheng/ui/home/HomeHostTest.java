package com.dalvovan.fansheng.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.hot.HostLiveBean1;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity;
import com.dalvovan.fansheng.ui.hotlive.AnchorTrailerFragment;
import com.dalvovan.fansheng.ui.hotlive.LivePlayerMainFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserPrefs;

public class HomeHostTest extends HomeScreens {

    /** The anchors page, the home tab's second tab. */
    static View anchorsPage(FragmentHost host) throws InterruptedException {
        HomeFragment home = openHome(host);
        ((TabLayout) home.getView().findViewById(R.id.headTabLayout)).getTabAt(1).select();
        View page = page(home, HomeHostFragment.class).getView();
        waitUntil(() -> !data(page, R.id.hot_rv).isEmpty());
        return page;
    }

    static List<Integer> anchors(View page) {
        List<Integer> ids = new ArrayList<>();
        for (Object anchor : data(page, R.id.hot_rv)) {
            ids.add(((HostLiveBean1) anchor).getId());
        }
        return ids;
    }

    static void tapAnchor(View page, int position) throws InterruptedException {
        row(page.findViewById(R.id.hot_rv), position).performClick();
    }

    @Test
    public void listsTheAnchorsLiveFirstAndOpensThePlayerTheTrailerOrTheDetail() throws Exception {
        JsonObject anchor3 = server.data().getAsJsonArray("anchors").get(2).getAsJsonObject();
        // This anchor has no next live for now, so it opens its detail page.
        anchor3.addProperty("nextLiveId", 0);
        try {
            UserPrefs.saveToken(RuntimeEnvironment.getApplication(), "");
            FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
            View page = anchorsPage(host);
            assertEquals(List.of(1, 4, 2, 3), anchors(page));

            // Opening an anchor needs a login.
            tapAnchor(page, 0);
            Intent login = shadowOf(host).getNextStartedActivity();
            assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());

            loginAs("10001");
            tapAnchor(page, 0);
            waitUntil(() -> host.findFragment(LivePlayerMainFragment.class) != null);
            host.pop();
            waitUntil(() -> host.findFragment(LivePlayerMainFragment.class) == null);

            tapAnchor(page, 2);
            waitUntil(() -> host.findFragment(AnchorTrailerFragment.class) != null);
            host.pop();
            waitUntil(() -> host.findFragment(AnchorTrailerFragment.class) == null);

            tapAnchor(page, 3);
            Intent detail = shadowOf(host).getNextStartedActivity();
            assertEquals(LiveDetailsActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(3, detail.getIntExtra("ID", 0));
        } finally {
            anchor3.addProperty("nextLiveId", 202);
        }
    }

    /** Picks the filters in the screening popup the anchors page opens, and confirms. */
    static void screen(View page, int... views) {
        page.findViewById(R.id.tvScreening).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (int id : views) {
            popup.getContentView().findViewById(id).performClick();
        }
        popup.getContentView().findViewById(R.id.tvConfirm).performClick();
    }

    @Test
    public void theScreeningKeepsLiveAnchorsOfThePlatformsChosen() throws Exception {
        View page = anchorsPage(Robolectric.buildActivity(FragmentHost.class).setup().get());
        screen(page, R.id.tvISLive);
        waitUntil(() -> anchors(page).equals(List.of(1, 4)));
        // Live on Kuaishou: none.
        screen(page, R.id.llKS);
        waitUntil(() -> anchors(page).isEmpty());
        assertEquals("暂无匹配数据，为您推荐更多主播", text(page, R.id.tv_tip_empty));
    }
}
