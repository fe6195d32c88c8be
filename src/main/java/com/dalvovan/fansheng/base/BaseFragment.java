/*
 * Builds every page fragment's view inside the activity_base frame and starts it in the loading
 * state. A subclass names its layout through layoutResID, then moves to content, error or empty
 * through StatusLayout. mIsVisible follows onResume, onPause and show/hide changes. Each time the
 * fragment turns visible, loadData is called again, so a page can load more than once during its
 * life.
 */
package com.dalvovan.fansheng.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.base.ViewModels;
import com.dalvovan.fansheng.databinding.ActivityBaseBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

/**
 * A fragment whose layout sits in the activity_base container (content, loading or error state).
 * loadData runs when the fragment becomes visible; subclasses load once they are prepared.
 */
public abstract class BaseFragment<VM extends ViewModel, SV extends ViewDataBinding> extends Fragment {

    protected SV bindingView;
    protected VM viewModel;
    /**
     * True from a resume while not hidden, or from being unhidden, until the next onPause or hide.
     */
    protected boolean mIsVisible;
    /** The host activity, from attach on. */
    protected Activity activity;
    /**
     * A random id fixed once for each fragment instance.
     */
    protected final UUID mUUID = UUID.randomUUID();
    private StatusLayout mStatus;

    public abstract int layoutResID();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the context is not an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is made here, so it exists before onCreateView and before any loadData
        // call.
        viewModel = ViewModels.create(this, requireActivity().getApplication());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityBaseBinding base = DataBindingUtil.inflate(inflater, R.layout.activity_base, container, false);
        // The page layout gets the frame's container only for its layout params. StatusLayout adds
        // it to the container.
        bindingView = DataBindingUtil.inflate(inflater, layoutResID(), base.container, false);
        mStatus = new StatusLayout(base, bindingView.getRoot(), this::onRefresh);
        showLoading();
        return base.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment resumed while hidden stays invisible and does not load. It loads later, when
        // onHiddenChanged reports it shown.
        setVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsVisible = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setVisible(!hidden);
    }

    private void setVisible(boolean visible) {
        mIsVisible = visible;
        if (visible) {
            loadData();
        }
    }

    /** Loads the page's data; called whenever the fragment becomes visible. */
    public void loadData() {
    }

    /** Loads the page again after a tap on the error state. */
    public void onRefresh() {
    }

    /**
     * mStatus is set in onCreateView, so the show methods need the view to have been created
     * first.
     */
    public void showLoading() {
        mStatus.showLoading();
    }

    public void showContentView() {
        mStatus.showContent();
    }

    public void showError() {
        mStatus.showError();
    }

    public void showEmptyView() {
        mStatus.showEmpty();
    }

    public void showEmptyView(String text) {
        mStatus.showEmpty(text);
    }

    public void showToast(String msg) {
        // requireContext throws IllegalStateException if this is called while the fragment is not
        // attached.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
