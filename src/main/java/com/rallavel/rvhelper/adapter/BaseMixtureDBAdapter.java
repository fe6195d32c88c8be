package com.rallavel.rvhelper.adapter;

import android.util.SparseIntArray;

/**
 * A BaseDataDBAdapter whose rows use the layout their view type maps to.
 */
public class BaseMixtureDBAdapter<T> extends BaseDataDBAdapter<T> {

    private final SparseIntArray mViewTypes;

    /**
     * @param viewTypes view type to layout; getItemViewType says which a row has
     */
    public BaseMixtureDBAdapter(Object host, SparseIntArray viewTypes) {
        super(host);
        mViewTypes = viewTypes;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mViewTypes.get(viewType);
    }
}
