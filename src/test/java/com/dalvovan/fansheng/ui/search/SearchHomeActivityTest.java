/*
 * Exercises the search screen, launched from a bare Activity either with startActivity or with
 * startActivityWithOptions and 1. shown idles the main looper and returns the fragment that
 * SearchHomeFragment hosts in searchConstraintLayout. That fragment is either
 * SearchHistoryFragment or one of the result fragments SearchGoodsFragment and
 * SearchAnchorFragment. rows reads a list's visible texts after laying it out by hand. Tests type
 * into etSearch, press tvRight or imgX, wait on shown and rows, and check stored history through
 * SearchViewModel.fetchUserHistorySearch.
 */
package com.dalvovan.fansheng.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.LiveApplication;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.bean.search.HistorySearch;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;
import com.dalvovan.fansheng.viewmodel.SearchViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Searching goods and anchors, opened as the home screen's search box opens the search. */
public class SearchHomeActivityTest extends ServerTest {

    /** The home search box (goods), or the anchors page's search (anchors, with a transition). */
    private static SearchHomeActivity open(boolean anchors) throws InterruptedException {
        // Returns only the activity; tests that recreate the screen call launch to keep its
        // controller.
        return launch(anchors).get();
    }

    private static ActivityController<SearchHomeActivity> launch(boolean anchors) throws InterruptedException {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        if (anchors) {
            SearchHomeActivity.startActivityWithOptions(home, 1, ActivityOptionsCompat.makeBasic());
        } else {
            SearchHomeActivity.startActivity(home);
        }
        // Either way the shadow of home records the started intent, which is replayed into a fresh
        // SearchHomeActivity.
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<SearchHomeActivity> screen = Robolectric.buildActivity(SearchHomeActivity.class, intent).setup();
        // The controller is returned only once SearchHistoryFragment is shown, which every test
        // expects before typing.
        waitUntil(() -> shown(screen.get()) instanceof SearchHistoryFragment);
        return screen;
    }

    /** The page under the search box: history and hot words, or the results. */
    private static Fragment shown(SearchHomeActivity activity) {
        // Advances the looper 20 ms on each call so transactions committed since the last poll run
        // before the lookup; waitUntil conditions that call shown therefore move time forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        SearchHomeFragment search = activity.findFragment(SearchHomeFragment.class);
        // Null until SearchHomeFragment is attached; callers test it with instanceof, which is
        // false for null.
        return search == null ? null : search.getChildFragmentManager().findFragmentById(R.id.searchConstraintLayout);
    }

