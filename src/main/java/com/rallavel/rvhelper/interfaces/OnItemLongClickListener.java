package com.rallavel.rvhelper.interfaces;

import android.view.View;

/**
 * A long press on a list item: its view, position and data; true when consumed.
 */
public interface OnItemLongClickListener<T> {

    boolean onItemLongClick(View view, int position, T t);
}
