package com.dalvovan.fansheng.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.dalvovan.fansheng.R;
import com.dalvovan.fansheng.common.base.ViewModels;
import com.dalvovan.fansheng.databinding.ActivityBaseBinding;
import com.rallavel.lib.frame.base.BaseCompatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * An activity whose layout sits in the activity_base container, which shows it, a loading state
 * or an error state. It is one of the app's fragment-stack activities, so the app's fragment pages
 * can sit in it (the older home screen's pages do).
 */
public class BaseActivity<VM extends ViewModel, SV extends ViewDataBinding> extends BaseCompatActivity {

    protected VM viewModel;
    protected SV binding;
    protected SV bindingView;
    protected ActivityBaseBinding mBaseBinding;
    private StatusLayout mStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModels.create(this, getApplication());
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, mBaseBinding.container, false);
        bindingView = binding;
        mStatus = new StatusLayout(mBaseBinding, binding.getRoot(), this::onRefresh);
        onBaseViewCreated(mBaseBinding);
        super.setContentView(mBaseBinding.getRoot());
        showLoading();
    }

    /** Adds what the subclass's frame needs around the content (e.g. a title bar). */
    void onBaseViewCreated(ActivityBaseBinding baseBinding) {
    }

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

    /** Loads the screen again after a tap on the error state. */
    protected void onRefresh() {
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
