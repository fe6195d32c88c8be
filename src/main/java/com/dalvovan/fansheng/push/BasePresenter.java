/*
 * Base for presenters that hold a view and a context and keep track of the RxJava requests they
 * start, so those requests can be cancelled. init() must run first, because it creates the request
 * lists and the CompositeDisposable that every other method uses, and then calls the view's
 * initView. Each request method subscribes, which records the Disposable through addDisposable,
 * and then calls addSubscription to pair that Disposable with its Observable. cancelLastRequest
 * undoes the newest pair and cancelAllRequests clears them all. The three request methods send
 * fire-and-forget calls whose results and errors are ignored.
 */
package com.dalvovan.fansheng.push;

import android.content.Context;

import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BasePresenter<T extends IBaseView> {

    public T view;
    public Context context;
    /**
     * Holds the Disposable of every tracked request; it stays null until init() runs.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Observables in the order they were started; index i lines up with index i of
     * subscriptionDisposables.
     */
    private List<Observable> subscriptions;
    private List<Disposable> subscriptionDisposables;
    /**
     * Disposable from the most recent addDisposable call, waiting for the next addSubscription to
     * pair it; it is null once paired.
     */
    private Disposable lastDisposable;


    public BasePresenter(Context context, T view) {
        this.context = context;
        this.view = view;
    }



    public abstract void initData();

    /**
     * 添加请求 Disposable到 CompositeDisposable中，用于取消请求
     */
    public void addDisposable(Disposable d) {
        compositeDisposable.add(d);
        // Kept so the addSubscription call that follows can pair it with its Observable.
        lastDisposable = d;
    }

    /**
     * 添加 Observable到 Subscription列表中，用于取消请求
     */
    public void addSubscription(Observable observable) {
        subscriptions.add(observable);
        // Stores null when no addDisposable call came since the last pairing, so both lists keep
        // equal length and cancelLastRequest then skips the removal.
        subscriptionDisposables.add(lastDisposable);
        lastDisposable = null;
    }

    /**
     * 初始化操作
     */
    public void init() {
        subscriptions = new ArrayList<>();
        subscriptionDisposables = new ArrayList<>();
        compositeDisposable = new CompositeDisposable();
        view.initView();
    }

    /**
     * 取消最新的请求
     */
    public void cancelLastRequest() {
        // Does nothing when no requests are tracked.
        if (subscriptions.size() >= 1) {
            subscriptions.get(subscriptions.size() - 1).unsubscribeOn(Schedulers.io());
            subscriptions.remove(subscriptions.size() - 1);
            Disposable last = subscriptionDisposables.remove(subscriptionDisposables.size() - 1);
            if (last != null) {
                // CompositeDisposable.remove also disposes the Disposable, which cancels the
                // request if it is still running.
                compositeDisposable.remove(last);
            }
        }
    }

    /**
     * 取消所有请求
     */
    public void cancelAllRequests() {
        for (int i = 0; i < subscriptions.size(); i++) {
            subscriptions.get(i).unsubscribeOn(Schedulers.io());
            String tag = "cancel" + i;
        }
        subscriptions.clear();
        subscriptionDisposables.clear();
        // clear disposes every Disposable in the container and leaves it usable for later
        // requests.
        compositeDisposable.clear();
    }

    public void recordGoodsBrowse(int goodsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        Observable<Response> recordObservable = RetrofitClient.getInstance().getBuilder().commonCreateGoodsBrowseRecord(params);
        // The work runs on the IO scheduler and the callbacks run on the main thread; subscribe
        // calls onSubscribe before it returns, so addDisposable has already run when
        // addSubscription is called below.
        recordObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response response) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        addSubscription(recordObservable);
    }

    public void finishLotteryTask2(String taskType,String lotteryActivityId) {
        Map<String, Object> params = new HashMap<>();
        params.put("taskType", taskType);
        params.put("lotteryActivityId", lotteryActivityId);
        Observable<Response> finishLotteryTask = RetrofitClient.getInstance().getBuilder().finishLotteryTask(params);
        finishLotteryTask.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response rsp) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        addSubscription(finishLotteryTask);
    }

    /**
     * Same pattern as recordGoodsBrowse, with a fixed platform value of "1" sent alongside goodsId
     * and type.
     */
    public void trackLog2(int goodsId, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("platform", "1");
        params.put("type", type);
        Observable<Response> trackLog = RetrofitClient.getInstance().getBuilder().trackLog(params);
        trackLog.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response rsp) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        addSubscription(trackLog);
    }
}
