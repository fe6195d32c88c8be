/*
 * Backs a ViewPager2 with one RecommendMeVpFragment per RecommendMeTitle and hands each page its
 * position and goods list. FragmentStateAdapter calls createFragment as pages are needed and ties
 * their saved state to the given FragmentManager and Lifecycle.
 */
package com.dalvovan.fansheng.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalvovan.fansheng.common.entity.rsp.active.RecommendMeTitle;
import com.dalvovan.fansheng.ui.activepage.recommend.RecommendMeVpFragment;

import java.util.List;

import unnamed.ListUtils;

/**
 * 根据携带的条目数量，创建对应数量的 RecommendMeVpFragment
 */
public class RecommendMeVpAdapter extends FragmentStateAdapter {

    private List<RecommendMeTitle> recommendTitles;

    public RecommendMeVpAdapter(FragmentManager fragmentManager, Lifecycle lifecycle,
                                List<RecommendMeTitle> recommendTitles) {
        super(fragmentManager, lifecycle);
        this.recommendTitles = recommendTitles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Passes the position and that title's goods list, converted by ListUtils.
        return RecommendMeVpFragment.Companion.newInstance(position, ListUtils.convertList(recommendTitles.get(position).getGoodsList()));
    }

    @Override
    public int getItemCount() {
        // The page count is the size of the title list. The list must be non-null, and an empty
        // list gives no pages.
        return recommendTitles.size();
    }

}
