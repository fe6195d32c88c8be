/*
 * Tests the anchor-detail screen and the screens it leads to. It covers the profile, its three
 * tabs (current live goods, live history and all goods), following, trailers, start-of-sale
 * reminders and keyword search. open starts LiveDetailsActivity through Launch for an anchor id
 * and waits until the ViewPager has an adapter. list finds a tab's fragment by class among the
 * activity's fragments and returns a list from that fragment's view. Reminders are checked both on
 * screen and in the server's lockGoodsRecords data.
 */
package com.dalvovan.fansheng.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.Launch;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.ui.activity.GoodsTrailerActivity;
import com.dalvovan.fansheng.ui.activity.MoreGoodsActivity;
import com.dalvovan.fansheng.ui.activity.PicturePreviewActvity;
import com.dalvovan.fansheng.ui.fragment.HostAllGoodsFragment;
import com.dalvovan.fansheng.ui.fragment.HostISLiveFragment;
import com.dalvovan.fansheng.ui.fragment.HostLiveListingFragment;
import com.google.gson.JsonElement;
import com.tmall.ultraviewpager.UltraViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LiveDetailsTest extends ServerTest {

    /** Opened as an anchor avatar opens it. */
    static LiveDetailsActivity open(int anchorId) throws InterruptedException {
        LiveDetailsActivity activity = Launch.start(LiveDetailsActivity.class,
                context -> LiveDetailsActivity.launch(context, anchorId));
        // The tests look for tab fragments only after the pager has an adapter, so list() is
        // called once this wait is over.
        waitUntil(() -> ((ViewPager) activity.findViewById(R.id.host_view_pager)).getAdapter() != null);
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list of the tab's page. */
    static RecyclerView list(LiveDetailsActivity activity, Class<? extends Fragment> tab, int listId) {
        // Fragments are matched by class with isInstance, and the first match wins. If none
        // matches, the test fails with the tab's simple name.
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
        // The tab lists fill separately, so each count is awaited on its own: three on the live
        // tab, two in the history and four in all goods.
        waitUntil(() -> count(list(activity, HostISLiveFragment.class, R.id.live_recycler_view)) == 3);
        waitUntil(() -> count(list(activity, HostLiveListingFragment.class, R.id.live_recycler_view)) == 2);
        waitUntil(() -> count(list(activity, HostAllGoodsFragment.class, R.id.allRecyclerView)) == 4);
    }

    @Test
    public void followAndUnfollow() throws Exception {
        loginAs("10001");
        LiveDetailsActivity activity = open(2);
        assertEquals("关注", text(activity, R.id.subscribe_text));

        // Each tap on llFocusBG flips the follow state. The label and the toast are checked once
        // the server has answered.
        activity.findViewById(R.id.llFocusBG).performClick();
        waitUntil(() -> "已关注".equals(text(activity, R.id.subscribe_text)));
        assertEquals("关注成功", latestToast());
        activity.findViewById(R.id.llFocusBG).performClick();
        waitUntil(() -> "关注".equals(text(activity, R.id.subscribe_text)));
        assertEquals("取消成功", latestToast());
    }

    @Test
    public void aTrailerOfGoodsOpensTheTrailerScreenAndOneOfPicturesThePreview() throws Exception {
        loginAs("10001");
        LiveDetailsActivity withGoods = open(2);
        // Anchor 2's trailer is goods, so its entry opens the trailer screen. Anchor 3's trailer
        // is pictures, so the same entry opens the picture preview instead.
        assertEquals("商品预告", text(withGoods, R.id.tvGoLive));
        withGoods.findViewById(R.id.tvGoLive).performClick();
        waitUntil(() -> shadowOf(withGoods).peekNextStartedActivity() != null);
        Intent trailer = shadowOf(withGoods).getNextStartedActivity();
        assertEquals(GoodsTrailerActivity.class.getName(), trailer.getComponent().getClassName());
        GoodsTrailerActivity goods = Robolectric.buildActivity(GoodsTrailerActivity.class, trailer).setup().get();
        // The trailer screen, built from the captured intent, loads its three goods.
        waitUntil(() -> count(goods.findViewById(R.id.trailer_recycler_view)) == 3);

        LiveDetailsActivity withPictures = open(3);
        withPictures.findViewById(R.id.tvGoLive).performClick();
        waitUntil(() -> shadowOf(withPictures).peekNextStartedActivity() != null);
        Intent preview = shadowOf(withPictures).getNextStartedActivity();
        assertEquals(PicturePreviewActvity.class.getName(), preview.getComponent().getClassName());
        PicturePreviewActvity pictures = Robolectric.buildActivity(PicturePreviewActvity.class, preview).setup().get();
        // The preview pager holds two pictures.
        assertEquals(2, ((UltraViewPager) pictures.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void aTrailerGoodsIsRemindedOfAndASecondTapCancels() throws Exception {
        loginAs("10001");
        GoodsTrailerActivity activity = Launch.start(GoodsTrailerActivity.class, c -> GoodsTrailerActivity.start(c, 201));
        RecyclerView list = activity.findViewById(R.id.trailer_recycler_view);
        waitUntil(() -> count(list) == 3);
        assertEquals("开卖提醒", firstRemind(list).getText().toString());

        firstRemind(list).performClick();
        waitUntil(() -> "开卖提醒创建成功".equals(latestToast()));
        // Creating a reminder adds one lockGoodsRecords entry for goods 1002, and cancelling
        // leaves none, so cancelling removes the record.
        assertEquals(1, remindersOfGoods(1002));
        waitUntil(() -> "等待开卖".equals(firstRemind(list).getText().toString()));
        firstRemind(list).performClick();
        waitUntil(() -> "取消开卖提醒成功".equals(latestToast()));
        assertEquals(0, remindersOfGoods(1002));
    }

    /** The remind button of the list's first row, laid out. */
    private static TextView firstRemind(RecyclerView list) {
        // Exact specs of 1000x5000 give the list a real size, so the first row is bound before its
        // holder is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRemind);
    }

    private static int remindersOfGoods(int goodsId) {
        int count = 0;
        // Every record must carry a goodsId. Otherwise get returns null and getAsInt throws.
        for (JsonElement e : server.data().getAsJsonArray("lockGoodsRecords")) {
            count += e.getAsJsonObject().get("goodsId").getAsInt() == goodsId ? 1 : 0;
        }
        return count;
    }

    @Test
    public void aLiveOfTheHistoryOpensItsGoods() throws Exception {
        LiveDetailsActivity activity = open(1);
        RecyclerView history = list(activity, HostLiveListingFragment.class, R.id.live_recycler_view);
        waitUntil(() -> count(history) == 2);
        // Tapping llRight on the second history row starts MoreGoodsActivity with that live's id
        // in the "ID" extra. getIntExtra falls back to 0 if the extra is absent.
        history.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llRight).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("ID", 0));

        MoreGoodsActivity goods = Robolectric.buildActivity(MoreGoodsActivity.class, next).setup().get();
        RecyclerView rows = goods.findViewById(R.id.goods_recycler_view);
        waitUntil(() -> count(rows) == 2);
        // Comments, likes and collections of the goods, as its other lists show them.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The three counts (comments, likes, collections) are joined with spaces so that one
        // assert checks them all.
        assertEquals("4 320 45", ((TextView) row.findViewById(R.id.tvDiscuss)).getText() + " "
                + ((TextView) row.findViewById(R.id.tvFabulous)).getText() + " " + ((TextView) row.findViewById(R.id.tvLike)).getText());
        row.performClick();
        Intent detail = shadowOf(goods).getNextStartedActivity();
        // A goods row opens the goods detail with the goods' id in dbGoodsDetailId.
        assertEquals(1001, detail.getIntExtra("dbGoodsDetailId", 0));
    }

    @Test
    public void allGoodsAreSearchedByKeyword() throws Exception {
        LiveDetailsActivity activity = open(1);
        RecyclerView all = list(activity, HostAllGoodsFragment.class, R.id.allRecyclerView);
        waitUntil(() -> count(all) == 4);
        EditText search = activity.findViewById(R.id.etSearch);
        search.setText("坚果");
        // Calling onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search
        // key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> count(all) == 1);
        // A one-character keyword is refused with a toast asking for more input, while the
        // two-character one searches.
        search.setText("坚");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("为了精准搜索，请输入更多信息", latestToast());
    }
}
