package com.rallavel.lib.frame.base;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * An activity that hosts a stack of fragments in one container: the root fragment and every
 * fragment started over it sit on the back stack, so back pops them one by one and leaves with
 * the root.
 */
public abstract class BaseCompatActivity extends AppCompatActivity {

    @IdRes
    private int mContainerId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mContainerId = savedInstanceState.getInt("containerId");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("containerId", mContainerId);
    }

    /**
     * Handles a failed request's code for the screen; true when handled. Nothing is handled here.
     */
    public boolean handleErrorCode(int code, String msg) {
        return false;
    }

    /** Puts the root fragment into the container; later fragments start over it. */
    public void loadRootFragment(@IdRes int containerId, Fragment fragment) {
        mContainerId = containerId;
        FragmentManager fm = getSupportFragmentManager();
        String tag = fragment.getClass().getName();
        fm.beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit();
        fm.executePendingTransactions();
    }

    /** Shows the fragment over the current one, which is hidden until the new one is popped. */
    public void startFragment(Fragment fragment) {
        start(fragment, true);
    }

    /** Shows a dialog-style fragment over the current one, which stays visible beneath it. */
    public void startDialog(Fragment fragment) {
        start(fragment, false);
    }

    private void start(Fragment fragment, boolean hideTop) {
        FragmentManager fm = getSupportFragmentManager();
        String tag = fragment.getClass().getName();
        Fragment top = getTopFragment();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction().add(mContainerId, fragment, tag);
        if (hideTop && top != null) {
            transaction.hide(top);
        }
        transaction.addToBackStack(tag).commit();
    }

    /** Closes the top fragment; with only the root left, closes the screen. */
    public void pop() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** The fragment on top of the stack: the last one added to the container and shown. */
    @Nullable
    public Fragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.getId() == mContainerId && !fragment.isHidden() && !fragment.isRemoving()) {
                return fragment;
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        Fragment top = getTopFragment();
        if (top instanceof BaseCompatFragment && ((BaseCompatFragment) top).dispatchBackPressed()) {
            return;
        }
        onBackPressedSupport();
    }

    /** Back with no fragment consuming it: pops the stack, and leaves from the root. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            finish();
        }
    }
}
