package com.rallavel.lib.frame.base;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment of a BaseCompatActivity's stack: it is told when it becomes visible (resumed and not
 * hidden), may consume back, and manages its child fragments shown one at a time.
 */
public abstract class BaseCompatFragment extends Fragment {

    private boolean mSupportVisible;

    /** Handles a failed request's code for this screen; true when handled. */
    public boolean doNetError(int code, String msg) {
        return false;
    }

    /** Back pressed while this fragment is on top; true when consumed. */
    public boolean onBackPressedSupport() {
        return false;
    }

    boolean dispatchBackPressed() {
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof BaseCompatFragment && !child.isHidden()
                    && ((BaseCompatFragment) child).dispatchBackPressed()) {
                return true;
            }
        }
        return onBackPressedSupport();
    }

    /** The fragment became visible to the user. */
    public void onSupportVisible() {
    }

    /** The fragment stopped being visible to the user. */
    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    private void setSupportVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof BaseCompatFragment && !child.isHidden() && child.isResumed()) {
                ((BaseCompatFragment) child).setSupportVisible(visible);
            }
        }
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        return parent == null || (parent instanceof BaseCompatFragment
                ? ((BaseCompatFragment) parent).isSupportVisible() : parent.isVisible());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && isParentVisible()) {
            setSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            setSupportVisible(!hidden && isParentVisible());
        }
    }

    private BaseCompatActivity host() {
        return (BaseCompatActivity) requireActivity();
    }

    public void startFragment(Fragment fragment) {
        host().startFragment(fragment);
    }

    public void startDialog(Fragment fragment) {
        host().startDialog(fragment);
    }

    public void pop() {
        host().pop();
    }

    /** Adds the child fragments to the container and shows the one at showPosition. */
    public void loadMultipleRootFragment(@IdRes int containerId, int showPosition, Fragment... fragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(containerId, fragments[i], fragments[i].getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }

    /** Shows the child fragment and hides every other child. */
    public void showHideFragment(Fragment show) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment child : fm.getFragments()) {
            if (child != show && child.getId() == show.getId()) {
                transaction.hide(child);
            }
        }
        transaction.show(show).commitNow();
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }
}
