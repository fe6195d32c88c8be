/*
 * Pairs a list row with the data binding of its layout: the row's item view is the binding's root
 * view, and both are fixed at construction.
 */
package com.rallavel.rvhelper.viewholder;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row and the binding of its layout.
 */
public class BaseBindViewHolder<B extends ViewDataBinding, T> extends RecyclerView.ViewHolder {

    private final B binding;

    public BaseBindViewHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }
}
