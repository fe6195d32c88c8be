/*
 * Loads ranking data. Two label methods fetch the hot-search and hot-buy label sets with empty
 * maps. Two goods methods fetch one page of goods for a given keyword id or category id. Each
 * method returns a new MutableLiveData that the main thread later fills with the Response, or with
 * null if the request fails, and passes its subscription to the inherited addDisposable. The goods
 * calls read the inherited page field when building their map, so page must hold the wanted page
 * before the goods call.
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

public class RankingViewModel extends BaseListViewModel {
    public RankingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Takes no arguments and sends an empty map; the returned LiveData has no value until the main
     * thread receives the reply.
     */
    public MutableLiveData<Response> getHotSearchLabel2() {
        final MutableLiveData<Response> hotListSearchLabel = new MutableLiveData<>();
        HashMap<String, Object> params = new HashMap<>();
        RetrofitClient.getInstance().getBuilder().getHotSearchLabel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handed to the base class as soon as the subscription exists, before the
                        // reply can be delivered.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        hotListSearchLabel.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null stands for any failure; observers must check for it before reading
                        // the Response.
                        hotListSearchLabel.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return hotListSearchLabel;
    }

    /**
     * keywordId is sent as id, next to the current page and the platform code. For example, (12,
     * 1) with page at 2 gives {id=12, pageNum=2, salesPlatform=1}.
     */
    public MutableLiveData<Response> getHotSearchGoods(int keywordId, int salesPlatform) {
        final MutableLiveData<Response> hotListSearchGoods = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", keywordId);
        params.put("pageNum", page);
        params.put("salesPlatform",salesPlatform);
        RetrofitClient.getInstance().getBuilder().getHotSearchGoodsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        hotListSearchGoods.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hotListSearchGoods.setValue(null);
                    }

                    // onNext has already delivered the one Response, so completion adds nothing.
                    @Override
                    public void onComplete() {

                    }
                });
        return hotListSearchGoods;
    }

    /**
     * Hot-buy counterpart of getHotSearchLabel2, also sent with an empty map.
     */
    public MutableLiveData<Response> getHotBuyLabel2() {
        final MutableLiveData<Response> hotListBuyLabel = new MutableLiveData<>();
        HashMap<String, Object> params = new HashMap<>();
        RetrofitClient.getInstance().getBuilder().getHotBuyLabel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        hotListBuyLabel.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hotListBuyLabel.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return hotListBuyLabel;
    }


    /**
     * categoryId goes under the same id key that getHotSearchGoods uses, but no platform is sent.
     * With page at 1 and categoryId 5, the map is {id=5, pageNum=1}.
     */
    public MutableLiveData<Response> getHotBuyGoods(int categoryId) {
        final MutableLiveData<Response> hotListBuyGoods = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", categoryId);
        params.put("pageNum", page);
        RetrofitClient.getInstance().getBuilder().getHotBuyGoodsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        hotListBuyGoods.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hotListBuyGoods.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return hotListBuyGoods;
    }

}
