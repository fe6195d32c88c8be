/*
 * Turns each offset callback into one of three states. onOffset sees every offset, but
 * onStateChanged is called only when the state differs from the last one reported.
 */
package com.dalvovan.fansheng.common.widgets.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports an AppBarLayout's offset, and its state when it becomes fully expanded, fully
 * collapsed or in between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first callback at a partial offset reports no state change.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onOffset(appBarLayout, verticalOffset);
        State state;
        // Offsets run from 0 down to minus the total scroll range. For example, with a range of
        // 300, an offset of 0 is EXPANDED, -300 is COLLAPSED and -120 is IDLE.
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state, verticalOffset);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);

    public void onOffset(AppBarLayout appBarLayout, int offset) {
    }
}
