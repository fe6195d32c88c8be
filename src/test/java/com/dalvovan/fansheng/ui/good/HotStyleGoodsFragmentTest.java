/*
 * Robolectric tests that drive the hot goods tab inside a FragmentHost activity against the test
 * server that ServerTest provides. Most tests call openTab, which builds a new host, pushes the
 * tab and waits until its list has one header and a first page of ten goods. The helpers adapter,
 * card and opened then read the list's adapter, lay out one row, and check and pop a page that a
 * tap pushed. The host field is state shared by openTab, opened and special, so a test must assign
 * it before it uses the other two.
 */
package com.dalvovan.fansheng.ui.good;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.adapter.LiveGoodsMultiAdapter;
import com.dalvovan.fansheng.adapter.OperationSelectAdapter;
import com.dalvovan.fansheng.bean.goodies.SentimentGoodsBean;
import com.dalvovan.fansheng.ui.activepage.ActivePageFragment;
import com.dalvovan.fansheng.ui.activity.OneKeyLoginActivity;
import com.rallavel.lib.StatusView;
import com.youth.banner.Banner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.common.entity.rsp.hot.ActiveAllItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.TreeSet;

public class HotStyleGoodsFragmentTest extends ServerTest {

    /**
     * Assigned by openTab or directly by the special-page test; opened and special read it, so a
     * null here means the test skipped both.
     */
    private FragmentHost host;

    /** The hot goods tab as the home screen shows it, once its head and first page are in. */
    private View openTab() throws InterruptedException {
        // A new host on each call, so calling openTab twice in one test would drop the first host.
        host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        HotStyleGoodsFragment tab = HotStyleGoodsFragment.newInstance();
        host.startFragment(tab);
        // Checking tab.getView() first keeps adapter() off a null view; the test waits for both
        // the header and all ten goods so later assertions never see a half-filled list.
        waitUntil(() -> tab.getView() != null && adapter(tab.getView()).getHeaderLayoutCount() == 1
                && adapter(tab.getView()).getData().size() == 10);
        return tab.getView();
    }

    /**
     * The cast assumes the list already has a LiveGoodsMultiAdapter; a missing adapter makes the
     * callers' method calls fail.
     */
    private static LiveGoodsMultiAdapter adapter(View tab) {
        return (LiveGoodsMultiAdapter) ((RecyclerView) tab.findViewById(R.id.liveRecyclerView)).getAdapter();
    }

    @Test
    public void showsThemeSpecialAndSelectionEntriesAndTheGoods() throws Exception {
        View tab = openTab();
        // The server gives the banner one entry, and both entry pictures must be on screen.
        assertEquals(1, ((Banner<?, ?>) tab.findViewById(R.id.banner)).getRealCount());
        assertTrue(tab.findViewById(R.id.one_pic).isShown());
        assertTrue(tab.findViewById(R.id.two_pic).isShown());
        assertEquals(1001, adapter(tab).getData().get(0).getId());
        // The next page brings the second selection in as the eleventh card.
        RecyclerView list = tab.findViewById(R.id.liveRecyclerView);
        // Scrolling to the last adapter position makes the tab ask for the next page. Its data
        // grows from 10 to 19 entries, and data index 10, the eleventh card, is a selection of
        // item type 1.
        list.scrollToPosition(adapter(tab).getItemCount() - 1);
        waitUntil(() -> adapter(tab).getData().size() == 19);
        SentimentGoodsBean selection = adapter(tab).getData().get(10);
        assertEquals(1, selection.getItemType());
        assertEquals("数码严选", selection.getTitle());
    }

    @Test
    public void screeningByAPlatformListsItsGoodsAndAScreeningOfNoneEmptiesTheList() throws Exception {
        View tab = openTab();
        tab.findViewById(R.id.tvScreening).performClick();
        // The popup found here is reused after the later taps on tvScreening, so those steps rely
        // on the tab showing this same content view again.
        View filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filters.findViewById(R.id.llJD).performClick();
        filters.findViewById(R.id.tvConfirm).performClick();
        // A sorted set compared by equals ignores list order. Clearing it on each poll keeps ids
        // from an earlier pass from adding up.
        Set<Integer> ids = new TreeSet<>();
        waitUntil(() -> {
            ids.clear();
            adapter(tab).getData().forEach(goods -> ids.add(goods.getId()));
            return ids.equals(Set.of(1006, 1007, 1011, 1014, 1017));
        });

        // 京东 at 10 yuan at most: nothing, and the goods of the last screening are gone.
        tab.findViewById(R.id.tvScreening).performClick();
        ((EditText) filters.findViewById(R.id.tvHighest)).setText("10");
        // The JD pick from the first screening is still set, so JD with an upper price of 10
        // matches nothing and the earlier results must be removed.
        filters.findViewById(R.id.tvConfirm).performClick();
        waitUntil(() -> adapter(tab).getData().isEmpty());
        // An empty result shows one footer; the reset below must remove it again.
        assertEquals(1, adapter(tab).getFooterLayoutCount());

        // 重置 lists the goods again, without the empty picture under them.
        tab.findViewById(R.id.tvScreening).performClick();
        // Only reset is tapped, with no confirm, yet the list must fill again.
        filters.findViewById(R.id.tvReset).performClick();
        waitUntil(() -> !adapter(tab).getData().isEmpty());
        assertEquals(0, adapter(tab).getFooterLayoutCount());
    }

