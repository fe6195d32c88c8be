/*
 * Supplies home-page fragments to a ViewPager through FragmentStatePagerAdapter. The fragments
 * come from a list passed by the caller or, when no list was passed, from two built-in pages. Each
 * fragment the pager instantiates is recorded in a SparseArray by position and dropped when the
 * pager destroys that position. getCachedFragment therefore returns only a page the pager
 * currently holds, or null.
 */
package com.dalvovan.fansheng.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvovan.fansheng.bean.GoodsType;
import com.dalvovan.fansheng.ui.home.HomeHostFragment;
import com.dalvovan.fansheng.ui.home.HomePageFragment;

import java.util.List;

public class HomeFragPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<GoodsType> goodsTypes;
    private SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public HomeFragPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public HomeFragPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<GoodsType> types) {
        super(fm);
        this.fragments = fragments;
        this.goodsTypes = types;
    }

    public Fragment getCachedFragment(int position) {
        return fragmentCache.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragmentCache.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // The one-argument constructor leaves fragments null, and the count then falls back to 2.
        return fragments != null ? fragments.size() : 2;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments != null) {
            return fragments.get(position);
        } else {
            // In the fallback, position 1 builds a HomeHostFragment and every other position
            // builds a HomePageFragment.
            if (position != 1) {
                return new HomePageFragment();
            } else {
                return new HomeHostFragment();
            }
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The cache stores what super returns, not the result of getItem, so it points at the
        // fragment actually attached. That fragment may be one FragmentStatePagerAdapter restored
        // from saved state.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentCache.put(position, fragment);
        return fragment;
    }
}
