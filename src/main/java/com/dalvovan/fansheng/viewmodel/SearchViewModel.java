/*
 * Backs the search screens. Each request method builds a parameter map from its arguments, adding
 * the inherited page field for the paged lists, sends one request through the shared
 * RetrofitClient and returns a new MutableLiveData. Requests are subscribed on an io thread and
 * report on the main thread: onNext stores the Response and onError stores null, so observers
 * treat null as failure. Each subscription goes to the inherited addDisposable as soon as it
 * starts. Search history is handled by three separate calls (save a keyword, fetch the list, clear
 * it), and nothing here ties them together or enforces their order.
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

public class SearchViewModel extends BaseListViewModel {

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends keyWord unchanged under the key keyword, with no page. HashMap accepts a null keyWord,
     * so the map is built even then.
     */
    public MutableLiveData<Response> getSearchContentList(final String keyWord) {
        final MutableLiveData<Response> searchContent = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("keyword", keyWord);
        RetrofitClient.getInstance().getBuilder().getSearchContentList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handed over at subscribe time, before the io thread can deliver
                        // anything.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        searchContent.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception is discarded and only null reaches observers.
                        searchContent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Returned at once, before the reply. Each search gets its own LiveData, so a slower
        // earlier search fills only its own instance and never overwrites the result of a newer
        // one.
        return searchContent;
    }

    /**
     * Clears the user's search history with an empty map. Observers get the server's Response, and
     * this class keeps no history list of its own that would change with it.
     */
    public MutableLiveData<Response> cleanUserHistorySearch() {
        final MutableLiveData<Response> clean = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        RetrofitClient.getInstance().getBuilder().cleanUserHistorySearch(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        clean.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        clean.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return clean;
    }

    /**
     * Records keyword through createSearchRecord. The reply lands in a new LiveData that is
     * separate from the one fetchUserHistorySearch returns, so a history list already fetched does
     * not update by itself.
     */
    public MutableLiveData<Response> saveSearchRecord(final String keyword) {
        final MutableLiveData<Response> history = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("keyword", keyword);
        RetrofitClient.getInstance().getBuilder().createSearchRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        history.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        history.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return history;
    }


    /**
     * The only method here that passes no map; the service call takes no arguments.
     */
    public MutableLiveData<Response> fetchRankNextUpdateTime() {
        final MutableLiveData<Response> rankListLiveData = new MutableLiveData<>();
        RetrofitClient.getInstance().getBuilder().rankNextUpdateTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        // setValue is valid here only because observeOn moved delivery to the main
                        // thread. Setting the value from the io thread would need postValue
                        // instead.
                        rankListLiveData.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        rankListLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return rankListLiveData;
    }

    /**
     * Paged search using the key search. For example, page at 1 and the term tea give {pageNum=1,
     * search=tea}.
     */
    public MutableLiveData<Response> fetchSearchOngo(String search) {
        final MutableLiveData<Response> categorySearch = new MutableLiveData<>();
        Map params = new HashMap<String, Object>();
        // page is read now, so changing it after this call does not alter the request already
        // built.
        params.put("pageNum", page);
        params.put("search",search);
        RetrofitClient.getInstance().getBuilder().getSearchOngoList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        categorySearch.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        categorySearch.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return categorySearch;
    }

    /**
     * The caller builds params itself, so page is not added here. toArray copies list into an
     * Object[], which is passed as a second argument; a list of [3, 7] becomes {3, 7}. A null list
     * throws a NullPointerException before any request is made.
     */
    public MutableLiveData<Response> fetchSearchGoodsNew(Map params, ArrayList list) {
        final MutableLiveData<Response> searchGoods = new MutableLiveData<>();
        Object[] listTemp = list.toArray();
        RetrofitClient.getInstance().getBuilder().getSearchGoodsNewList( params, (Object[]) listTemp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        searchGoods.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        searchGoods.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return searchGoods;
    }

    /**
     * Like fetchSearchOngo, but the term goes under keyword, as in getSearchContentList and
     * saveSearchRecord.
     */
    public MutableLiveData<Response> fetchSearchHostNew(String keywords) {
        final MutableLiveData<Response> searchHost = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNum", page);
        params.put("keyword", keywords);
        RetrofitClient.getInstance().getBuilder().getSearchHostNewList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        searchHost.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        searchHost.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return searchHost;
    }

    public MutableLiveData<Response> createSearchData(String str)
    {
        final MutableLiveData<Response> resSearch = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNum", page);
        params.put("keyword", str);
        return resSearch;
    }

    /**
     * Uses a String-valued map, so only the search term is sent, with no page.
     */
    public MutableLiveData<Response> getSearchTypeList(String str) {
        final MutableLiveData<Response> searchType = new MutableLiveData<>();
        Map<String, String> params = new HashMap<String, String>();
        params.put("search", str);
        RetrofitClient.getInstance().getBuilder().getSearchTypeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        searchType.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As elsewhere, a null value is the only sign that this request failed.
                        searchType.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return searchType;
    }

    /**
     * The argument goodsId is sent under the key anchorId.
     */
    public MutableLiveData<Response> requestFocus(int goodsId) {
        final MutableLiveData<Response> focus = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("anchorId", goodsId);
        RetrofitClient.getInstance().getBuilder().getFocusRequest(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        focus.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        focus.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return focus;
    }

    /**
     * The argument favorable is sent under the key goodsId.
     */
    public MutableLiveData<Response> fetchFocusLike(int favorable) {
        final MutableLiveData<Response> focusLike = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("goodsId", favorable);
        RetrofitClient.getInstance().getBuilder().getFocusLike(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        focusLike.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        focusLike.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return focusLike;
    }

    /**
     * Fetches the stored search history with an empty map and no page.
     */
    public MutableLiveData<Response> fetchUserHistorySearch() {
        final MutableLiveData<Response> history = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        RetrofitClient.getInstance().getBuilder().getUserHistorySearchList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        history.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        history.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return history;
    }

    /**
     * Empty map and no page, following the same flow as fetchUserHistorySearch, for the hot-search
     * list.
     */
    public MutableLiveData<Response> fetchHotSearchList() {
        final MutableLiveData<Response> hotList = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        RetrofitClient.getInstance().getBuilder().getHotSearchList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        hotList.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hotList.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return hotList;
    }

    /**
     * Also sent with an empty map, so it ignores page and takes no search terms.
     */
    public MutableLiveData<Response> fetchRecommendGoods() {
        final MutableLiveData<Response> Recommend = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        RetrofitClient.getInstance().getBuilder().getRecommendGoodsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response value) {
                        Recommend.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Recommend.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return Recommend;
    }

}
