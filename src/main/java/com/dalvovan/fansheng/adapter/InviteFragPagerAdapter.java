/*
 * Backs a tabbed pager of fragments. With a supplied list it shows those fragments and takes tab
 * titles from GoodsType names; with the FragmentManager-only constructor it shows a fixed pair,
 * PeriodRecordFragment then HistoryRecordFragment. instantiateItem and destroyItem wrap the state
 * adapter's own calls to keep activeFragments, a position-to-fragment map of the pages currently
 * attached. getActiveFragment reads that map so callers can reach a live page.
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
import com.dalvovan.fansheng.ui.activepage.invite.HistoryRecordFragment;
import com.dalvovan.fansheng.ui.activepage.invite.PeriodRecordFragment;

import java.util.List;

public class InviteFragPagerAdapter extends FragmentStatePagerAdapter {


    private List<Fragment> fragments;
    private List<GoodsType> goodsTypes;

    /**
     * Filled in instantiateItem and cleared in destroyItem; a position that is not attached
     * returns null from getActiveFragment.
     */
    private SparseArray<Fragment> activeFragments = new SparseArray<Fragment>();

    public Fragment getActiveFragment(int i) {
        return activeFragments.get(i);
    }

    public InviteFragPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public InviteFragPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<GoodsType> goodsTypes) {
        super(fm);
        this.fragments = fragments;
        this.goodsTypes = goodsTypes;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        activeFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // Without a supplied list the pager has exactly the two default pages built in getItem.
        return fragments != null ? fragments.size() : 2;
    }

    @Override
    public Fragment getItem(int i) {
        if (fragments != null) {
            return fragments.get(i);
        }
        switch (i) {
            case 0:
                return new PeriodRecordFragment();
            case 1:
                return new HistoryRecordFragment();
            default:
                // With no list supplied, getCount returns 2, so only positions 0 and 1 are
                // requested here.
                return new PeriodRecordFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are optional: a null list or a position past its end gives an empty title, and
        // names are parsed as HTML.
        if (goodsTypes != null && position < goodsTypes.size()) {
            return Html.fromHtml(goodsTypes.get(position).getName());
        }
        return "";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        activeFragments.put(position, fragment);
        return fragment;
    }
}
