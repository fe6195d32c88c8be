package com.rallavel.rvhelper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavel.lib.rvhelper.BR;
import com.rallavel.rvhelper.interfaces.OnItemClickListener;
import com.rallavel.rvhelper.viewholder.BaseBindViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over data-binding layouts: each row's binding gets the item, its position and
 * the host's listeners, then the decorator adjusts what the layout cannot express.
 */
public abstract class BaseDataDBAdapter<T> extends RecyclerView.Adapter<BaseBindViewHolder<ViewDataBinding, T>> {

    /** Adjusts a bound row. */
    public interface Decorator {
        void decorate(BaseBindViewHolder holder, int position, int viewType);
    }

    /** The list the host handed over: the host may change it and notify. */
    private List<T> mData = new ArrayList<>();
    /** Handed to each row as its item-click listener and/or click listener. */
    private final Object mHost;
    private Decorator mDecorator;

    protected BaseDataDBAdapter(Object host) {
        mHost = host;
    }

    @LayoutRes
    protected abstract int getLayoutId(int viewType);

    public void setData(List<T> data) {
        mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setDecorator(Decorator decorator) {
        mDecorator = decorator;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public BaseBindViewHolder<ViewDataBinding, T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(viewType), parent, false);
        return new BaseBindViewHolder<>(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BaseBindViewHolder<ViewDataBinding, T> holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.item, getItem(position));
        binding.setVariable(BR.position, position);
        if (mHost instanceof OnItemClickListener) {
            binding.setVariable(BR.itemClick, mHost);
        }
        if (mHost instanceof OnItemClickListener) {
            // Layouts that bind only a click listener still reach an item-click host, with the
            // row's position and item at the time of the click (also when the host is a
            // View.OnClickListener for its own views).
            binding.setVariable(BR.clickListener, (View.OnClickListener) v -> {
                int clicked = holder.getBindingAdapterPosition();
                if (clicked != RecyclerView.NO_POSITION) {
                    ((OnItemClickListener<T>) mHost).onItemClick(v, clicked, getItem(clicked));
                }
            });
        } else if (mHost instanceof View.OnClickListener) {
            binding.setVariable(BR.clickListener, mHost);
        }
        if (mDecorator != null) {
            mDecorator.decorate(holder, position, holder.getItemViewType());
        }
        binding.executePendingBindings();
    }
}
