package com.dalvovan.fansheng.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.select.HomeSelectBean2;
import com.dalvovan.fansheng.bean.select.focus.FocusAnchors;
import com.dalvovan.fansheng.common.entity.TempBean;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserPrefs;

public class HomeFocusFragmentTest extends HomeScreens {

    @Before
    public void noFollowsNoLogin() {
        server.data().getAsJsonObject("follows").add("10001", new JsonArray());
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), "");
        ShadowToast.reset();
    }

    /** The follow page as a page of the app's fragment stack, once its first list has come. */
    static View focusPage(int listId) throws InterruptedException {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        HomeFocusFragment focus = new HomeFocusFragment();
        host.startFragment(focus);
        waitUntil(() -> focus.getView() != null && !data(focus.getView(), listId).isEmpty());
        return focus.getView();
    }

    static List<Integer> ids(View page, int listId) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : data(page, listId)) {
            ids.add(item instanceof FocusAnchors ? ((FocusAnchors) item).getId() : ((HomeSelectBean2) item).getId());
        }
        return ids;
    }

    @Test
    public void showsPopularBrandAndRecommendedAnchorsThenTheFollowedAnchorsAndTheirGoods() throws Exception {
        View page = focusPage(R.id.sentimentRecyclerView);
        assertEquals(List.of(1, 2, 4), ids(page, R.id.sentimentRecyclerView));
        assertEquals(List.of(4), ids(page, R.id.brandRecyclerView));
        assertEquals(List.of(3), ids(page, R.id.recommendRecyclerView));
        assertEquals(View.GONE, page.findViewById(R.id.refreshLayout).getVisibility());

        // Following needs a login; then the anchor is followed.
        View follow = row(page.findViewById(R.id.sentimentRecyclerView), 0).findViewById(R.id.llFocus);
        follow.performClick();
        assertNull(latestToast());
        loginAs("10001");
        follow.performClick();
        waitUntil(() -> "关注成功".equals(latestToast()));
        assertEquals(1, server.data().getAsJsonObject("follows").getAsJsonArray("10001").get(0).getAsInt());
        // Following and unfollowing a second anchor of the list leaves the first one shown as followed.
        View second = row(page.findViewById(R.id.sentimentRecyclerView), 1).findViewById(R.id.llFocus);
        second.performClick();
        waitUntil(() -> server.data().getAsJsonObject("follows").getAsJsonArray("10001").size() == 2);
        second.performClick();
        waitUntil(() -> server.data().getAsJsonObject("follows").getAsJsonArray("10001").size() == 1);
        assertEquals(true, ((FocusAnchors) data(page, R.id.sentimentRecyclerView).get(0)).isFollow());

        // Shown again, the page lists the followed anchor and the category tabs; a tab shows the
        // goods its lives sell of that category (no tab is named 全部, so none is chosen at first).
        View shown = focusPage(R.id.tabRecyclerView);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.refreshLayout).getVisibility());
        assertEquals(List.of(1), ids(shown, R.id.hot_rv));
        assertEquals(false, ((FondSetBean) data(shown, R.id.tabRecyclerView).get(0)).getSelected());
        assertEquals(0, data(shown, R.id.recyclerView).size());
        row(shown.findViewById(R.id.tabRecyclerView), 0).performClick();
        waitUntil(() -> ids(shown, R.id.recyclerView).equals(List.of(1001, 1004)));
        row(shown.findViewById(R.id.tabRecyclerView), 1).performClick();
        waitUntil(() -> ids(shown, R.id.recyclerView).equals(List.of(1002)));
        assertEquals(true, ((FondSetBean) data(shown, R.id.tabRecyclerView).get(1)).getSelected());
        assertEquals(false, ((FondSetBean) data(shown, R.id.tabRecyclerView).get(0)).getSelected());
    }

    @Test
    public void theFollowedAnchorsGoodsNeedALogin() throws Exception {
        server.data().getAsJsonObject("follows").getAsJsonArray("10001").add(1);
        loginAs("10001");
        View shown = focusPage(R.id.tabRecyclerView);
        // The login is gone (e.g. it ran out) before a tab is chosen: the goods list stays empty.
        TempBean.INSTANCE.setToken("");
        row(shown.findViewById(R.id.tabRecyclerView), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, data(shown, R.id.recyclerView).size());
    }
}