    /** The adapter row of a card, laid out. */
    private static View card(View tab, int position) throws InterruptedException {
        // RecyclerView lays out rows lazily, so the test scrolls first and waits for the holder.
        // Position counts the header: position 1 is data index 0, which is why likesAGoods taps
        // card 1 and then reads getData().get(0).
        RecyclerView list = tab.findViewById(R.id.liveRecyclerView);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void likesAGoods() throws Exception {
        loginAs("10001");
        View tab = openTab();
        card(tab, 1).findViewById(R.id.llLike).performClick();
        // A logged-in like marks the first goods liked and shows the server's like count of 321
        // along with the toast.
        waitUntil(() -> adapter(tab).getData().get(0).getLiked());
        assertEquals("点赞成功", latestToast());
        assertEquals(321, adapter(tab).getData().get(0).getLikes());
    }

    /** The page the tap put on top of the fragment stack, with the id it was opened with. */
    private <F extends Fragment> F opened(Class<F> type, int id, String key) throws InterruptedException {
        // The page must exist and have a view before its arguments are read. Popping it and
        // waiting until it is gone keeps the next tap's findFragment from finding this old page.
        waitUntil(() -> host.findFragment(type) != null && host.findFragment(type).getView() != null);
        F page = host.findFragment(type);
        assertEquals(id, page.getArguments().getInt(key));
        host.pop();
        waitUntil(() -> host.findFragment(type) == null);
        return page;
    }

    @Test
    public void entriesOpenTheirPages() throws Exception {
        View tab = openTab();
        // The banner's theme page, the first selection's brand page, the special activity.
        Banner<?, ?> banner = tab.findViewById(R.id.banner);
        // The banner's ViewPager2 holds its pages in a RecyclerView, its first child, so the
        // current page's item view is reached through that.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitUntil(() -> pages.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        // Both the banner and the first selection open AnchorGoodsFragment with ANCHOR_ID 1; they
        // differ only in ANCHOR_TYPE, "0" against "".
        assertEquals("0", opened(AnchorGoodsFragment.class, 1, "ANCHOR_ID").getArguments().getString("ANCHOR_TYPE"));
        tab.findViewById(R.id.one_pic).performClick();
        assertEquals("", opened(AnchorGoodsFragment.class, 1, "ANCHOR_ID").getArguments().getString("ANCHOR_TYPE"));

        tab.findViewById(R.id.two_pic).performClick();
        // The special page is checked here, before opened pops it, because the groups are read
        // from its view.
        waitUntil(() -> host.findFragment(ActivePageFragment.class) != null && host.findFragment(ActivePageFragment.class).getView() != null);
        RecyclerView groups = host.findFragment(ActivePageFragment.class).getView().findViewById(R.id.goodsRecyclerView);
        // The adapter may be set before the server data arrives, so the wait is on two groups, not
        // on the adapter alone.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) groups.getAdapter()).getData().size() == 2);
        ActiveAllItem first = (ActiveAllItem) ((BaseQuickAdapter<?, ?>) groups.getAdapter()).getData().get(0);
        assertEquals("清凉必备", first.getName());
        assertEquals(4, first.getGoodsList().size());
        // The special page is popped so that the card tap below reaches the tab.
        opened(ActivePageFragment.class, 1, "dbActiveId");

        // A goods card opens its detail.
        card(tab, 1).performClick();
        // A goods card starts an activity instead of pushing a fragment, so the shadow host
        // reports it.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(1001, detail.getIntExtra("dbGoodsDetailId", 0));
    }

    // ---- rules ----

    @Test
    public void likingLoggedOutOpensTheLogin() throws Exception {
        // No loginAs here, so a like on the first card must start the one-key login activity.
        View tab = openTab();
        card(tab, 1).findViewById(R.id.llLike).performClick();
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** A special-activity page as the tab's entry opens it. */
    private View special(int id) throws InterruptedException {
        // The page is only pushed and given a view; callers wait for its data themselves.
        ActivePageFragment page = ActivePageFragment.newInstance(id, "会场");
        host.startFragment(page);
        waitUntil(() -> page.getView() != null);
        return page.getView();
    }

    @Test
    public void aDefaultSpecialPageListsHotGoodsAndAnUnknownOneShowsTheEmptyView() throws Exception {
        // openTab is not used here, but special needs a host.
        host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        RecyclerView list = special(2).findViewById(R.id.goodsRecyclerView);
        // Page id 2 lists ten goods through an OperationSelectAdapter; the instanceof check also
        // covers the moment before any adapter is set.
        waitUntil(() -> list.getAdapter() instanceof OperationSelectAdapter
                && ((OperationSelectAdapter) list.getAdapter()).getData().size() == 10);
        // Id 99 is pushed on the same host; its status view must reach the empty type
        // Integer.MAX_VALUE.
        StatusView status = special(99).findViewById(R.id.statusView);
        waitUntil(() -> status.getEmptyType() == Integer.MAX_VALUE);
    }
}
