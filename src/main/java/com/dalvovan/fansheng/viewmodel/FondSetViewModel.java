/*
 * Issues three category-preference requests through the shared Retrofit client: fetching the
 * category list, submitting chosen category ids, and reading a custom category setting. Each one
 * hands its result back in a fresh MutableLiveData. Every request runs on the io scheduler and
 * delivers on the main thread. At subscription it registers its Disposable with the base class
 * through a static helper. Observers receive the server Response on success or null on any error,
 * so callers must treat null as failure.
 */
package com.dalvovan.fansheng.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalvovan.fansheng.base.BaseViewModel;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressWarnings("UnusedReturnValue")
public class FondSetViewModel extends BaseViewModel {
    public FondSetViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * 获取喜欢的分类列表
     */
    public MutableLiveData<Response> getFondSetList() {
        // A new LiveData per call, so each caller observes only this request's outcome and nothing
        // from earlier calls.
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // The empty map sends the request without extra parameters; observeOn the main thread is
        // what lets setValue run below, since LiveData.setValue throws when called off the main
        // thread.
        RetrofitClient.getInstance().getBuilder().getFondOfSet(new HashMap<String, Object>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForFondList(FondSetViewModel.this,d);
            }

            @Override
            public void onNext(@NonNull Response response) {
                liveData.setValue(response);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                liveData.setValue(null);
            }

            // If the stream completes without emitting, the LiveData stays unset and observers are
            // never called.
            @Override
            public void onComplete() {
            }
        });
        return liveData;
    }

    /**
     * Static wrapper so the anonymous Observer can hand its Disposable to this instance's
     * addDisposable; the three helpers here differ only in name.
     */
    public static void addSubscriptionForFondList(FondSetViewModel fondSetViewModel, Disposable disposable) {
        fondSetViewModel.addDisposable(disposable);
    }

    /**
     * 提交选择的喜欢
     */
    public MutableLiveData<Response> submitUserFondSet(ArrayList<Integer> categoryIds) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // The ids are passed straight to submitUserFondOfSet without checks, so an empty list or
        // one with repeated ids reaches the request as is.
        RetrofitClient.getInstance().getBuilder().submitUserFondOfSet(categoryIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForUserFondSet(FondSetViewModel.this,d);
            }

            @Override
            public void onNext(@NonNull Response response) {
                liveData.setValue(response);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                liveData.setValue(null);
            }

            @Override
            public void onComplete() {
            }
        });
        return liveData;
    }

    public static void addSubscriptionForUserFondSet(FondSetViewModel fondSetViewModel, Disposable disposable) {
        fondSetViewModel.addDisposable(disposable);
    }
    //用户喜欢的品类定制
    public MutableLiveData<Response> getUserLikeCustomCategorySetting() {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // Same pattern as getFondSetList, again with an empty parameter map.
        RetrofitClient.getInstance().getBuilder().userLikeCustomCategoryFindSetting(new HashMap<String, Object>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForCustomSetting(FondSetViewModel.this,d);
            }

            @Override
            public void onNext(@NonNull Response response) {
                liveData.setValue(response);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                liveData.setValue(null);
            }

            @Override
            public void onComplete() {
            }
        });
        return liveData;
    }

    public static void addSubscriptionForCustomSetting(FondSetViewModel fondSetViewModel, Disposable disposable) {
        fondSetViewModel.addDisposable(disposable);
    }
}
