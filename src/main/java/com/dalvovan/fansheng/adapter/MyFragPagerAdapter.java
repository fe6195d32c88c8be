/*
 * Supplies fragments and titles to a ViewPager through FragmentStatePagerAdapter. The pages come
 * either from the lists passed in or, with the one-argument constructor, from three built-in
 * pages. instantiateItem records each live fragment by position in fragmentCache, and destroyItem
 * removes it. As a result, getFragment returns the fragment currently attached at a position, or
 * null before it is created or after it is destroyed.
 */
package com.dalvovan.fansheng.adapter;

import android.text.Html;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;
import com.dalvovan.fansheng.ui.good.LiveGoodiesFragment;
import com.dalvovan.fansheng.ui.hotlive.HostParentFragment;

import java.util.List;

public class MyFragPagerAdapter extends FragmentStatePagerAdapter {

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

    public MyFragPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<FondSetBean> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public MyFragPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Without a list, the pager has three pages, matching positions 0 to 2 in getItem. With a
        // list, the count is its size.
        return fragments == null ? 3 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments != null) {
            return fragments.get(position);
        } else {
            // Position 0 gets a LiveGoodiesFragment, and positions 1 and 2 each get their own new
            // HostParentFragment.
            switch (position) {
                case 0:
                    return new LiveGoodiesFragment();
                case 1:
                    return new HostParentFragment();
                case 2:
                    return new HostParentFragment();
                default:
                    return null;
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Names are parsed as HTML, so markup in a name is rendered. No title list, or a position
        // past its end, yields an empty title.
        if (titles != null && position < titles.size()) {
            return Html.fromHtml(titles.get(position).getName());
        }
        return "";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The cache entry is overwritten on each call, so it always holds whatever fragment super
        // hands back for that position.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentCache.put(position, fragment);
        return fragment;
    }
}
