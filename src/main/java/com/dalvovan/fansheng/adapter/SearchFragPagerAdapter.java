/*
 * Pages caller-supplied fragments in a ViewPager, with titles taken from GoodsType names, and
 * keeps a position-keyed cache of live fragments. instantiateItem fills fragmentCache and
 * destroyItem removes the entry. getFragment therefore returns a position's fragment only while it
 * is instantiated.
 */
package com.dalvovan.fansheng.adapter;

import android.text.Html;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvovan.fansheng.bean.GoodsType;

import java.util.List;

public class SearchFragPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<GoodsType> titles;
    private SparseArray<Fragment> fragmentCache = new SparseArray<>();


    public Fragment getFragment(int key) {
        return fragmentCache.get(key);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragmentCache.remove(position);
        super.destroyItem(container, position, object);
    }

    public SearchFragPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<GoodsType> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public SearchFragPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // With the one-argument constructor there is no list, so the pager reports zero pages and
        // getItem is never asked for one.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments != null) {
            return fragments.get(position);
        } else {
            return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Names are parsed as HTML. No title list, or a position past its end, yields an empty
        // title.
        if (titles != null && position < titles.size()) {

            return Html.fromHtml(titles.get(position).getName());
        }
        return "";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentCache.put(position, fragment);
        return fragment;
    }
}
