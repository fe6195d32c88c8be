/*
 * ViewPager2 adapter with exactly two pages, each a new AnchorRankingItemFragment built from its
 * page position, 0 or 1.
 */
package com.dalvovan.fansheng.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalvovan.fansheng.ui.ranking.AnchorRankingItemFragment;

public class AnchorRankingPagerAdapter extends FragmentStateAdapter {

    public AnchorRankingPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The page position goes to newInstance unchanged.
        return AnchorRankingItemFragment.Companion.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
