/*
 * Supplies one HomeLiveGoodsVpFragment per FondSetBean to a ViewPager2, building each page from
 * its position and that bean's flag. The adapter keeps the caller's list reference, so the page
 * count follows that list's current size each time it is asked.
 */
package com.dalvovan.fansheng.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.ui.home.HomeLiveGoodsVpFragment;

import java.util.List;

/**
 * 首页直播 商品  viewPager2
 */
public class HomeGoodsPagerAdapter extends FragmentStateAdapter {

    private List<FondSetBean> fondSets;

    public HomeGoodsPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<FondSetBean> fondSets) {
        super(fragmentManager, lifecycle);
        this.fondSets = fondSets;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position must be a valid index into fondSets, because get throws outside the list's
        // range.
        return HomeLiveGoodsVpFragment.Companion.newInstance(position, fondSets.get(position).getFlag());
    }

    @Override
    public int getItemCount() {
        return fondSets.size();
    }
}