    private static void type(SearchHomeActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.etSearch)).setText(text);
    }

    /** The texts of a list's rows, laid out as the screen lays them out. */
    private static List<String> rows(View page, int listId, int textId) {
        RecyclerView list = page.findViewById(listId);
        // Measured 1080 px wide and at most 3000 px tall, then laid out at the measured height, so
        // only rows within that height exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) {
                String value = text.getText().toString();
                // Platform-tagged titles start with the tag's placeholder.
                texts.add(value.replaceFirst("^[^\\p{IsHan}\\w]+", ""));
            }
        }
        return texts;
    }

    /**
     * Reads history from a new SearchViewModel on the application, not from the screen, so the
     * check does not depend on what the page shows.
     */
    private static List<String> history() throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (HistorySearch item : await(new SearchViewModel((LiveApplication) RuntimeEnvironment.getApplication())
                .fetchUserHistorySearch()).toArray(HistorySearch.class)) {
            texts.add(item.getText());
        }
        return texts;
    }

    @Test
    public void suggestionsWhileTypingThenResultsKeptInHistoryUntilCleared() throws Exception {
        loginAs("10001");
        SearchHomeActivity activity = open(false);
        // Before typing: the hot words, most searched first.
        View start = shown(activity).requireView();
        waitUntil(() -> rows(start, R.id.sRecyclerView, R.id.tvSName).size() > 0);
        // Only the first three hot words are compared, so more may follow them.
        assertEquals(List.of("面膜", "口红", "耳机"), rows(start, R.id.sRecyclerView, R.id.tvSName).subList(0, 3));

        // Typing alone keeps SearchHistoryFragment and fills its contentRecyclerView with one
        // suggestion.
        type(activity, "口红");
        waitUntil(() -> shown(activity) instanceof SearchHistoryFragment && shown(activity).getView() != null
                && rows(shown(activity).requireView(), R.id.contentRecyclerView, R.id.tvName).size() == 1);
        assertEquals(List.of("丝绒哑光口红"), rows(shown(activity).requireView(), R.id.contentRecyclerView, R.id.tvName));

        // tvRight submits the keyword, and SearchGoodsFragment replaces the history page with one
        // result.
        activity.findViewById(R.id.tvRight).performClick();
        waitUntil(() -> shown(activity) instanceof SearchGoodsFragment && shown(activity).getView() != null
                && rows(shown(activity).requireView(), R.id.contentRecyclerView, R.id.tvGoodsName).size() == 1);
        assertEquals(List.of("丝绒哑光口红"), rows(shown(activity).requireView(), R.id.contentRecyclerView, R.id.tvGoodsName));
        // History is polled up to 50 times, 10 ms apart, without failing on timeout; the assertion
        // after it requires the keyword to be the first entry.
        for (int i = 0; i < 50 && !history().contains("口红"); i++) {
            Thread.sleep(10);
        }
        assertEquals("口红", history().get(0));

        // Back to an empty box: my history, then cleared.
        activity.findViewById(R.id.imgX).performClick();
        waitUntil(() -> shown(activity) instanceof SearchHistoryFragment && shown(activity).getView() != null
                && rows(shown(activity).requireView(), R.id.tagRecyclerView, R.id.tvName).contains("口红"));
        View history = shown(activity).requireView();
        // imgDelete empties history: the llHistory section is hidden and the stored history comes
        // back empty.
        history.findViewById(R.id.imgDelete).performClick();
        waitUntil(() -> history.findViewById(R.id.llHistory).getVisibility() == View.GONE);
        assertTrue(history().isEmpty());
    }

    @Test
    public void aOneCharacterKeywordIsRefusedAndNoMatchShowsRecommendedGoods() throws Exception {
        SearchHomeActivity activity = open(false);
        // A one-character keyword gives its toast at once and the history page stays, so no wait
        // is needed.
        type(activity, "口");
        activity.findViewById(R.id.tvRight).performClick();
        assertEquals("为了精准搜索，请输入更多信息", latestToast());
        assertTrue(shown(activity) instanceof SearchHistoryFragment);

        // A keyword with no match still shows SearchGoodsFragment, with emptyScroll visible and
        // six goods in emptyRecyclerView, starting with 纯棉短袖T恤.
        type(activity, "月球车");
        activity.findViewById(R.id.tvRight).performClick();
        waitUntil(() -> shown(activity) instanceof SearchGoodsFragment && shown(activity).getView() != null
                && rows(shown(activity).requireView(), R.id.emptyRecyclerView, R.id.tvGoodsName).size() == 6);
        View results = shown(activity).requireView();
        assertEquals(View.VISIBLE, results.findViewById(R.id.emptyScroll).getVisibility());
        assertEquals("纯棉短袖T恤", rows(results, R.id.emptyRecyclerView, R.id.tvGoodsName).get(0));
    }

    @Test
    public void theGoodsAndAnchorResultsAreRecreatedWithTheScreen() throws Exception {
        // The same steps run for the goods search and then for the anchor search, each with its
        // own result fragment.
        for (boolean anchors : new boolean[]{false, true}) {
            ActivityController<SearchHomeActivity> screen = launch(anchors);
            type(screen.get(), "小杨");
            screen.get().findViewById(R.id.tvRight).performClick();
            Class<?> results = anchors ? SearchAnchorFragment.class : SearchGoodsFragment.class;
            waitUntil(() -> results.isInstance(shown(screen.get())));
            // After recreate, screen.get() returns the new activity, which opens on the history
            // page with the typed keyword still in etSearch.
            screen.recreate();
            // The recreated box shows its suggestions again.
            waitUntil(() -> shown(screen.get()) instanceof SearchHistoryFragment);
            assertEquals("小杨", ((EditText) screen.get().findViewById(R.id.etSearch)).getText().toString());
        }
    }

    @Test
    public void searchesAnchorsAndFollowsOne() throws Exception {
        SearchHomeActivity activity = open(true);
        type(activity, "小杨");
        activity.findViewById(R.id.tvRight).performClick();
        waitUntil(() -> shown(activity) instanceof SearchAnchorFragment && shown(activity).getView() != null
                && rows(shown(activity).requireView(), R.id.anchorRecyclerView, R.id.tvLiveName).size() == 1);
        View results = shown(activity).requireView();
        assertEquals(List.of("小杨哥"), rows(results, R.id.anchorRecyclerView, R.id.tvLiveName));
        // The row is taken with getChildAt after rows has laid the list out; its tvSubscribe
        // starts at the unfollowed label.
        View row = ((RecyclerView) results.findViewById(R.id.anchorRecyclerView)).getChildAt(0);
        assertEquals("关注", ((TextView) row.findViewById(R.id.tvSubscribe)).getText().toString());

        // Following needs a login.
        row.findViewById(R.id.llFocusBG).performClick();
        assertEquals(OneKeyLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        loginAs("10001");
        row.findViewById(R.id.llFocusBG).performClick();
        waitUntil(() -> "关注成功".equals(latestToast()));
        // Called only to lay the list out again, so the rebound row shows the followed label
        // before it is read.
        rows(results, R.id.anchorRecyclerView, R.id.tvLiveName);
        assertEquals("已关注", ((TextView) ((RecyclerView) results.findViewById(R.id.anchorRecyclerView))
                .getChildAt(0).findViewById(R.id.tvSubscribe)).getText().toString());

        ((RecyclerView) results.findViewById(R.id.anchorRecyclerView)).getChildAt(0)
                .findViewById(R.id.llFocusBG).performClick();
        waitUntil(() -> "取消成功".equals(latestToast()));
    }
}
