package com.dalvovan.fansheng.ui.good;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvovan.fansheng.FragmentHost;
import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.ServerTest;
import com.dalvovan.fansheng.ui.detail.GoodsDetailMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AnchorGoodsFragmentTest extends ServerTest {

    @Test
    public void themePageListsItsGoods() throws Exception {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        AnchorGoodsFragment page = AnchorGoodsFragment.create("0", 1, "夏日清凉专题");
        host.startFragment(page);
        waitUntil(() -> page.getView() != null);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 4);
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("小杨哥", ((TextView) first.findViewById(R.id.shop_tv)).getText().toString());
        first.performClick();
        first.findViewById(R.id.collection_ll).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodsDetailMainActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1001, detail.getIntExtra("dbGoodsDetailId", 0));
    }
}
