/*
 * Tests the interest-categories screen. FondSetActivity shows one of two fragments in flContainer:
 * FondSetFragment2 lists categories to pick in typeRecyclerView, and FondSetFragment1 shows the
 * saved choice in myRecyclerView. open() launches it with type "1" and waits until a fragment is
 * shown and its list has rows. rows() lays the current list out and reads each row's tvName, and
 * tapRow clicks a row by that text. Together they check picking, the count label, submitting and
 * the one-to-three limit.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.ui.fragment.FondSetFragment1;
import com.dalvovan.fansheng.ui.fragment.FondSetFragment2;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class FondSetActivityTest extends ServerTest {

    /** Opened as the profile screen opens it after the gender is chosen. */
    private static FondSetActivity open() throws InterruptedException {
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        FondSetActivity.launch(profile, "1");
        Intent intent = shadowOf(profile).getNextStartedActivity();
        FondSetActivity activity = Robolectric.buildActivity(FondSetActivity.class, intent).setup().get();
        waitUntil(() -> shown(activity) != null && list(activity).getAdapter() != null
                && list(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    private static Fragment shown(FondSetActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    private static RecyclerView list(FondSetActivity activity) {
        Fragment fragment = shown(activity);
        // Which list to read depends on which fragment is currently in the container.
        int id = fragment instanceof FondSetFragment2 ? R.id.typeRecyclerView : R.id.myRecyclerView;
        return fragment.requireView().findViewById(id);
    }

    /** The texts of the list's rows, laid out as the screen lays them out. */
    private static List<String> rows(FondSetActivity activity) {
        RecyclerView list = list(activity);
        // Exactly 1080 px wide and at most 5000 px tall. Only rows that fit in that height become
        // children, and only those are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return texts;
    }

    private static void tapRow(FondSetActivity activity, String name) {
        List<String> texts = rows(activity);
        // A name that isn't among the laid-out rows gives index -1. getChildAt then returns null,
        // so the click throws.
        list(activity).getChildAt(texts.indexOf(name)).performClick();
    }

    @Test
    public void chosenCategoriesAreSavedAndShownAgain() throws Exception {
        loginAs("10001");
        FondSetActivity activity = open();
        assertTrue(shown(activity) instanceof FondSetFragment2);
        // A user with no saved choice sees the picker first, and its first category is 美妆护肤.
        assertEquals("美妆护肤", rows(activity).get(0));

        tapRow(activity, "女装");
        tapRow(activity, "数码家电");
        // The label shows chosen over the maximum: two picks give "(2 /3)".
        assertEquals("(2 /3)", ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());
        activity.findViewById(R.id.submitButton).performClick();
        // Submitting saves the choice and swaps the container to the saved-choice fragment.
        waitUntil(() -> shown(activity) instanceof FondSetFragment1);
        assertEquals("提交成功", latestToast());

        // Opened again later, the screen shows the saved choice.
        FondSetActivity again = open();
        assertTrue(shown(again) instanceof FondSetFragment1);
        assertEquals(List.of("女装", "数码家电"), rows(again));
    }

    @Test
    public void atMostThreeAndAtLeastOneCategory() throws Exception {
        loginAs("10001");
        FondSetActivity activity = open();
        // If the user already has a saved choice, the screen opens on FondSetFragment1, and
        // tvModify returns to the picker. This keeps the test independent of what the server
        // already holds.
        if (shown(activity) instanceof FondSetFragment1) {
            activity.findViewById(R.id.tvModify).performClick();
            waitUntil(() -> shown(activity) instanceof FondSetFragment2 && list(activity).getAdapter().getItemCount() > 0);
        }
        activity.findViewById(R.id.submitButton).performClick();
        // Submitting with nothing chosen is refused with a prompt.
        assertEquals("请最少选择一个分类", latestToast());

        // The fourth tap is refused with a toast, and the count stays at 3.
        for (String name : List.of("女装", "男装", "母婴", "运动户外")) {
            tapRow(activity, name);
        }
        assertEquals("最多只能选3个哦", latestToast());
        assertEquals("(3 /3)", ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());
        // Tapping a chosen category again takes it back.
        tapRow(activity, "男装");
        assertEquals("(2 /3)", ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());
    }
}
