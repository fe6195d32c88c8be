/*
 * Exercises the goods-detail screen against the test server. It covers the goods data, like and
 * collect, comments and their review, actions on comments, sharing to a poster, recreating the
 * screen, and the entry from a live room. launch builds the activity from the intent that
 * GoodsDetailMainActivity.start fills through Launch.intentOf, and waits for the price text as the
 * sign that the goods loaded. Dialogs may sit in the activity's fragment manager or in the child
 * manager of GoodsDetailFragment, so dialog searches both. Server state is read back through
 * server.data() to check what a request stored.
 */
package com.dalvovan.fansheng.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.Launch;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.UUID;

import unnamed.UserPrefs;

public class GoodsDetailTest extends ServerTest {

    /** Opened as a goods list opens it: goods id, no live, enter type 0, its row and uuid. */
    static GoodsDetailMainActivity open(int goodsId) throws InterruptedException {
        return launch(goodsId).get();
    }

    private static ActivityController<GoodsDetailMainActivity> launch(int goodsId) throws InterruptedException {
        ActivityController<GoodsDetailMainActivity> screen = Robolectric.buildActivity(GoodsDetailMainActivity.class,
                Launch.intentOf(context -> GoodsDetailMainActivity.start(goodsId, 0, 0, 3, UUID.randomUUID(), context))).setup();
        // An empty price means the goods answer is not yet bound. Non-empty text is the ready
        // signal for every test.
        waitUntil(() -> !text(screen.get(), R.id.goods_price_tv).isEmpty());
        return screen;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int count(Activity activity, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(id)).getAdapter();
        // BaseQuickAdapter's getItemCount also counts its extra rows, such as load-more or empty
        // views, so its data size is used instead. Other adapters fall back to getItemCount, and a
        // missing adapter counts as 0.
        if (adapter instanceof BaseQuickAdapter) {
            return ((BaseQuickAdapter<?, ?>) adapter).getData().size();
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static View row(Activity activity, int listId, int position) {
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void logout() {
        // The token is cleared both in preferences and in the TempBean singleton, so neither store
        // still holds a login.
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), "");
        com.dalvovan.fansheng.common.entity.TempBean.INSTANCE.setToken("");
    }

    private static DialogFragment dialog(GoodsDetailMainActivity activity, String tag) {
        Fragment detail = activity.findFragment(GoodsDetailFragment.class);
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The activity's own manager is checked first. If both miss, the result is null, which
        // callers test inside their waits.
        return (DialogFragment) (f != null ? f : detail.getChildFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void showsTheGoodsItsLiveRecordsAndFirstComments() throws Exception {
        GoodsDetailMainActivity activity = open(1001);
        waitUntil(() -> count(activity, R.id.discuss_rv) > 0);

        assertTrue(text(activity, R.id.goods_title_tv).contains("冰感防晒衣"));
        assertEquals("¥89", text(activity, R.id.goods_price_tv));
        // The comment title counts four comments while discuss_rv holds two, so the list shows
        // only the first comments and the title counts them all.
        assertEquals(2, count(activity, R.id.live_rv));
        assertEquals(2, count(activity, R.id.discuss_rv));
        assertEquals("评论(4)", text(activity, R.id.comment_title_tv));
        assertEquals("销量 1.2万", text(activity, R.id.sale_count));
    }

    @Test
    public void likeAndCollectToggleAndTheirCountsChange() throws Exception {
        loginAs("10001");
        GoodsDetailMainActivity activity = open(1003);
        assertEquals("88", text(activity, R.id.goods_like_count_tv));

        // The first like tap raises the count from 88 to 89, and collect moves its own count to
        // 13. A second like tap brings the count back to 88, so each tap toggles.
        activity.findViewById(R.id.fabulous_ll).performClick();
        waitUntil(() -> "89".equals(text(activity, R.id.goods_like_count_tv)));
        activity.findViewById(R.id.collect_ll).performClick();
        waitUntil(() -> "13".equals(text(activity, R.id.goods_collect_count_tv)));
        activity.findViewById(R.id.fabulous_ll).performClick();
        waitUntil(() -> "88".equals(text(activity, R.id.goods_like_count_tv)));
    }

    @Test
    public void loggedOutLikeAndCollectOpenTheLoginScreen() throws Exception {
        logout();
        GoodsDetailMainActivity activity = open(1002);
        // Each of the three entries starts OneKeyLoginActivity instead of acting. The
        // started-intent queue is drained after each click, so each check sees its own intent.
        for (int id : new int[]{R.id.fabulous_ll, R.id.collect_ll, R.id.discuss_ll}) {
            activity.findViewById(id).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
        }
        // The like count settles at the goods' stored 210, unchanged by the taps made without a
        // login.
        waitUntil(() -> "210".equals(text(activity, R.id.goods_like_count_tv)));
    }

    @Test
    public void aPostedCommentWaitsForReviewAndAnEmptyOneIsRefused() throws Exception {
        loginAs("10001");
        GoodsDetailMainActivity activity = open(1002);
        waitUntil(() -> count(activity, R.id.discuss_rv) > 0);
        activity.findViewById(R.id.discuss_ll).performClick();
        // The input dialog may sit in either fragment manager, and it gets its view only after it
        // is shown, so both the dialog and its view must exist before use.
        waitUntil(() -> dialog(activity, "InputDialog") != null && dialog(activity, "InputDialog").getView() != null);
        View input = dialog(activity, "InputDialog").getView();

        ((EditText) input.findViewById(R.id.edit_text)).setText("   ");
        input.findViewById(R.id.send_text).performClick();
        assertEquals("小主，评论不能为空哦", latestToast());

        ((EditText) input.findViewById(R.id.edit_text)).setText("包装很好看");
        input.findViewById(R.id.send_text).performClick();
        waitUntil(() -> "评论成功，将在审核成功后显示".equals(latestToast()));
        // Not shown until approved: the list and the count stay as they were.
        assertEquals(1, count(activity, R.id.discuss_rv));
        assertEquals("评论(1)", text(activity, R.id.comment_title_tv));
        // The comment is searched for in the server's stored comments, which shows it was saved
        // even though it is not shown.
        boolean stored = false;
        for (JsonElement c : server.data().getAsJsonArray("comments")) {
            stored |= c.getAsJsonObject().get("content").getAsString().equals("包装很好看");
        }
        assertTrue(stored);
    }

    @Test
    public void likingACommentCountsIt() throws Exception {
        loginAs("10001");
        GoodsDetailMainActivity activity = open(1001);
        waitUntil(() -> count(activity, R.id.discuss_rv) > 0);
        View second = row(activity, R.id.discuss_rv, 1);
        // The second row starts at 0 likes.
        assertEquals("0", text(second, R.id.yes_tv));

        second.findViewById(R.id.yes_iv).performClick();
        // The row is looked up again after the tap, because rebinding may put the count in a
        // different view.
        waitUntil(() -> "1".equals(text(row(activity, R.id.discuss_rv, 1), R.id.yes_tv)));
    }

    @Test
    public void ownCommentIsDeletedAndAnothersReportedFromTheMorePage() throws Exception {
        loginAs("10001");
        GoodsDetailMainActivity activity = open(1004);
        waitUntil(() -> count(activity, R.id.discuss_rv) > 0);
        assertEquals("评论(2)", text(activity, R.id.comment_title_tv));

        // Newest first: the other user's comment, then the caller's own.
        row(activity, R.id.discuss_rv, 0).findViewById(R.id.more_iv).performClick();
        // GoodsDetailOperateFragment offers one action, and its text depends on who wrote the
        // comment: 举报 for another user's, 删除 for the caller's own.
        waitUntil(() -> activity.findFragment(GoodsDetailOperateFragment.class) != null);
        View operate = activity.findFragment(GoodsDetailOperateFragment.class).getView();
        assertEquals("举报", text(operate, R.id.operate_tv));
        operate.findViewById(R.id.operate_tv).performClick();
        waitUntil(() -> "举报成功，系统将尽快处理".equals(latestToast()));

        // Waiting for the first page to close keeps the next findFragment from returning the old
        // page.
        waitUntil(() -> activity.findFragment(GoodsDetailOperateFragment.class) == null);
        row(activity, R.id.discuss_rv, 1).findViewById(R.id.more_iv).performClick();
        waitUntil(() -> activity.findFragment(GoodsDetailOperateFragment.class) != null);
        operate = activity.findFragment(GoodsDetailOperateFragment.class).getView();
        assertEquals("删除", text(operate, R.id.operate_tv));
        operate.findViewById(R.id.operate_tv).performClick();
        waitUntil(() -> "删除成功".equals(latestToast()));
        // Deleting lowers the title count from 2 to 1 and takes the row out of the list.
        waitUntil(() -> "评论(1)".equals(text(activity, R.id.comment_title_tv)));
        assertEquals(1, count(activity, R.id.discuss_rv));
    }

    @Test
    public void sharingOpensThePosterAndReportsTheLotteryTask() throws Exception {
        loginAs("10001");
        GoodsDetailMainActivity activity = open(1001);
        activity.findViewById(R.id.tran_share_iv).performClick();
        waitUntil(() -> dialog(activity, "share") != null && dialog(activity, "share").getView() != null);

        dialog(activity, "share").getView().findViewById(R.id.llWX).performClick();
        waitUntil(() -> dialog(activity, "save") != null && dialog(activity, "save").getView() != null);
        View poster = dialog(activity, "save").getView();
        assertEquals("冰感防晒衣", text(poster, R.id.tvName));
        assertEquals("分享图片", text(poster, R.id.btnSave));

        // The task count is taken before the tap, so the new record is the one at index tasks.
        int tasks = server.data().getAsJsonArray("lotteryTasks").size();
        poster.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> server.data().getAsJsonArray("lotteryTasks").size() == tasks + 1);
        JsonElement task = server.data().getAsJsonArray("lotteryTasks").get(tasks);
        // Saving the shared poster stores a lottery task of type "1" under the caller's user id.
        assertEquals("1", task.getAsJsonObject().get("taskType").getAsString());
        assertEquals("10001", task.getAsJsonObject().get("userId").getAsString());
        assertNotNull(poster);
    }

    @Test
    public void thePosterIsRecreatedWithTheScreen() throws Exception {
        loginAs("10001");
        ActivityController<GoodsDetailMainActivity> screen = launch(1001);
        screen.get().findViewById(R.id.tran_share_iv).performClick();
        waitUntil(() -> dialog(screen.get(), "share") != null && dialog(screen.get(), "share").getView() != null);
        dialog(screen.get(), "share").getView().findViewById(R.id.llWX).performClick();
        waitUntil(() -> dialog(screen.get(), "save") != null && dialog(screen.get(), "save").getView() != null);

        // recreate destroys and rebuilds the activity. The save dialog comes back through the
        // fragment manager, so it is looked up again on the new screen.get().
        screen.recreate();
        waitUntil(() -> dialog(screen.get(), "save").getView() != null);
        assertEquals("分享图片", text(dialog(screen.get(), "save").getView(), R.id.btnSave));
    }

    @Test
    public void fromALiveRoomItShowsTheAnchorThePlayerAndTheSameLivesGoods() throws Exception {
        // Opened as the live cart opens a goods: with the live's id and the live status as enter type.
        GoodsDetailMainActivity activity = Launch.start(GoodsDetailMainActivity.class,
                context -> GoodsDetailMainActivity.startWithRandomUuid(1001, 101, 1, context));
        waitUntil(() -> !text(activity, R.id.goods_price_tv).isEmpty());
        // recommend_rv fills with two goods when the screen is opened from a live.
        waitUntil(() -> count(activity, R.id.recommend_rv) == 2);

        assertEquals("同场商品", text(activity, R.id.recommend_tip_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.host_online_ll).getVisibility());
        assertEquals("小杨哥", text(activity, R.id.host_name_tv));
        // Opened from a live room, the list of live records is hidden and live_flow is shown
        // instead.
        assertEquals(View.GONE, activity.findViewById(R.id.live_rv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.live_flow).getVisibility());
    }
}
