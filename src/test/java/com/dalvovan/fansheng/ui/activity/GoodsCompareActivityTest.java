/*
 * Tests the price-comparison screen. open(id) starts it with GoodsCompareActivity.start(…, id,
 * null) and waits for the goods name to appear. The history list holds the lives that sold the
 * goods and their prices. The live list holds previews of trailers that will sell it. list() lays
 * a list out so its rows have view holders, and next() pages forward and waits for the expected
 * goods name.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.bean.select.CompareHistoriesAndPreviews;
import com.dalvovan.fansheng.adapter.CompareAboutLiveAdapter;
import com.dalvovan.fansheng.adapter.CompareHistoryRankingAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GoodsCompareActivityTest extends ServerTest {

    /** Opened as the home entrance opens the price-comparison activity (id and entrance image). */
    private GoodsCompareActivity open(int id) throws InterruptedException {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsCompareActivity.start(home, id, null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        GoodsCompareActivity activity = Robolectric.buildActivity(GoodsCompareActivity.class, intent).setup().get();
        waitUntil(() -> !goodsName(activity).isEmpty());
        return activity;
    }

    private static String goodsName(GoodsCompareActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvGoodsName)).getText().toString();
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // measure(0, 0) passes an UNSPECIFIED spec. The fixed 1000×2000 layout then creates
        // holders for the visible rows, so findViewHolderForAdapterPosition can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static CompareHistoriesAndPreviews history(Activity activity, int position) {
        // The row's bean is read through the adapter, so prices and names are compared as data
        // rather than formatted text.
        return ((CompareHistoryRankingAdapter) list(activity, R.id.historyRecyclerView).getAdapter()).getItem(position);
    }

    private static void next(GoodsCompareActivity activity, String goods) throws InterruptedException {
        activity.findViewById(R.id.llNextPage).performClick();
        // The next page loads asynchronously, so the wait is on the name changing to the expected
        // goods.
        waitUntil(() -> goods.equals(goodsName(activity)));
    }

    @Test
    public void showsAGoodsPriceHistoryAndItsPreviews() throws Exception {
        GoodsCompareActivity activity = open(1);
        assertEquals("冰感防晒衣", goodsName(activity));
        // The lives that sold it, cheapest first; no trailer sells it, so no previews.
        assertEquals(2, list(activity, R.id.historyRecyclerView).getAdapter().getItemCount());
        assertEquals(79.0, history(activity, 0).getPrice(), 0.001);
        assertEquals(85.0, history(activity, 1).getPrice(), 0.001);
        assertEquals(View.GONE, activity.findViewById(R.id.liveRecyclerView).getVisibility());

        next(activity, "玻尿酸补水面膜");
        assertEquals(49.9, history(activity, 0).getPrice(), 0.001);
        assertEquals("小杨哥", history(activity, 0).getNickname());
        assertEquals("薇娅小助理", history(activity, 1).getNickname());
        // A trailer will sell it: its preview opens the trailer.
        RecyclerView previews = list(activity, R.id.liveRecyclerView);
        assertEquals(View.VISIBLE, previews.getVisibility());
        CompareHistoriesAndPreviews preview = ((CompareAboutLiveAdapter) previews.getAdapter()).getItem(0);
        assertEquals("薇娅小助理", preview.getNickname());
        previews.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLook).performClick();
        Intent trailer = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsTrailerActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals(201, preview.getPreviewId());

        // A history row opens that goods.
        list(activity, R.id.historyRecyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLook1).performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodiesDetailActivity.class.getName(), goods.getComponent().getClassName());
    }

    @Test
    public void pagingStopsAtTheFirstAndLastGoods() throws Exception {
        GoodsCompareActivity activity = open(1);
        // Paging back from the first goods only shows a toast.
        activity.findViewById(R.id.llPreviousPage).performClick();
        assertEquals("已经是第一页", latestToast());

        next(activity, "玻尿酸补水面膜");
        next(activity, "丝绒哑光口红");
        // After the third goods, paging forward is refused and the name stays the same. Paging
        // back then loads the second goods again.
        activity.findViewById(R.id.llNextPage).performClick();
        assertEquals("没有更多的下一页", latestToast());
        assertEquals("丝绒哑光口红", goodsName(activity));

        activity.findViewById(R.id.llPreviousPage).performClick();
        waitUntil(() -> "玻尿酸补水面膜".equals(goodsName(activity)));
    }

    @Test
    public void anUnknownActivityShowsTheErrorState() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Id 99 matches no goods. The error tip may not exist until the error state is shown,
        // hence the null check, and the goods image is then hidden.
        GoodsCompareActivity.start(home, 99, null);
        GoodsCompareActivity activity = Robolectric.buildActivity(GoodsCompareActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitUntil(() -> {
            TextView tip = activity.findViewById(R.id.tv_error_tip);
            return tip != null && tip.isShown();
        });
        assertFalse(activity.findViewById(R.id.goodsImage).isShown());
    }
}
