/*
 * Base RxJava observer that ties a network request to an activity or fragment and can show a
 * loading dialog while the request runs. The constructor chosen decides which screen handles
 * errors first. handleError asks the activity's handleErrorCode or the fragment's doNetError, and
 * calls the subclass's onError(int, String) only when that returns false or when no screen was
 * given. Screens are held by weak references, so a screen that has been collected gets no
 * callback. Subclasses supply onResponse and onError and may override onAfter, which runs on
 * completion once the dialog is hidden.
 */
package com.dalvovan.fansheng.common.net.base;

import android.os.Looper;
import android.text.TextUtils;

import com.rallavel.lib.frame.base.BaseCompatActivity;
import com.rallavel.lib.frame.base.BaseCompatFragment;
import com.rallavel.lib.net.retorfit.BaseObserver;
import com.dalvovan.fansheng.common.net.widget.LoadingDialog;

import java.lang.ref.WeakReference;

public abstract class CustomObserver<T> extends BaseObserver<T> {

    private LoadingDialog mLoadingDialog;
    private WeakReference<BaseCompatActivity> mActivityWeakReference;
    private WeakReference<BaseCompatFragment> mFragmentWeakReference;
    private boolean isAct = false;
    private boolean isFra = false;
    private CharSequence mLoadingTips;

    /**
     * Leaves isAct and isFra false and stores no activity, so no dialog is shown and every error
     * goes straight to onError(int, String).
     */
    public CustomObserver(boolean flag) {

    }

    public CustomObserver(BaseCompatActivity baseCompatActivity) {
        isAct = true;
        mActivityWeakReference = new WeakReference<>(baseCompatActivity);
    }

    public CustomObserver(BaseCompatActivity baseCompatActivity, CharSequence loadingTips) {
        this(baseCompatActivity);
        this.mLoadingTips = loadingTips;
    }

    public CustomObserver(BaseCompatFragment baseCompatFragment) {
        isFra = true;
        mFragmentWeakReference = new WeakReference<>(baseCompatFragment);
        // Also keeps the host activity so that onStart can show the dialog for fragment requests;
        // getActivity() must return a BaseCompatActivity or the cast throws.
        mActivityWeakReference = new WeakReference<>((BaseCompatActivity) baseCompatFragment.getActivity());
    }

    public CustomObserver(BaseCompatFragment baseCompatFragment, CharSequence loadingTips) {
        this(baseCompatFragment);
        this.mLoadingTips = loadingTips;
    }

    private void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void handleError(int code, String errMsg) {
        try {
            hideLoadingDialog();
            if (isAct) {
                BaseCompatActivity activity =
                        mActivityWeakReference != null ? mActivityWeakReference.get() : null;
                // If the activity has already been collected, the error is dropped without calling
                // onError.
                if (activity != null) {
                    boolean handel = activity.handleErrorCode(code, errMsg);
                    if (!handel) {
                        onError(code, errMsg);
                    }
                }
            } else if (isFra) {
                BaseCompatFragment baseCompatFragment =
                        mFragmentWeakReference != null ? mFragmentWeakReference.get() : null;
                if (baseCompatFragment != null) {
                    boolean handel = baseCompatFragment.doNetError(code, errMsg);
                    if (!handel) {
                        onError(code, errMsg);
                    }
                }
            } else {
                onError(code, errMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            hideLoadingDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (mActivityWeakReference == null) {
            return;
        }
        BaseCompatActivity activity = mActivityWeakReference.get();
        if (activity == null) {
            return;
        }
        // The dialog is created only on the main thread and only when loading tips were given, so
        // blank tips mean no dialog.
        if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
            return;
        }
        if (!TextUtils.isEmpty(mLoadingTips)) {
            mLoadingDialog = LoadingDialog.newInstance(activity, mLoadingTips, false);
        }
    }

    @Override
    public void onNext(T t) {
        try {
            onResponse(t);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure inside onResponse is routed to onError(Throwable) instead of escaping
            // onNext.
            onError(e);
        }
    }

    /**
     * 网络请求完成回调
     */
    public abstract void onResponse(T t);

    public abstract void onError(int code, String errMsg);

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        hideLoadingDialog();
        onAfter();
    }


    /**
     * 请求完成后回调
     */
    public void onAfter() {

    }

}
