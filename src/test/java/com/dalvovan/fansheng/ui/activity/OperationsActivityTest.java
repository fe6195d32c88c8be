package com.dalvovan.fansheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.Launch;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;

import org.junit.Test;

public class OperationsActivityTest extends ServerTest {

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void showsItsAnchorsAndGoodsAndSetsReminders() throws Exception {
        OperationsActivity activity = Launch.start(OperationsActivity.class, ctx -> OperationsActivity.launch(ctx, 1));
        RecyclerView list = activity.findViewById(R.id.operationsRecyclerView);
        waitUntil(() -> rows(list) == 1 && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("薇娅小助理", ((TextView) row.findViewById(R.id.tvHostName)).getText().toString());
        RecyclerView goods = row.findViewById(R.id.goodsRv);
        waitUntil(() -> goods.getChildCount() == 2);
        TextView remind = goods.getChildAt(0).findViewById(R.id.tvRemind);
        assertEquals("开卖提醒", remind.getText().toString());
        remind.performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());
        loginAs("10001");
        remind.performClick();
        waitUntil(() -> "开卖清单创建成功".equals(latestToast()));
        waitUntil(() -> "等待开卖".equals(((TextView) goods.getChildAt(0).findViewById(R.id.tvRemind)).getText().toString()));
    }
}
