package com.rallavel.rvhelper.adapter;

import androidx.annotation.LayoutRes;

/**
 * A BaseDataDBAdapter whose rows all use one layout.
 */
public class BaseDBAdapter<T> extends BaseDataDBAdapter<T> {

    @LayoutRes
    private final int mLayoutId;

    /**
     * @param host the rows' item-click listener (an OnItemClickListener) and/or click listener
     */
    public BaseDBAdapter(Object host, @LayoutRes int layoutId) {
        super(host);
        mLayoutId = layoutId;
    }

    public BaseDBAdapter(@LayoutRes int layoutId) {
        this(null, layoutId);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mLayoutId;
    }
}
