/*
 * Small replacement for the skeleton library (com.ethanhua.skeleton, not served): swaps a view for a
 * placeholder layout in its parent (same position, same layout params) and swaps it back on hide().
 * The shimmer settings (shimmer, color, angle, duration) are kept but not drawn: the placeholder
 * shows still.
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View mActualView;
    private final int mLayoutRes;
    private View mSkeletonView;
    private ViewGroup mParent;
    private boolean mShown;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mLayoutRes = builder.mLayoutRes;
    }

    @Override
    public void show() {
        if (mShown || mLayoutRes == 0) {
            return;
        }
        ViewParent parent = mActualView.getParent();
        if (!(parent instanceof ViewGroup)) {
            // A view outside any parent has no place to swap; it stays as it is.
            return;
        }
        mParent = (ViewGroup) parent;
        if (mSkeletonView == null) {
            mSkeletonView = LayoutInflater.from(mActualView.getContext())
                    .inflate(mLayoutRes, mParent, false);
        }
        int index = mParent.indexOfChild(mActualView);
        ViewGroup.LayoutParams params = mActualView.getLayoutParams();
        mParent.removeViewAt(index);
        mParent.addView(mSkeletonView, index, params);
        mShown = true;
    }

    @Override
    public void hide() {
        if (!mShown) {
            return;
        }
        int index = mParent.indexOfChild(mSkeletonView);
        ViewGroup.LayoutParams params = mSkeletonView.getLayoutParams();
        mParent.removeView(mSkeletonView);
        if (index < 0 || index > mParent.getChildCount()) {
            index = mParent.getChildCount();
        }
        mParent.addView(mActualView, index, params);
        mShown = false;
    }

    public static class Builder {
        private final View mView;
        private int mLayoutRes;
        private boolean mShimmer = true;
        private int mShimmerColor;
        private int mShimmerAngle;
        private int mShimmerDuration = 1000;

        public Builder(View view) {
            mView = view;
        }

        /** The placeholder layout. */
        public Builder load(@LayoutRes int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        /** Shimmer colour, a colour resource. */
        public Builder color(@ColorRes int shimmerColor) {
            mShimmerColor = shimmerColor;
            return this;
        }

        /** Shimmer angle in degrees. */
        public Builder angle(int shimmerAngle) {
            mShimmerAngle = shimmerAngle;
            return this;
        }

        /** Shimmer duration in milliseconds. */
        public Builder duration(int shimmerDuration) {
            mShimmerDuration = shimmerDuration;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
