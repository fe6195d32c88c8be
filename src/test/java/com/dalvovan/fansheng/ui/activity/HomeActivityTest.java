/*
 * Tests the older HomeActivity. Its NavigationView header shows the user and the anchors they
 * follow, and its head fragment, tagged "STATIC_FRAGMENT", opens on an anchors page.
 * permissionsGiven grants the phone-state and storage permissions and clears the token, so a test
 * is signed out unless it calls loginAs. HomeScreens reads list data and pages, and waitUntil
 * covers the asynchronous loads.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.bean.user.UserSubscribeBean;
import com.dalvovan.fansheng.ui.home.HomeHostFragment;
import com.dalvovan.fansheng.ui.home.HomeScreens;
import com.dalvovan.fansheng.ui.home.newhome.HomeHeadFragmentNew;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserPrefs;

/** The older home screen (nothing in the given code starts it; the manifest names it). */
public class HomeActivityTest extends ServerTest {

    @Before
    public void permissionsGiven() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // An empty token means signed out.
        UserPrefs.saveToken(RuntimeEnvironment.getApplication(), "");
    }

    private static View header(HomeActivity activity) {
        return ((NavigationView) activity.findViewById(R.id.homeNavigationView)).getHeaderView(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserAndFollowedAnchorsInTheDrawerAndTheAnchorsPage() throws Exception {
        // Adds anchors 1 and 4 to the server's follow list for user 10001. The finally block
        // removes the first two entries, which are exactly these two when the list started empty,
        // so later tests see the seeded follows.
        JsonArray follows = server.data().getAsJsonObject("follows").getAsJsonArray("10001");
        follows.add(1);
        follows.add(4);
        try {
            loginAs("10001");
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            View header = header(activity);
            waitUntil(() -> HomeScreens.data(header, R.id.liveRecyclerView).size() == 2);
            assertEquals("小番", text(header, R.id.tvUsername));
            assertEquals("id:10001", text(header, R.id.tv_like_count));
            List<Integer> anchors = new ArrayList<>();
            for (Object anchor : HomeScreens.data(header, R.id.liveRecyclerView)) {
                anchors.add(((UserSubscribeBean) anchor).getId());
            }
            // The drawer lists the anchors in the reverse of the order they were added: added 1
            // then 4, shown 4 then 1.
            assertEquals(List.of(4, 1), anchors);

            // The head fragment opens on its anchors page.
            HomeHeadFragmentNew head = (HomeHeadFragmentNew) activity.getSupportFragmentManager().findFragmentByTag("STATIC_FRAGMENT");
            View page = HomeScreens.page(head, HomeHostFragment.class).getView();
            // The head fragment's anchors page fills hot_rv with four rows.
            waitUntil(() -> HomeScreens.data(page, R.id.hot_rv).size() == 4);
        } finally {
            follows.remove(0);
            follows.remove(0);
        }
    }

    @Test
    public void withoutALoginTheDrawerAsksToLogInAndTheFirstLaunchIsKept() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View header = header(activity);
        // Signed out, the header asks the user to log in, and the gender icon is GONE.
        waitUntil(() -> "点击登录".equals(text(header, R.id.tvUsername)));
        assertEquals("登录后即可查看主播", text(header, R.id.tvPromptLogin));
        assertEquals(View.GONE, header.findViewById(R.id.imgGender).getVisibility());

        // The first setup stores a first-launch time. A second HomeActivity must keep that value,
        // not overwrite it.
        long first = UserPrefs.getFirstLaunchTime(activity, 0L);
        assertTrue(first > 0);
        ActivityController<HomeActivity> again = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(first, (long) UserPrefs.getFirstLaunchTime(activity, 0L));

        // Recreated (e.g. turned), it shows the one home page that was restored.
        again.recreate();
        assertEquals(1, again.get().getSupportFragmentManager().getFragments().stream().filter(HomeHeadFragmentNew.class::isInstance).count());
    }
}
