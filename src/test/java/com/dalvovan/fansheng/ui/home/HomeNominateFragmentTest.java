/*
 * Tests for HomeNominateFragment and HomeLiveOngoFragment, each started directly on a
 * FragmentHost. open waits until a given list has loaded, and goods reads HomeSelectBean2 ids from
 * the recyclerView feed. The tests then use HomeScreens' data and row to check list counts, feed
 * paging, category filtering and the activity each tapped entrance starts.
 */
package com.dalvovan.fansheng.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.bean.select.HomeActivityEntrance;
import com.dalvovan.fansheng.bean.select.HomeSelectBean2;
import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.ui.activity.OnSaleRemindActivity;
import com.dalvovan.fansheng.ui.activity.OperationsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The selection (nominate) page and the live-now page of the older home, pushed on the fragment stack. */
public class HomeNominateFragmentTest extends HomeScreens {

    static View open(FragmentHost host, Fragment page, int listId) throws InterruptedException {
        host.startFragment(page);
        // The wait needs more than one item, so a list holding a single item does not yet count as
        // loaded.
        waitUntil(() -> page.getView() != null && data(page.getView(), listId).size() > 1);
        return page.getView();
    }

    static List<Integer> goods(View page) {
        List<Integer> ids = new ArrayList<>();
        // Every feed item is cast to HomeSelectBean2, and any other item type throws
        // ClassCastException.
        for (Object item : data(page, R.id.recyclerView)) {
            ids.add(((HomeSelectBean2) item).getId());
        }
        return ids;
    }

    @Test
    public void showsEntrancesLiveAnchorsTabsAndTheGoodsFeedByPage() throws Exception {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        View page = open(host, new HomeNominateFragment(), R.id.recyclerView);
        // The counts of entrances, live anchors and tabs come from the server fixture data.
        assertEquals(5, data(page, R.id.iconRecyclerView).size());
        assertEquals(2, data(page, R.id.liveRecyclerView).size());
        assertEquals("服饰食品", ((FondSetBean) data(page, R.id.tabRecyclerView).get(0)).getName());
        // The first page holds ten goods, 1001 through 1010, in server order.
        assertEquals(List.of(1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009, 1010), goods(page));

        // The next page is appended; a category tab starts the feed again with its goods.
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView)
                page.findViewById(R.id.recyclerView)).getAdapter()).getLoadMoreModule().loadMoreToLoading();
        // After the next page loads, the feed holds 18 goods, because the second page is appended
        // after the first ten.
        waitUntil(() -> goods(page).size() == 18);
        // The third category tab replaces the feed with that category's six goods instead of
        // appending them.
        row(page.findViewById(R.id.tabRecyclerView), 2).performClick();
        waitUntil(() -> goods(page).equals(List.of(1003, 1006, 1007, 1008, 1017, 1018)));

        // The operations entrance opens its campaign page.
        row(page.findViewById(R.id.iconRecyclerView), 0).performClick();
        // Entrance 0 starts OperationsActivity and passes id 1 under the "ID" extra.
        Intent operations = shadowOf(host).getNextStartedActivity();
        assertEquals(OperationsActivity.class.getName(), operations.getComponent().getClassName());
        assertEquals(1, operations.getIntExtra("ID", 0));
    }

    @Test
    public void theLiveNowPageShowsItsEntranceGridAnchorsAndFeed() throws Exception {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        View page = open(host, new HomeLiveOngoFragment(), R.id.recyclerView);
        // The list's first row is the head: the entrance grid and the anchors live now.
        View head = row(page.findViewById(R.id.recyclerView), 0);
        // The head row's own lists are looked up inside that row view, not inside the page.
        assertEquals(5, data(head, R.id.headRecyclerView).size());
        // mShadowLayout must be visible while the head's two live anchors are loaded.
        assertEquals(View.VISIBLE, head.findViewById(R.id.mShadowLayout).getVisibility());
        assertEquals(2, data(head, R.id.liveRecyclerView).size());
        // The feed data still counts ten goods, so the head is not one of the HomeSelectBean2
        // items.
        assertEquals(10, goods(page).size());

        // The on-sale reminder entrance (type 5) opens the reminder screen.
        int remind = -1;
        List<?> entrances = data(head, R.id.headRecyclerView);
        // The loop keeps the last index whose entrance type is 5. If no entrance has that type,
        // remind stays -1 and the row call below cannot find a holder.
        for (int i = 0; i < entrances.size(); i++) {
            remind = ((HomeActivityEntrance) entrances.get(i)).getEntranceType() == 5 ? i : remind;
        }
        row(head.findViewById(R.id.headRecyclerView), remind).performClick();
        // The activity is checked on its own, because this entrance is not tested for any extras.
        assertEquals(OnSaleRemindActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
