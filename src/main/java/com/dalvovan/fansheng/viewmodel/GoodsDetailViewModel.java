/*
 * Fetches goods detail, live detail and the locked-plus-recommended goods list, and reports a
 * lottery task, through the shared Retrofit client. Each method builds its own parameters and runs
 * the request on the io scheduler. It delivers on the main thread into a new MutableLiveData and
 * registers the Disposable with the inherited addDisposable through a static helper at
 * subscription. Observers get the Response, or null on any error. No paging state is read,
 * although the class extends BaseListViewModel.
 */
package com.dalvovan.fansheng.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalvovan.fansheng.base.BaseListViewModel;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressWarnings("UnusedReturnValue")
public class GoodsDetailViewModel extends BaseListViewModel {
    /**
     * Only forwards the Application to the base class.
     */
    public GoodsDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 完成抽奖活动任务上报
     */
    public MutableLiveData<Response> finishLotteryTask4(String taskType, String lotteryActivityId) {
        // Sends the same finishLotteryTask request with the same keys as
        // GoodiesLockViewModel.finishLotteryTask3; only the registering helper differs.
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("taskType", taskType);
        params.put("lotteryActivityId", lotteryActivityId);
        // observeOn the main thread is required because LiveData.setValue throws on any other
        // thread; subscribe starts the request immediately, even before the LiveData is observed.
        RetrofitClient.getInstance().getBuilder().finishLotteryTask(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForLotteryTask(GoodsDetailViewModel.this,d);
            }

            @Override
            public void onNext(@NonNull Response response) {
                liveData.setValue(response);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The Throwable is dropped; null is the only signal of failure, so observers must
                // check for it before reading the Response.
                liveData.setValue(null);
            }

            // Completion without a value leaves the LiveData unset, and its observers are never
            // called.
            @Override
            public void onComplete() {
            }
        });
        return liveData;
    }

    /**
     * Static bridge that hands the Disposable from the anonymous Observer to the instance's
     * addDisposable; the other helpers here have the same body.
     */
    public static void addSubscriptionForLotteryTask(GoodsDetailViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    public MutableLiveData<Response> getGoodiesDetail(int goodsId) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        // goodsId is stored as a boxed Integer, not a String; e.g. getGoodiesDetail(7) sends
        // {goodsId: 7}.
        params.put("goodsId", goodsId);
        RetrofitClient.getInstance().getBuilder().getLiveGoodiesDetail(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForGoodiesDetail(GoodsDetailViewModel.this,d);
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

    public static void addSubscriptionForGoodiesDetail(GoodsDetailViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    /**
     * 查询直播详情
     */
    public MutableLiveData<Response> getLiveDetail(int goodsId, int liveInfoId) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        // Both ids go into the same map as Integers: getLiveDetail(7, 3) sends {goodsId: 7,
        // liveInfoId: 3}.
        params.put("goodsId", goodsId);
        params.put("liveInfoId", liveInfoId);
        RetrofitClient.getInstance().getBuilder().getSelectLiveDetail(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForLiveDetail(GoodsDetailViewModel.this,d);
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

    public static void addSubscriptionForLiveDetail(GoodsDetailViewModel goodsDetailViewModel, Disposable disposable) {
        goodsDetailViewModel.addDisposable(disposable);
    }

    /**
     * 根据带过来的商品id生成锁定的商品与推荐的商品
     */
    public MutableLiveData<Response> createGoodsListWithIds(Map params, ArrayList<Integer> goodsId) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // Same call as GoodiesLockViewModel.createGoodsListWithIds: the raw params map and the id
        // list are passed through unchanged, with no checks on either.
        RetrofitClient.getInstance().getBuilder().createGoodsList(params, goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForGoodsList(GoodsDetailViewModel.this,d);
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

    public static void addSubscriptionForGoodsList(GoodsDetailViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }
}
