/*
 * Small replacement for the skeleton library (com.ethanhua.skeleton, not served): while shown, the
 * list holds `count` rows of a placeholder layout instead of its adapter; hide() gives the list its
 * adapter back. frozen(true) swallows touches while shown. The shimmer settings (shimmer, color,
 * angle, duration) are kept but not drawn: the rows show still.
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final PlaceholderAdapter mSkeletonAdapter;
    private final boolean mFrozen;
    private final RecyclerView.OnItemTouchListener mTouchBlocker = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            return true;
        }
    };
    private GridLayoutManager.SpanSizeLookup mSavedLookup;
    private boolean mShown;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mSkeletonAdapter = new PlaceholderAdapter(builder.mItemResId, builder.mItemCount);
        mFrozen = builder.mFrozen;
    }

    @Override
    public void show() {
        if (mShown) {
            return;
        }
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // The list adapter's span rule does not know the placeholder rows: one span each.
            mSavedLookup = ((GridLayoutManager) manager).getSpanSizeLookup();
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
        }
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (mFrozen) {
            mRecyclerView.addOnItemTouchListener(mTouchBlocker);
        }
        mShown = true;
    }

    @Override
    public void hide() {
        if (!mShown) {
            return;
        }
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager && mSavedLookup != null) {
            ((GridLayoutManager) manager).setSpanSizeLookup(mSavedLookup);
        }
        mRecyclerView.removeOnItemTouchListener(mTouchBlocker);
        mRecyclerView.setAdapter(mActualAdapter);
        mShown = false;
    }

    /** count rows, each a fresh copy of the placeholder layout. */
    private static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mLayoutRes;
        private final int mCount;

        PlaceholderAdapter(int layoutRes, int count) {
            mLayoutRes = layoutRes;
            mCount = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutRes, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mLayoutRes == 0 ? 0 : mCount;
        }
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        private int mItemCount = 10;
        private int mItemResId;
        private boolean mShimmer = true;
        private int mShimmerColor;
        private int mShimmerAngle;
        private int mShimmerDuration = 1000;
        private boolean mFrozen = true;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        /** The list's own adapter, given back on hide(). */
        public Builder adapter(RecyclerView.Adapter adapter) {
            mActualAdapter = adapter;
            return this;
        }

        /** Number of placeholder rows. */
        public Builder count(int itemCount) {
            mItemCount = itemCount;
            return this;
        }

        /** The placeholder row layout. */
        public Builder load(@LayoutRes int skeletonLayoutResID) {
            mItemResId = skeletonLayoutResID;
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

        /** true: the list takes no touches while the placeholder shows. */
        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
