package com.dalvovan.fansheng.common.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.rallavel.lib.frame.base.BaseCompatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * An activity hosting a stack of fragments: it reads its launch extras, creates its view model and
 * lets the subclass set its layout and root fragment in initViews.
 */
public abstract class BaseActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseCompatActivity {

    protected VM mViewModel;
    protected VM viewModel;
    protected B binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        mViewModel = ViewModels.create(this, getApplication());
        viewModel = mViewModel;
        initViews(savedInstanceState);
    }

    /** Reads the launch extras; called before initViews when the intent has any. */
    public void getBundleExtras(Bundle extras) {
    }

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /** Sets the layout as the content view and returns its binding. */
    public B getBinding(@LayoutRes int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        return binding;
    }

    /** Puts the fragment into the container as the root of the stack. */
    public void addFragment(@IdRes int containerId, Fragment fragment) {
        loadRootFragment(containerId, fragment);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
