/*
 * Tests the two goods screens: GoodsDetailsActivity for goods inside a live, and
 * GoodiesDetailActivity for goods without one. Launch.start runs the given starter and builds the
 * activity from the intent it started. rows() and text() are package-visible static helpers that
 * read lists and labels without throwing before data arrives. That makes them usable inside
 * waitUntil polling.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.Launch;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;

import org.junit.Test;

/** The two older goods screens a reminder record opens: goods in a live, and goods without one. */
public class GoodsScreensTest extends ServerTest {

    static int rows(RecyclerView list) {
        // Counts the adapter's data rather than laid-out children, so it works without a layout. A
        // list with no adapter yet counts 0.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The text of the view, "" while it is not laid out yet (a list header). */
    static String text(View view, int id) {
        TextView text = view.findViewById(id);
        // A view that isn't found gives "" instead of throwing, so polling can continue.
        return text == null ? "" : text.getText().toString();
    }

    @Test
    public void goodsInALiveShowsItsLiveRecordsOtherGoodsAndThePlayer() throws Exception {
        GoodsDetailsActivity activity = Launch.start(GoodsDetailsActivity.class,
                context -> GoodsDetailsActivity.launch(context, 101, 1001));
        // The name may sit in a list header, so the search runs from the decor view.
        waitUntil(() -> !text(activity.getWindow().getDecorView(), R.id.tvGoodsName).isEmpty());
        View decor = activity.getWindow().getDecorView();
        assertEquals("冰感防晒衣", text(decor, R.id.tvGoodsName));
        // Both lists hold two rows each, and the live_flow player area is visible.
        assertEquals(2, rows(activity.findViewById(R.id.moreRecyclerView)));
        assertEquals(2, rows(activity.findViewById(R.id.r_recycler_view)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.live_flow).getVisibility());
    }

    @Test
    public void goodsWithoutALiveShowsTheAnchorsThatSoldIt() throws Exception {
        GoodiesDetailActivity activity = Launch.start(GoodiesDetailActivity.class,
                context -> GoodiesDetailActivity.startWithId(context, 1002));
        // Two anchor rows mark the end of loading. The labels are then read from the whole window.
        waitUntil(() -> rows(activity.findViewById(R.id.rv_anchor)) == 2);
        View decor = activity.getWindow().getDecorView();
        assertTrue(text(decor, R.id.tv_title).contains("玻尿酸补水面膜"));
        assertEquals("销量 8800", text(decor, R.id.tv_sell_count));
        assertEquals("10片装", text(decor, R.id.tv_sub_title));
    }

    @Test
    public void goodsWithoutALiveIsBoughtAndShared() throws Exception {
        loginAs("10001");
        GoodiesDetailActivity activity = Launch.start(GoodiesDetailActivity.class,
                context -> GoodiesDetailActivity.startWithId(context, 1002));
        waitUntil(() -> rows(activity.findViewById(R.id.rv_anchor)) == 2);

        // Tapping remind here only shows a toast.
        activity.findViewById(R.id.tvRemind).performClick();
        assertEquals("我们正在努力跳转", latestToast());

        activity.findViewById(R.id.tvShare).performClick();
        // Idling lets the share dialog's fragment transaction commit before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("share")).isAdded());
    }
}
