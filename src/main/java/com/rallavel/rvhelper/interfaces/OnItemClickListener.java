package com.rallavel.rvhelper.interfaces;

import android.view.View;

/**
 * A tap on a list item: its view, position and data.
 */
public interface OnItemClickListener<T> {

    void onItemClick(View view, int position, T t);
}
