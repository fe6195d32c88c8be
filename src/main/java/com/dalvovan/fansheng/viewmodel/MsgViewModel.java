/*
 * Loads message-centre data for the UI. Each public method builds a parameter map, sends one
 * request through the shared RetrofitClient and returns a new MutableLiveData. That LiveData later
 * receives the server's Response, or null if the request fails. Requests are subscribed on an io
 * thread and delivered on the main thread, and each subscription is passed to the inherited
 * addDisposable. The paged calls read the inherited page field while building their map, so page
 * must already hold the wanted page when they are called.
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

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MsgViewModel extends BaseListViewModel {
    public MsgViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Asks the server to clear unread state, using an empty parameter map. The LiveData is
     * returned before the request finishes, so the caller must observe this exact instance. A
     * later call creates a new LiveData, and observers of the earlier one see nothing from it.
     */
    public MutableLiveData<Response> cleanUnread() {
        final MutableLiveData<Response> cleanResult = new MutableLiveData<>();
        HashMap<String, String> params = new HashMap<>();
        RetrofitClient.getInstance().getBuilder().cleanUnread(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the inherited addDisposable as soon as it
                        // exists, before any result can arrive.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        // LiveData allows setValue only on the main thread, and the observeOn
                        // above makes this callback run there.
                        cleanResult.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is reported as a null value, so observers must null-check. The
                        // Throwable itself is dropped, so the cause of a failure cannot be told
                        // from the LiveData.
                        cleanResult.setValue(null);
                    }

                    // onNext has already posted the single Response. If the stream completed
                    // without a value, the LiveData would hold nothing and its observers would
                    // never be called.
                    @Override
                    public void onComplete() {

                    }
                });
        return cleanResult;
    }

    /**
     * Fetches one page of premiere notices; for example, with page at 3 the request carries
     * {pageNum=3}.
     */
    public MutableLiveData<Response> getMsgPremiereNotice2() {
        final MutableLiveData<Response> premiereNotice = new MutableLiveData<>();
        Map params = new HashMap<String, Object>();
        params.put("pageNum", page);
        RetrofitClient.getInstance().getBuilder().getMsgPremiereNotice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        premiereNotice.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        premiereNotice.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return premiereNotice;
    }

    /**
     * Same flow as the premiere notices, for on-sale notices, again sent as a single pageNum
     * entry.
     */
    public MutableLiveData<Response> getOnSaleNotice2() {
        final MutableLiveData<Response> onSaleNotice = new MutableLiveData<>();
        Map params = new HashMap<String, Object>();
        params.put("pageNum", page);
        RetrofitClient.getInstance().getBuilder().getOnSaleNotice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        onSaleNotice.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onSaleNotice.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return onSaleNotice;
    }

        /**
         * Requests the message list with an empty map, so unlike the notice methods it sends no
         * pageNum and ignores page.
         */
        public MutableLiveData<Response> getMsgAllList2() {
        final MutableLiveData<Response> msgAllList = new MutableLiveData<>();
        HashMap<String, String> params = new HashMap<>();
        RetrofitClient.getInstance().getBuilder().getMsgAllList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        msgAllList.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        msgAllList.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return msgAllList;
    }

    /**
     * System notices, paged by the inherited page in the same way as the other notice lists.
     */
    public MutableLiveData<Response> getSystemNotice2() {
        final MutableLiveData<Response> systemNotice = new MutableLiveData<>();
        Map params = new HashMap<String, Object>();
        params.put("pageNum", page);
        RetrofitClient.getInstance().getBuilder().getSystemNotice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        systemNotice.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        systemNotice.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return systemNotice;
    }
}
