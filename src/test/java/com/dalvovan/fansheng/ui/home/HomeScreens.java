package com.dalvovan.fansheng.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the home tests: the home tab as the home screen shows it (pushed on the app's fragment
 * stack), and what the tests read from its lists.
 */
public abstract class HomeScreens extends ServerTest {

    public static HomeFragment openHome(FragmentHost host) throws InterruptedException {
        HomeFragment home = HomeFragment.newInstance();
        host.startFragment(home);
        waitUntil(() -> home.getView() != null);
        return home;
    }

    /** The pager page of the given type once its view exists. */
    public static <F extends Fragment> F page(Fragment parent, Class<F> type) throws InterruptedException {
        waitUntil(() -> child(parent, type) != null && child(parent, type).getView() != null);
        return child(parent, type);
    }

    static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    public static List<?> data(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return list == null || list.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The ids of the goods a category row of the feed shows. */
    public static List<Integer> goodsOfRow(View page, int row) {
        List<Integer> ids = new ArrayList<>();
        List<?> rows = data(page, R.id.homeRv);
        if (rows.size() > row) {
            for (GoodsDetailMsg goods : ((FondSetBean) rows.get(row)).getGoodsCollection()) {
                ids.add(goods.getId());
            }
        }
        return ids;
    }

    /** The item view at the adapter position, scrolled into view. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the banner page showing the banner at the real position. */
    public static void tapBanner(View page, int position) throws InterruptedException {
        Banner<?, ?> banner = page.findViewById(R.id.bannerView);
        banner.setCurrentItem(position + 1, false);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitUntil(() -> pages.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
