package com.dalvovan.fansheng.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.dalvovan.fansheng.common.net.base.BaseCodeRsp;
import com.dalvovan.fansheng.common.net.base.BaseRsp;
import com.rallavel.lib.frame.base.BaseCompatActivity;
import com.rallavel.lib.frame.base.BaseCompatFragment;
import com.rallavel.lib.net.RallaVelException;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * A screen fragment: binds its layout, creates its view model, receives the events it subscribes
 * to, and offers the request transformers that unwrap the API's envelope.
 */
public abstract class BaseFragment<VM extends ViewModel, B extends ViewDataBinding> extends BaseCompatFragment {

    protected B mBinding;
    protected VM mViewModel;
    protected BaseCompatActivity mContext;
    /** Identifies this fragment in events that come back from the screens it opens. */
    protected final UUID mUUID = UUID.randomUUID();

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    /** Inflates views that initViews needs besides the layout, e.g. list headers. */
    public void initHeadView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    public boolean isImmersionBarEnabled() {
        return true;
    }

    public void initImmersionBar() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (BaseCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModels.create(this, requireActivity().getApplication());
        if (subscribesEvents() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private boolean subscribesEvents() {
        for (Class<?> c = getClass(); c != BaseFragment.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initHeadView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private static <R extends BaseCodeRsp> R checked(R rsp) {
        if (rsp.getCode() != 0) {
            throw new RallaVelException(rsp.getCode(), rsp.getMsg());
        }
        return rsp;
    }

    /** Requests on IO, answers on the main thread as their data; a failed code becomes an error. */
    public <T> ObservableTransformer<BaseRsp<T>, T> transformerOnMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .map(rsp -> checked(rsp).getData())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Requests on IO, answers on the main thread as the whole envelope; a failed code becomes an error. */
    public <R extends BaseCodeRsp> ObservableTransformer<R, R> transformerCodeOnMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .map(BaseFragment::checked)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Requests and answers on IO as their data, for chaining further requests. */
    public <T> ObservableTransformer<BaseRsp<T>, T> transformerOnIo() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .map(rsp -> checked(rsp).getData());
    }

    /** Works on IO and answers on the main thread. */
    public <T> ObservableTransformer<T, T> transformerIoToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
