/*
 * Wraps the product-lock and host search endpoints of the shared Retrofit client, one method per
 * request. Each method returns a new MutableLiveData that receives the Response on the main
 * thread, or null when the request fails. Requests run on the io scheduler, and each
 * subscription's Disposable goes to the inherited addDisposable through a matching static helper.
 * Paging state comes from two places: the public pageNum field here, read by searchNewHosts and
 * getOnSaleHosts, and the inherited page field, read by searchLockGoods and searchLockHosts.
 * Callers must set whichever one a method reads before calling it.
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
public class GoodiesLockViewModel extends BaseListViewModel {
    /**
     * Only forwards the Application; pageNum starts at its default 0.
     */
    public GoodiesLockViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Read at request time, not captured; this class never changes it, so the caller owns
     * advancing and resetting it between pages or new searches.
     */
    public int pageNum = 0;

    /**
     * Accessor pair for pageNum; the field is also public, so both routes change the same value.
     */
    public int getPageNum() {
        return pageNum;
    }

    /**
     * Accepts any int, including negatives; no range is enforced here.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
    /**
     * 完成抽奖活动任务上报
     */
    public MutableLiveData<Response> finishLotteryTask3(String taskType, String lotteryActivityId) {
        // Fresh LiveData per call, so every report gets its own single result: the Response, or
        // null on error.
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // Both values are sent as the given strings, null included, since HashMap accepts null
        // values.
        Map<String, Object> params = new HashMap<>();
        params.put("taskType", taskType);
        params.put("lotteryActivityId", lotteryActivityId);
        // The request starts as soon as subscribe is called, whether or not anyone observes the
        // LiveData yet; a value set before observing still reaches the first observer, because
        // LiveData keeps its latest value. observeOn the main thread is needed because
        // LiveData.setValue throws on any other thread.
        RetrofitClient.getInstance().getBuilder().finishLotteryTask(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered at subscription time, before any result arrives, so the Disposable is
                // handed over while the request is still in flight.
                addSubscriptionForLotteryTask(GoodiesLockViewModel.this,d);
            }

            @Override
            public void onNext(@NonNull Response response) {
                // Each emission replaces the LiveData value; an observer that is inactive at that
                // moment later sees only the latest one.
                liveData.setValue(response);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The Throwable is dropped; observers see only null and cannot tell which failure
                // occurred.
                liveData.setValue(null);
            }

            // If the source completes without emitting, the LiveData keeps no value and observers
            // are never notified.
            @Override
            public void onComplete() {
            }
        });
        return liveData;
    }

    /**
     * Static bridge from the anonymous Observer to addDisposable on the given instance; every
     * helper in this class has the same body.
     */
    public static void addSubscriptionForLotteryTask(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }
    /**
     * 搜索公众号（新）
     */
    public MutableLiveData<Response> searchNewHosts(String keyword) {
        // Unlike searchLockHosts, this host search pages by pageNum, so the two searches keep
        // separate positions.
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        // Reads the field at call time: with pageNum set to 3, the request carries pageNum 3 and
        // the given keyword.
        params.put("pageNum", pageNum);
        params.put("keyword", keyword);
        RetrofitClient.getInstance().getBuilder().getSearchHostNewList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForNewSearchHosts(GoodiesLockViewModel.this,d);
            }

            @Override
            public void onNext(@NonNull Response response) {
                // pageNum is not reset when the keyword changes, so a new keyword is searched from
                // whatever page the field holds.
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

    public static void addSubscriptionForNewSearchHosts(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    /**
     * 商品锁推荐公众号列表
     */
    public MutableLiveData<Response> getLockRecommendHosts(int recommendHostCount) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        // The count goes under the key size, e.g. getLockRecommendHosts(6) sends {size: 6}.
        params.put("size", recommendHostCount);
        RetrofitClient.getInstance().getBuilder().getLockRecommendHostList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForRecommendHosts(GoodiesLockViewModel.this,d);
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

    public static void addSubscriptionForRecommendHosts(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    /**
     * Requests the lock goods record list; the result reaches observers once per call, or as null
     * on failure.
     */
    public MutableLiveData<Response> getLockGoodsRecords() {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // No filter parameters are sent; the empty map is only the argument the endpoint method
        // takes.
        RetrofitClient.getInstance().getBuilder().getLockGoodsRecordList(new HashMap<String, Object>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForRecordList(GoodiesLockViewModel.this,d);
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

    public static void addSubscriptionForRecordList(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    public MutableLiveData<Response> deleteLockGoodsRecord(int lockGoodsId) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // Unlike the Object maps above, this map holds strings, so the id is converted:
        // deleteLockGoodsRecord(42) sends {lockGoodsId: "42"}.
        Map<String, String> params = new HashMap<>();
        params.put("lockGoodsId", String.valueOf(lockGoodsId));
        RetrofitClient.getInstance().getBuilder().deleteGoodsRecord(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForRecordDelete(GoodiesLockViewModel.this,d);
            }

            @Override
            public void onNext(@NonNull Response response) {
                liveData.setValue(response);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Null here means the request errored; any other outcome arrives as the Response.
                liveData.setValue(null);
            }

            @Override
            public void onComplete() {
            }
        });
        return liveData;
    }

    public static void addSubscriptionForRecordDelete(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    /**
     * 根据带过来的商品id生成锁定的商品与推荐的商品
     */
    public MutableLiveData<Response> createGoodsListWithIds(Map params, ArrayList<Integer> goodsId) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // params is a raw Map passed through unchanged alongside the id list, so neither its key
        // and value types nor an empty or null id list are checked here.
        RetrofitClient.getInstance().getBuilder().createGoodsList(params, goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForGoodsListWithIds(GoodiesLockViewModel.this,d);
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

    public static void addSubscriptionForGoodsListWithIds(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    /**
     * 到货提醒
     */
    public MutableLiveData<Response> remindLockGoods(Map params, int lockGoodsId) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // Caller-built params travel together with the lock goods id as a separate argument.
        RetrofitClient.getInstance().getBuilder().lockRemindGoods(params, lockGoodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForRemindGoods(GoodiesLockViewModel.this,d);
            }

            @Override
            public void onNext(@NonNull Response response) {
                // Calling remindLockGoods twice starts two independent requests with two separate
                // LiveData objects.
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

    public static void addSubscriptionForRemindGoods(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    /**
     * 获取商品详情和推荐
     */
    public MutableLiveData<Response> fetchGoodsByLockId(int lockGoodsId) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        params.put("lockGoodsId", String.valueOf(lockGoodsId));
        // Calls the single-argument createGoodsList overload, not the two-argument one used by
        // createGoodsListWithIds, with only the id converted to a string.
        RetrofitClient.getInstance().getBuilder().createGoodsList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForGoodsListById(GoodiesLockViewModel.this,d);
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

    public static void addSubscriptionForGoodsListById(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    /**
     * 发送链接以搜索商品
     */
    public MutableLiveData<Response> searchLink(String link) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        // The link is sent exactly as given, without trimming or validation.
        params.put("link", link);
        RetrofitClient.getInstance().getBuilder().requestSearchLink(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForSearchLink(GoodiesLockViewModel.this,d);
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

    public static void addSubscriptionForSearchLink(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    /**
     * 查询商品是否上架
     */
    public MutableLiveData<Response> getOnSaleState(int id) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        // The id is sent as text under the key lockGoodsId, the same form used by
        // deleteLockGoodsRecord and fetchGoodsByLockId.
        params.put("lockGoodsId", String.valueOf(id));
        RetrofitClient.getInstance().getBuilder().requestOnSaleState(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForOnSaleState(GoodiesLockViewModel.this,d);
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

    public static void addSubscriptionForOnSaleState(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    /**
     * 搜索结果列表（商品）
     */
    public MutableLiveData<Response> searchLockGoods(String goodsName) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", goodsName);
        // Uses the inherited page field, not pageNum, so advancing pageNum has no effect on this
        // request.
        params.put("pageNum", page);
        RetrofitClient.getInstance().getBuilder().getLockSearchGoodsList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForSearchGoods(GoodiesLockViewModel.this,d);
            }

            @Override
            public void onNext(@NonNull Response response) {
                // Nothing in this class advances page after a result, so loading the next page
                // needs page changed before the next call.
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

    public static void addSubscriptionForSearchGoods(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    /**
     * 获取搜索结果（公众号）
     */
    public MutableLiveData<Response> searchLockHosts(String keyword) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // Same paging source as searchLockGoods: the inherited page field.
        params.put("pageNum", page);
        RetrofitClient.getInstance().getBuilder().getLockSearchHostList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForSearchHosts(GoodiesLockViewModel.this,d);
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

    public static void addSubscriptionForSearchHosts(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    /**
     * 公众号VVIP列表
     */
    public MutableLiveData<Response> getOnSaleVVipHosts() {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // The only request in this class built without any parameter map; the endpoint method
        // takes no argument.
        RetrofitClient.getInstance().getBuilder().requestOnSaleVVipHostList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForVVipHosts(GoodiesLockViewModel.this,d);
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

    public static void addSubscriptionForVVipHosts(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    /**
     * 获取大V列表（分页）
     */
    public MutableLiveData<Response> getOnSaleHosts() {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        // Page size is fixed at 10; with pageNum at 2 the request carries {pageNum: 2, pageSize:
        // 10}.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        RetrofitClient.getInstance().getBuilder().requestOnSaleHostList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForOnSaleHosts(GoodiesLockViewModel.this,d);
            }

            @Override
            public void onNext(@NonNull Response response) {
                // pageNum is not incremented on success; the caller advances it after handling
                // this page.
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

    public static void addSubscriptionForOnSaleHosts(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }

    /**
     * 查询全部平台商品
     */
    public MutableLiveData<Response> getOnSaleAllGoods(Map params) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // The caller supplies the whole parameter map, paging included, so neither pageNum nor
        // page is added here.
        RetrofitClient.getInstance().getBuilder().requestOnSaleAllGoodsList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscriptionForOnSaleGoods(GoodiesLockViewModel.this,d);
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

    public static void addSubscriptionForOnSaleGoods(GoodiesLockViewModel goodiesLockViewModel, Disposable disposable) {
        goodiesLockViewModel.addDisposable(disposable);
    }
}
