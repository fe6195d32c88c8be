package com.dalvovan.fansheng.ui.good;

import static com.dalvovan.fansheng.ui.home.HomeScreens.data;
import static com.dalvovan.fansheng.ui.home.HomeScreens.row;
import static com.dalvovan.fansheng.ui.home.HomeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.adapter.MyFragPagerAdapter;
import com.dalvovan.fansheng.adapter.MyFragmentPagerAdapter;
import com.dalvovan.fansheng.bean.goodies.SentimentGoodsBean;
import com.dalvovan.fansheng.common.entity.rsp.hot.ActiveItem;
import com.dalvovan.fansheng.ui.activity.GoodiesDetailActivity;
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class GoodsPagesTest extends ServerTest {

    /**
     * The pager of the home group's default pages (page 0: the live goods page) under the old home
     * head's title bar, whose search icon the live goods page toggles. No screen in the build
     * builds this default pager, so the test hosts it.
     */
    public static class LiveGoodsHost extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
            View view = inflater.inflate(R.layout.app_home_layout, container, false);
            ((ViewPager) view.findViewById(R.id.noViewPager)).setAdapter(new MyFragPagerAdapter(getChildFragmentManager()));
            return view;
        }
    }

    static View push(FragmentHost host, Fragment fragment) throws InterruptedException {
        host.startFragment(fragment);
        waitUntil(() -> fragment.getView() != null);
        return fragment.getView();
    }

    static List<Integer> ids(View page, int listId) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : data(page, listId)) {
            ids.add(item instanceof ActiveItem ? ((ActiveItem) item).getGoodsId() : ((SentimentGoodsBean) item).getId());
        }
        return ids;
    }

    /** The first tab's goods list of the live goods page, once it lists the goods of its category. */
    static View liveGoodsList(FragmentHost host) throws InterruptedException {
        ViewPager pager = push(host, new LiveGoodsHost()).findViewById(R.id.noViewPager);
        waitUntil(() -> ((MyFragPagerAdapter) pager.getAdapter()).getFragment(0) != null);
        Fragment live = ((MyFragPagerAdapter) pager.getAdapter()).getFragment(0);
        waitUntil(() -> live.getView() != null && ((TabLayout) live.getView().findViewById(R.id.tabLayout)).getTabCount() == 3);
        MyFragmentPagerAdapter tabs = (MyFragmentPagerAdapter) ((ViewPager) live.getView().findViewById(R.id.viewPager)).getAdapter();
        waitUntil(() -> tabs.getFragment(0) != null && tabs.getFragment(0).getView() != null
                && ids(tabs.getFragment(0).getView(), R.id.recyclerView).equals(List.of(1001, 1004, 1009, 1010, 1011, 1012)));
        return tabs.getFragment(0).getView();
    }

    static int likesOf(int goodsId) {
        for (JsonElement goods : server.data().getAsJsonArray("goods")) {
            if (goods.getAsJsonObject().get("id").getAsInt() == goodsId) {
                return goods.getAsJsonObject().get("likes").getAsInt();
            }
        }
        return -1;
    }

    @Test
    public void theThemeBrandAndLiveGoodsPagesListTheirGoodsAndALikedGoodsShowsLiked() throws Exception {
        loginAs("10001");
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        // The theme page, as the home banner opens it, shows each goods' shop.
        View theme = push(host, AnchorGoodsFragment.create("0", 1, "夏日清凉专题"));
        waitUntil(() -> ids(theme, R.id.recycler_view).equals(List.of(1001, 1009, 1011, 1003)));
        assertEquals(View.VISIBLE, row(theme.findViewById(R.id.recycler_view), 1).findViewById(R.id.shop_ll).getVisibility());

        // A goods opens its detail, where it is liked.
        row(theme.findViewById(R.id.recycler_view), 1).findViewById(R.id.collection_ll).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(1001, intent.getIntExtra("dbGoodsDetailId", 0));
        View detail = Robolectric.buildActivity(GoodsDetailMainActivity.class, intent).setup().get().getWindow().getDecorView();
        int likes = likesOf(1001);
        waitUntil(() -> String.valueOf(likes).equals(text(detail, R.id.goods_like_count_tv)));
        detail.findViewById(R.id.fabulous_ll).performClick();
        waitUntil(() -> String.valueOf(likes + 1).equals(text(detail, R.id.goods_like_count_tv)));
        host.pop();

        // The brand page, as the hot goods tab opens it, shows ranks instead.
        View brand = push(host, AnchorGoodsFragment.create("", 1, "美妆严选"));
        waitUntil(() -> ids(brand, R.id.recycler_view).equals(List.of(1002, 1005, 1013)));
        assertEquals("1", text(row(brand.findViewById(R.id.recycler_view), 1), R.id.tvRank));

        // The live goods page: the first tab lists its category's goods, the liked one shown liked;
        // a goods opens its detail.
        host.pop();
        View list = liveGoodsList(host);
        View liked = row(list.findViewById(R.id.recyclerView), 0);
        assertEquals(String.valueOf(likes + 1), text(liked, R.id.tvFabulous));
        assertEquals(R.drawable.ic_under_fabulous_on, shadowOf(((ImageView) liked.findViewById(R.id.imgLike)).getDrawable()).getCreatedFromResId());
        row(list.findViewById(R.id.recyclerView), 0).performClick();
        Intent goodies = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodiesDetailActivity.class.getName(), goodies.getComponent().getClassName());
        assertEquals(1001, goodies.getIntExtra("ID", 0));
    }
}
