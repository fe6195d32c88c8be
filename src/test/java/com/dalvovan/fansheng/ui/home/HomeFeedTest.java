package com.dalvovan.fansheng.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.ui.activity.OperationsActivity;
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity;
import com.dalvovan.fansheng.ui.good.AnchorGoodsFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class HomeFeedTest extends HomeScreens {

    static View feed(FragmentHost host) throws InterruptedException {
        View page = page(openHome(host), HomePageFragment.class).getView();
        waitUntil(() -> goodsOfRow(page, 2).size() == 3);
        return page;
    }

    @Test
    public void showsBannerRankingsLiveAnchorsAndCategoryRowsOfThreeGoods() throws Exception {
        View page = feed(Robolectric.buildActivity(FragmentHost.class).setup().get());
        assertEquals(3, ((Banner<?, ?>) page.findViewById(R.id.bannerView)).getRealCount());
        // Hot sale, sales anchors, popular anchors, hot search.
        assertEquals(4, data(page, R.id.bottomRecyclerView).size());
        assertEquals(4, data(page, R.id.topRecyclerView).size());
        List<?> rows = data(page, R.id.homeRv);
        assertEquals("服饰食品", ((FondSetBean) rows.get(0)).getTitle());
        assertEquals(List.of(1001, 1004, 1009), goodsOfRow(page, 0));
        assertEquals(List.of(1002, 1005, 1013), goodsOfRow(page, 1));
        assertEquals(List.of(1003, 1006, 1007), goodsOfRow(page, 2));

        // A row's "another batch" shows its next three goods, and after the last batch the first.
        row(page.findViewById(R.id.homeRv), 1).findViewById(R.id.refreshLl).performClick();
        waitUntil(() -> goodsOfRow(page, 0).equals(List.of(1010, 1011, 1012)));
        row(page.findViewById(R.id.homeRv), 1).findViewById(R.id.refreshLl).performClick();
        waitUntil(() -> goodsOfRow(page, 0).equals(List.of(1001, 1004, 1009)));
        assertEquals(List.of(1002, 1005, 1013), goodsOfRow(page, 1));
    }

    @Test
    public void bannersOpenTheThemePageAGoodsAndTheOperationsPage() throws Exception {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        View page = feed(host);

        tapBanner(page, 0);
        waitUntil(() -> host.findFragment(AnchorGoodsFragment.class) != null);
        host.pop();
        waitUntil(() -> host.findFragment(AnchorGoodsFragment.class) == null);

        tapBanner(page, 1);
        Intent goods = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodsDetailMainActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1002, goods.getIntExtra("dbGoodsDetailId", 0));

        tapBanner(page, 2);
        Intent operations = shadowOf(host).getNextStartedActivity();
        assertEquals(OperationsActivity.class.getName(), operations.getComponent().getClassName());
        assertEquals(1, operations.getIntExtra("ID", 0));
    }

    @Test
    public void aGoodsOfARowAndARankingOpenTheGoodsDetail() throws Exception {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        View page = feed(host);
        View firstRow = row(page.findViewById(R.id.homeRv), 1);
        androidx.recyclerview.widget.RecyclerView goods = firstRow.findViewById(R.id.goodRv);
        waitUntil(() -> goods.findViewHolderForAdapterPosition(2) != null);
        goods.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodsDetailMainActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1009, detail.getIntExtra("dbGoodsDetailId", 0));
    }
}
