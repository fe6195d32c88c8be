/*
 * Drives the lucky-draw wheel screen against the test server's JSON data, checking chances, tasks,
 * spins, date rules and the login gate. `open` builds the screen from the same intent the app's
 * launcher helper makes, then waits for the chances label and date to load. `spin`, `dialog`,
 * `text` and `items` read the screen back. Tests that edit the `prize` or `lotteryTasks` entries
 * rely on `keepSeed` and `restoreSeed` to put them back after each test.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvovan.fansheng.Launch;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.adapter.PrizeRecordAdapter;
import com.dalvovan.fansheng.ui.detail.LiveDetailsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class LuckyDrawActivityTest extends ServerTest {

    /**
     * Deep copy of the seed `prize` entry taken before each test, so edits a test makes to weights
     * or draws can be undone.
     */
    private JsonObject prize;
    private JsonElement tasks;

    /**
     * Runs before every test, so the copies always match the seed as it stood before that test.
     */
    @Before
    public void keepSeed() {
        prize = server.data().getAsJsonObject("prize").deepCopy();
        tasks = server.data().get("lotteryTasks").deepCopy();
    }

    @After
    public void restoreSeed() {
        // Putting the copies back replaces whatever the test left, so the next test reading these
        // entries sees the original seed.
        server.data().add("prize", prize);
        server.data().add("lotteryTasks", tasks);
    }

    /** The wheel screen as the home entrance opens it, once its activity (and chances) are in. */
    private static ActivityController<LuckyDrawActivity> open(int lotteryActivityId, boolean loggedIn) throws InterruptedException {
        ActivityController<LuckyDrawActivity> screen = Robolectric.buildActivity(LuckyDrawActivity.class,
                Launch.intentOf(c -> LuckyDrawActivity.startActivity(c, lotteryActivityId, null))).setup();
        // Logged out, the short-circuit skips this wait, since only a logged-in screen is waited
        // on to show its chances.
        waitUntil(() -> !loggedIn || text(screen.get(), R.id.tvCoin).startsWith("抽奖次数"));
        // A non-empty date label marks the activity details as loaded, for logged-in and
        // logged-out screens alike.
        waitUntil(() -> !text(screen.get(), R.id.tvDate).isEmpty());
        return screen;
    }

    private static String text(LuckyDrawActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the wheel's go button and lets a spin run to its end. */
    private static void spin(LuckyDrawActivity activity) {
        ((ViewGroup) activity.findViewById(R.id.wheelSurfView)).getChildAt(1).performClick();
        // Advances the paused main looper by five seconds of clock time, so the spin animation and
        // the callbacks at its end run before the test reads the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static View dialog(LuckyDrawActivity activity, String tag) throws InterruptedException {
        // The dialog is found by its fragment tag, and `waitUntil` polls until the fragment has
        // been added.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    private static int items(LuckyDrawActivity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void showsTheActivityMyChancesAndTasks() throws Exception {
        loginAs("10001");
        LuckyDrawActivity activity = open(3, true).get();
        assertEquals("天天免费抽", activity.getTitleBar().getmTvCenter().getText().toString());
        assertEquals("抽奖次数: 1", text(activity, R.id.tvCoin));
        assertEquals("获取抽奖次数(0/5)", text(activity, R.id.tvGetCount));
        assertEquals("我的话费: 12.5元", text(activity, R.id.tvFee));
        assertEquals(4, items(activity, R.id.coinRecyclerView));
        assertEquals(4, items(activity, R.id.rulesRecyclerView));
    }

    @Test
    public void spinsAndWinsAPrizeThatShowsInThePrizeRecords() throws Exception {
        loginAs("10001");
        // Only the thermos cup can be drawn.
        for (JsonElement p : server.data().getAsJsonObject("prize").getAsJsonArray("lotteries").get(0)
                .getAsJsonObject().getAsJsonArray("prizes")) {
            // Only prizes in the first lottery of the seed are reweighted: prize 12 gets weight 1
            // and all others 0, so the draw cannot land elsewhere.
            p.getAsJsonObject().addProperty("weight", p.getAsJsonObject().get("prizeId").getAsInt() == 12 ? 1 : 0);
        }
        LuckyDrawActivity activity = open(3, true).get();
        spin(activity);
        assertEquals("保温杯", ((TextView) dialog(activity, "winning").findViewById(R.id.tvPrizeAward)).getText().toString());
        // The seed gives user 10001 one chance, so a single spin takes the label from 1 to 0.
        waitUntil(() -> "抽奖次数: 0".equals(text(activity, R.id.tvCoin)));

        activity.getTitleBar().getmTvRight().performClick();
        // Robolectric records the started intent rather than opening the screen, so the
        // prize-records activity is built from that intent by hand.
        Intent records = shadowOf(activity).getNextStartedActivity();
        PrizeRecordActivity list = Robolectric.buildActivity(PrizeRecordActivity.class, records).setup().get();
        RecyclerView rv = list.findViewById(R.id.prizeRecyclerView);
        waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        // The new win is expected at position 0, ahead of the user's three earlier records.
        assertEquals("保温杯", ((PrizeRecordAdapter) rv.getAdapter()).getItem(0).getSpecificName());
    }

    @Test
    public void withNoChanceLeftPromptsAShare() throws Exception {
        loginAs("10001");
        JsonObject draw = new JsonObject();
        draw.addProperty("userId", "10001");
        draw.addProperty("lotteryActivityId", 3);
        // A recorded draw by this user in activity 3 uses up the one seeded chance, so the label
        // below reads 0.
        server.data().getAsJsonObject("prize").getAsJsonArray("draws").add(draw);
        LuckyDrawActivity activity = open(3, true).get();
        assertEquals("抽奖次数: 0", text(activity, R.id.tvCoin));
        spin(activity);
        View prompt = dialog(activity, "save");
        assertTrue(prompt.findViewById(R.id.tvNoCount).isShown());
        assertEquals("去转发", ((TextView) prompt.findViewById(R.id.btnCopy)).getText().toString());
    }

    // ---- rules ----

    @Test
    public void drawsBeforeTheStartAndAfterTheEndAreRefused() throws Exception {
        loginAs("10001");
        // Activity 7 is expected to be refused as not yet started and activity 5 as ended, each
        // shown by the toast asserted after its spin.
        spin(open(7, true).get());
        assertEquals("抽奖活动未开始~", latestToast());
        spin(open(5, true).get());
        assertEquals("抽奖活动已结束~", latestToast());
    }

    @Test
    public void aFinishedTaskAddsAChance() throws Exception {
        loginAs("10001");
        ActivityController<LuckyDrawActivity> screen = open(3, true);
        RecyclerView taskList = screen.get().findViewById(R.id.coinRecyclerView);
        // Measuring and laying out the list creates its view holders; without this,
        // `findViewHolderForAdapterPosition` returns null.
        taskList.measure(0, 0);
        taskList.layout(0, 0, 1000, 2000);
        // The last task shares the lucky-draw page to WeChat.
        taskList.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvTask).performClick();
        dialog(screen.get(), "share").findViewById(R.id.llWX).performClick();
        // The server has stored exactly one lottery task once the share is reported.
        waitUntil(() -> server.data().getAsJsonArray("lotteryTasks").size() == 1);
        // Pausing and resuming lets the screen reload on resume, taking chances from 1 to 2 and
        // finished tasks from 0/5 to 1/5.
        screen.pause().resume();
        waitUntil(() -> "抽奖次数: 2".equals(text(screen.get(), R.id.tvCoin)));
        assertEquals("获取抽奖次数(1/5)", text(screen.get(), R.id.tvGetCount));
    }

    @Test
    public void followingAnAnchorOnItsPageAddsAChance() throws Exception {
        loginAs("10001");
        LiveDetailsActivity anchor = Launch.start(LiveDetailsActivity.class, c -> LiveDetailsActivity.launch(c, 2));
        // A set pager adapter marks the anchor page as loaded, so its follow button is ready to
        // use.
        waitUntil(() -> ((ViewPager) anchor.findViewById(R.id.host_view_pager)).getAdapter() != null);
        anchor.findViewById(R.id.llFocusBG).performClick();
        waitUntil(() -> server.data().getAsJsonArray("lotteryTasks").size() == 1);

        LuckyDrawActivity activity = open(3, true).get();
        assertEquals("抽奖次数: 2", text(activity, R.id.tvCoin));
        assertEquals("获取抽奖次数(1/5)", text(activity, R.id.tvGetCount));
    }

    @Test
    public void spinningLoggedOutOpensTheLogin() throws Exception {
        LuckyDrawActivity activity = open(3, false).get();
        spin(activity);
        // A logged-out spin sends the user to the login screen instead of drawing.
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
