/*
 * Tests the system-notice screen for user 10001: reading the notices page by page and pulling to
 * refresh. open starts the screen through its own start method and waits for the first rows.
 * adapter reads the SystemNoticeAdapter off the list. page asks the server for a given page
 * directly through a new MsgViewModel, apart from the screen, to check what that page holds. The
 * fixture gives ten rows at first and thirteen after loading more.
 */
package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.adapter.SystemNoticeAdapter;
import com.dalvovan.fansheng.bean.msg.SystemMsgBean;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.dalvovan.fansheng.viewmodel.MsgViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class SystemNoticeActivityTest extends ServerTest {

    /** Opened from the message centre, which starts it from its host activity. */
    private SystemNoticeActivity open() throws InterruptedException {
        Activity messageCentre = Robolectric.buildActivity(Activity.class).setup().get();
        SystemNoticeActivity.start(messageCentre);
        Intent intent = shadowOf(messageCentre).getNextStartedActivity();
        SystemNoticeActivity activity = Robolectric.buildActivity(SystemNoticeActivity.class, intent).setup().get();
        waitUntil(() -> adapter(activity).getItemCount() > 0);
        return activity;
    }

    private static SystemNoticeAdapter adapter(SystemNoticeActivity activity) {
        return (SystemNoticeAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    private static SystemMsgBean page(int pageNum) throws InterruptedException {
        // Each call makes a fresh view model, so its page number comes only from setPage and
        // shares no state with the screen's model.
        MsgViewModel viewModel = new MsgViewModel(RuntimeEnvironment.getApplication());
        viewModel.setPage(pageNum);
        Response response = await(viewModel.getSystemNotice2());
        // A code of 0 marks a successful answer. Only then is the body parsed into SystemMsgBean.
        assertEquals(0, response.getCode());
        return response.toBean(SystemMsgBean.class);
    }

    @Test
    public void readsTheNoticesPageByPage() throws Exception {
        loginAs("10001");
        SystemNoticeActivity activity = open();

        // The first page: the ten newest notices, newest first.
        SystemNoticeAdapter adapter = adapter(activity);
        assertEquals(10, adapter.getData().size());
        assertEquals("中奖须知", adapter.getItem(0).getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Layout at 1000x3000 gives the first row a view holder that can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        TextView content = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContent);
        // The first row is the thirteenth notice, the newest, which shows the list is sorted
        // newest first.
        assertEquals("系统通知第13条：中奖须知。", content.getText().toString());

        // Scrolled to its end, the list loads the next page and appends it.
        waitUntil(() -> adapter.getData().size() == 13);
        assertEquals("欢迎来到番省", adapter.getItem(12).getTitle());
        // Page 2 is empty, so the thirteen rows are the whole list and loading more adds nothing
        // further.
        assertEquals(0, page(2).getDataList().size());
    }

    @Test
    public void pullingToRefreshReadsTheFirstPageAgainWithoutDoublingIt() throws Exception {
        loginAs("10001");
        SystemNoticeActivity activity = open();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshChat);

        // autoRefresh returns true when a refresh starts. Idling the main looper for two seconds
        // then lets the work the refresh posted run.
        assertTrue(refresh.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only an answer of the server ends the refresh.
        waitUntil(() -> !refresh.isRefreshing());

        // Still ten rows, with the same first title, so the refresh replaced the list instead of
        // appending the first page to it again.
        assertEquals(10, adapter(activity).getData().size());
        assertEquals("中奖须知", adapter(activity).getItem(0).getTitle());
    }
}
