/*
 * One Robolectric test opens the comment sheet for goods 1001 as a dialog with a user logged in.
 * It checks that four comments and their count are shown, then sends a new comment and waits for
 * the review toast and for the sheet to close.
 */
package com.dalvovan.fansheng.ui.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeCommentDetailTest extends ServerTest {

    @Test
    public void listsTheCommentsAndTakesANewOneForReview() throws Exception {
        loginAs("10001");
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        // Opened over a goods list as the home goods page opens it.
        HomeCommentDetailFragment sheet = HomeCommentDetailFragment.Companion.newInstance(0, 1001);
        // The sheet is shown as a dialog, unlike the pages that startFragment pushes.
        host.startDialog(sheet);
        waitUntil(() -> sheet.getView() != null);
        View view = sheet.getView();
        RecyclerView list = view.findViewById(R.id.commentRecyclerView);
        // The adapter may be set before the comments arrive, so the wait checks both.
        waitUntil(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 4);
        assertEquals("共4条评论", ((TextView) view.findViewById(R.id.tvCommentCount)).getText().toString());

        ((EditText) view.findViewById(R.id.et_input)).setText("颜色很正");
        view.findViewById(R.id.iv_send).performClick();
        waitUntil(() -> "评论成功，将在审核成功后显示".equals(latestToast()));
        // After a successful send the sheet must remove itself from the host.
        waitUntil(() -> host.findFragment(HomeCommentDetailFragment.class) == null);
    }
}
