/*
 * Feeds fragments to a ViewPager through FragmentStatePagerAdapter. The pages come from a supplied
 * list or, with the one-argument constructor, from three built-in pages. fragmentCache tracks
 * fragments by position between instantiateItem and destroyItem. getFragment reads that cache and
 * returns null for any position not currently instantiated.
 */
package com.dalvovan.fansheng.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.ui.good.LiveGoodiesFragment;
import com.dalvovan.fansheng.ui.home.HomeFragmentNew;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<FondSetBean> titles;
    private SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public Fragment getFragment(int key) {
        return fragmentCache.get(key);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragmentCache.remove(position);
        super.destroyItem(container, position, object);
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<FondSetBean> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Without a list there are three pages. With a list, the count is its size.
        return fragments == null ? 3 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments != null) {
            return fragments.get(position);
        } else {
            // Position 1 gets a LiveGoodiesFragment. Position 0, position 2 and any other index
            // get a new HomeFragmentNew.
            switch (position) {
                case 0: return new HomeFragmentNew();
                case 1: return new LiveGoodiesFragment();
                default: return new HomeFragmentNew();
            }
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Entries are replaced for their position on each call and removed again in destroyItem.
        fragmentCache.put(position, fragment);
        return fragment;
    }
}
