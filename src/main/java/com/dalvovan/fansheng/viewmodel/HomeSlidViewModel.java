/*
 * Wraps each server call for home lists, live goods, lottery, comments and anchors in a method
 * that builds a parameter map, starts the request and returns a LiveData. Every method follows one
 * path: it creates a fresh MutableLiveData, gets an Observable from RetrofitClient's singleton
 * builder, runs it on Schedulers.io(), switches delivery to the Android main thread, and writes
 * the Response into the LiveData, or null on error. The class itself holds no state. The only
 * state shared across calls is the inherited disposable store fed through addDisposable, plus the
 * inherited page value that the price comparison call reads. Callers must observe the returned
 * LiveData, because each method returns before its response arrives and nothing else keeps the
 * result.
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

/**
 * Extends BaseListViewModel, which supplies addDisposable and the page value. The class declares
 * no fields of its own, so each request's state lives only in the LiveData and the anonymous
 * observer created inside the method that started it.
 */
public class HomeSlidViewModel extends BaseListViewModel {
    /**
     * Passes the Application straight to the base constructor and does nothing else, so creating
     * this ViewModel starts no request; every request begins only when one of the methods below is
     * called.
     */
    public HomeSlidViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取首页列表数据
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadHomeList(Map paramMap, ArrayList anchorIds) {
        // Each call makes a new holder, so two calls give two independent requests and two
        // LiveData objects, and an observer attached to an earlier one never sees a later result.
        // A new MutableLiveData has no value, so observers are not invoked until onNext or onError
        // sets one.
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        // ArrayList.toArray copies the ids into a new Object[], so changing anchorIds after this
        // line does not change what is sent. A null list throws NullPointerException here, before
        // any request starts, while an empty list yields a zero-length array. Example: anchorIds
        // [3, 7] becomes Object[]{3, 7}.
        Object[] anchorIdsArray = anchorIds.toArray();
        // subscribeOn(Schedulers.io()) runs the network work on an IO thread, and observeOn then
        // moves every callback below to the main thread. The same chain shape is repeated in every
        // method of this class, so a change to threading has to be made in each of them.
        RetrofitClient.getInstance()
                .getBuilder()
                .getHomeList(paramMap, anchorIdsArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The Disposable goes to the inherited addDisposable. Nothing else in this
                        // class keeps it, so that call is the only handle through which the
                        // in-flight request can later be cancelled.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        // LiveData.setValue throws when it is called off the main thread. These
                        // calls work only while AndroidSchedulers.mainThread() delivers on the main
                        // thread. If that scheduler changes, every setValue in this class has to
                        // become postValue.
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure reaches observers only as a null value. The Throwable is
                        // dropped, so observers must treat null as failure and cannot tell one
                        // kind of failure from another. The same holds for every method in this
                        // class.
                        mutableLiveData.setValue(null);
                    }

                    // Left empty because the last onNext value already sits in the LiveData. If
                    // the Observable completes without emitting anything, the LiveData stays unset
                    // and its observers are never called.
                    @Override
                    public void onComplete() {

                    }
                });
        // Returned at once, while the request is still running; the Response or null arrives later
        // on the main thread through the observer above.
        return mutableLiveData;
    }

    /**
     * 获取首页全部商品列表
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadHomeAllGoodsList(Map paramMap) {
        // Unlike loadHomeList, this method sends only the caller's map and no id array, so no
        // toArray copy is made and no list argument can be null here.
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        // paramMap is a raw Map passed on exactly as the caller built it; this method adds no
        // keys, so paging or filter values must already be in it.
        RetrofitClient.getInstance()
                .getBuilder()
                .getHomeAllGoodsList(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        // The anonymous observer captures mutableLiveData from the enclosing
                        // method; it is effectively final, which is what lets the inner class
                        // reach it.
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        return mutableLiveData;
    }

    /**
     * 获取首页分类商品列表
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadHomeCategoryGoodsList(Map paramMap, ArrayList<String> ids) {
        // Follows the same create, request and return pattern as loadHomeList; only the endpoint
        // and the element type of the id list differ.
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        // ids is typed ArrayList<String>, so the copied array holds Strings even though its static
        // type is Object[]. Example: ids ["5", "9"] becomes Object[]{"5", "9"}. A null list fails
        // here with NullPointerException before any request.
        Object[] idsArray = ids.toArray();
        // The category endpoint takes both the caller's map and the copied id array, in that
        // order, matching the argument order used by loadHomeList.
        RetrofitClient.getInstance()
                .getBuilder()
                .getHomeCategoryGoodsList(paramMap, idsArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 获取直播商品（默认参数）
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadLiveGoodsDefault() {
        // Variant of loadLiveGoods that takes no arguments, so the caller cannot supply filters or
        // ids.
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        // A new empty map is built each call, so no key from a previous request can leak into this
        // one.
        Map<String, Object> paramMap = new HashMap<>();
        // Passes null where loadLiveGoods passes the copied id array; what getLiveGoods does with
        // a null array depends on its own declaration, not on this class.
        RetrofitClient.getInstance()
                .getBuilder()
                .getLiveGoods(paramMap, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return mutableLiveData;
    }

    /**
     * 获取直播商品
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadLiveGoods(Map paramMap, ArrayList<String> anchorIds) {
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        // anchorIds is ArrayList<String>; the copy means later edits to the caller's list do not
        // affect this request, and a null list throws here rather than reaching getLiveGoods.
        Object[] anchorIdsArray = anchorIds.toArray();
        RetrofitClient.getInstance()
                .getBuilder()
                .getLiveGoods(paramMap, anchorIdsArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        // Any emitted Response, including one whose body reports a server-side
                        // failure, is stored as-is; only a thrown error becomes null.
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return mutableLiveData;
    }

    /**
     * 获取热门直播数据
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadHotLive(Map paramMap, ArrayList anchorIds) {
        // Same shape as loadHomeList, with the hot live endpoint in place of the home list.
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        // anchorIds is a raw ArrayList, so any element type is accepted and copied unchanged into
        // the array.
        Object[] anchorIdsArray = anchorIds.toArray();
        RetrofitClient.getInstance()
                .getBuilder()
                .getHotLive(paramMap, anchorIdsArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return mutableLiveData;
    }


    /**
     * 获取标签数据列表
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadHomeTabList() {

        // No caller input is taken; every call sends the same empty request.
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        // The map is typed Map<String, String>, unlike the Object-valued maps used by methods that
        // send numbers, but it stays empty here.
        Map<String, String> paramMap1 = new HashMap<>();
        RetrofitClient.getInstance()
                .getBuilder()
                .getHomeTabList(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        // setValue replaces whatever value an earlier call stored, but since this
                        // LiveData is new per call there is no earlier value to replace.
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        return mutableLiveData;
    }

    /**
     * 获取标签数据列表
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadHomeTabSummary() {

        // Builds the same empty map and calls the same getHomeTabList as loadHomeTabList, so the
        // two methods send identical requests and differ only in which LiveData the caller holds.
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, String> paramMap1 = new HashMap<>();
        RetrofitClient.getInstance()
                .getBuilder()
                .getHomeTabList(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        return mutableLiveData;
    }


    /**
     * 获取首页轮播图列表
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadHomeBannerList() {
        // Banner list request with no caller input; like the tab list it sends an empty
        // String-valued map.
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, String> paramMap1 = new HashMap<>();
        // The empty map is still passed because getHomeBannerList takes a map argument; an empty
        // map means no extra parameters are added by this method.
        RetrofitClient.getInstance()
                .getBuilder()
                .getHomeBannerList(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 获取余额及充值记录
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadBalanceAndRechargeRecords(final int lotteryActivityId) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // The int is autoboxed to Integer when put into the map. Example: lotteryActivityId 12
        // sends the single entry lotteryActivityId=12.
        paramMap1.put("lotteryActivityId", lotteryActivityId);

        // The balance and recharge records come back in one Response; any splitting of the two
        // happens in whatever reads the LiveData.
        RetrofitClient.getInstance()
                .getBuilder()
                .findBalanceAndRechargeRecords(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 充值
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> requestRecharge(String phone,final String amount, final int lotteryActivityId) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // phone is put as given, with no null or format check in this method.
        paramMap1.put("phone", phone);
        // amount travels as the caller's String and is not parsed here, so its exact text, such as
        // "10" or "10.00", is what the request receives.
        paramMap1.put("amount", amount);
        // The three keys phone, amount and lotteryActivityId together form the whole request;
        // HashMap keeps no insertion order, so only the names matter.
        paramMap1.put("lotteryActivityId", lotteryActivityId);

        RetrofitClient.getInstance()
                .getBuilder()
                .findRecharge(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 完成抽奖任务
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> finishLotteryTask5(String taskType, String lotteryActivityId) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // taskType is passed through unchanged; this method does not check it against any set of
        // allowed values.
        paramMap1.put("taskType", taskType);
        // Here lotteryActivityId is a String, while the other lottery methods put an int under the
        // same key; the map's Object values accept either, so what is sent is the caller's text.
        paramMap1.put("lotteryActivityId", lotteryActivityId);

        RetrofitClient.getInstance()
                .getBuilder()
                .finishLotteryTask(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 获取邀请码
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadReferralCode(String activityId, String activityType) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // Both values are Strings supplied by the caller. Example: activityId "8" and activityType
        // "2" send activityId=8 and activityType=2 as text.
        paramMap1.put("activityId", activityId);
        paramMap1.put("activityType", activityType);

        RetrofitClient.getInstance()
                .getBuilder()
                .findReferralCode(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }
    /**
     * 查询运营活动
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> requestOperationActivity(final int id) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // The single key is id, boxed from the int argument. Example: id 4 sends id=4.
        paramMap1.put("id", id);

        RetrofitClient.getInstance()
                .getBuilder()
                .requestFindOperationActivity(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }


    /**
     * 抽奖
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> requestLuckyDraw2(int lotteryActivityId) {

        // Each call sends its own draw request; this method keeps no in-flight flag, so two quick
        // calls produce two requests and two separate LiveData results.
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // lotteryActivityId is an int here, boxed to Integer, the same form used by the balance,
        // prize record and progress methods.
        paramMap1.put("lotteryActivityId", lotteryActivityId);

        RetrofitClient.getInstance()
                .getBuilder()
                .requestLuckyDraw(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }


    /**
     * 获取中奖记录
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadPrizeRecords(final int lotteryActivityId) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // The same single-key map as the balance request, sent to the prize record endpoint
        // instead.
        paramMap1.put("lotteryActivityId", lotteryActivityId);

        RetrofitClient.getInstance()
                .getBuilder()
                .findPrizeRecords(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 编辑收货人信息
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> editConsignee2(String consigneeName, String consigneePhone,
                                                    String consigneeAddress, int prizeRecordId) {

        // The returned LiveData reports the outcome of the edit call; a null value means the
        // request failed and the edit may not have been applied.
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();

        Map<String, Object> paramMap1 = new HashMap<>();
        // The keys are put in a different order from the parameters, but HashMap ignores insertion
        // order, so only the key names and values affect the request.
        paramMap1.put("consigneeAddress", consigneeAddress);
        paramMap1.put("consigneeName", consigneeName);
        paramMap1.put("consigneePhone", consigneePhone);
        // prizeRecordId is the only int; the three consignee fields are Strings and are sent even
        // if null or empty, with no check here.
        paramMap1.put("prizeRecordId", prizeRecordId);

        RetrofitClient.getInstance()
                .getBuilder()
                .editConsignee(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 根据商品id查询商品列表
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> createGoodsList2(Map paramMap, ArrayList<Integer> goodsIds) {

        // No parameter map is built in this method; the caller's paramMap is handed on untouched.
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();

        // goodsIds is passed as the ArrayList itself rather than a toArray copy as the other
        // id-taking methods do, so a null list is not rejected at this point.
        RetrofitClient.getInstance()
                .getBuilder()
                .createGoodsList(paramMap, goodsIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;

    }

    /**
     * 多商家比价
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadGoodsPriceCompare(int id) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();

        // Two keys are sent: the caller's id and the current paging position.
        Map<String, Object> paramMap1 = new HashMap<>();
        paramMap1.put("id", id);
        // page is not declared in this class, so it comes from BaseListViewModel; its value at the
        // moment of this call is sent as itemIndex. Example: with page 2 and id 31 the map is
        // id=31, itemIndex=2.
        paramMap1.put("itemIndex", page);

        RetrofitClient.getInstance()
                .getBuilder()
                .findGoodsPriceCompare(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }


    /**
     * 活动入口2
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadActivityEntrance2() {

        // Takes no input and sends an empty Object-valued map to the second activity entrance
        // endpoint.
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap2 = new HashMap<>();

        RetrofitClient.getInstance()
                .getBuilder()
                .findActivityEntrance2(paramMap2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 活动入口3
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadActivityEntrance3() {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        // Identical to loadActivityEntrance2 except that it calls findActivityEntrance3, so
        // changes to one do not carry over to the other.
        Map<String, Object> paramMap2 = new HashMap<>();

        RetrofitClient.getInstance()
                .getBuilder()
                .findActivityEntrance3(paramMap2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 抽奖活动情况
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadLotteryActivityInfo(final int lotteryActivityId) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // Same single int key as the other lottery reads; the value goes to
        // findLotteryActivityInfo.
        paramMap1.put("lotteryActivityId", lotteryActivityId);

        RetrofitClient.getInstance()
                .getBuilder()
                .findLotteryActivityInfo(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 获取我的抽奖进度
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadLotteryMyProgress(int lotteryActivityId) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // lotteryActivityId is not declared final here, unlike some sibling methods; it is not
        // used inside the observer, so that makes no difference.
        paramMap1.put("lotteryActivityId", lotteryActivityId);

        RetrofitClient.getInstance()
                .getBuilder()
                .findLotteryMyProgress(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 获取主播商品列表
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadAnchorGoodsList(int id) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // The anchor's id is sent under the plain key id, not anchorId as in loadFocusRequest.
        paramMap1.put("id", id);

        RetrofitClient.getInstance()
                .getBuilder()
                .getAnchorGoodsList(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 获取主题商品列表
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadThemeGoodsList(int id) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // Same map as loadAnchorGoodsList, a single id key, sent to the theme goods endpoint
        // instead.
        paramMap1.put("id", id);

        RetrofitClient.getInstance()
                .getBuilder()
                .getThemeGoodsList(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 关注请求
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadFocusRequest(int anchorId) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // Sends only anchorId; the response decides the new follow state, since this method keeps
        // no record of whether the anchor was already followed.
        paramMap1.put("anchorId", anchorId);

        RetrofitClient.getInstance()
                .getBuilder()
                .getFocusRequest(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 点赞请求
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadFocusLike(int goodsId) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // Despite the method name containing Focus, the only key is goodsId, sent to getFocusLike.
        paramMap1.put("goodsId", goodsId);

        RetrofitClient.getInstance()
                .getBuilder()
                .getFocusLike(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 足迹上报
     *
     * @return MutableLiveData
     */
    @Override
    public MutableLiveData<Response> trackGoodsLog(int goodsId, String type) {

        // @Override marks this as a replacement for a method of the same signature in
        // BaseListViewModel, so calls through a BaseListViewModel reference reach this version.
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        paramMap1.put("goodsId", goodsId);
        // platform is always the fixed string "1", while goodsId and type come from the caller.
        // Example: goodsId 55 and type "view" send goodsId=55, platform=1, type=view.
        paramMap1.put("platform", "1");
        paramMap1.put("type", type);

        RetrofitClient.getInstance()
                .getBuilder()
                .trackLog(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 获取主播全部商品列表
     *
     * @return MutableLiveData<Response>
     */
    public MutableLiveData<Response> loadHostAllGoodsList(Map map, ArrayList ids) {
        // Returns a new LiveData like every other method, so the caller must observe this returned
        // instance.
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        // The list is copied into goodsIds with toArray; despite the variable name, the copy works
        // the same as in the anchor-id methods, and a null ids list throws here.
        Object[] goodsIds = ids.toArray();
        RetrofitClient.getInstance()
                .getBuilder()
                .requestHostAllGoodsList(map, goodsIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }


    /**
     * 获取商品评论
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadGoodsComments(int goodsId) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();

        Map<String, Object> paramMap1 = new HashMap<>();
        paramMap1.put("goodsId", goodsId);
        // pageSize is fixed at 10 and no page or offset key is sent, so every call for a given
        // goodsId sends the same paging fields.
        paramMap1.put("pageSize", 10);

        RetrofitClient.getInstance()
                .getBuilder()
                .findGoodsComment(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 商品标签
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadGoodsCategoryTags() {
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        // An empty map is sent; the tag list is requested without any filter from the caller.
        Map<String, Object> paramMap1 = new HashMap<>();
        RetrofitClient.getInstance()
                .getBuilder()
                .goodsCategoryTags(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        return mutableLiveData;
    }

    /**
     * 商品标签模板详情
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadGoodsCategoryTagsDetail(final int templateId, int tagId) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // templateId is sent under the key flag, not templateId, while tagId keeps its own name.
        // Example: templateId 2 and tagId 15 send flag=2, tagId=15.
        paramMap1.put("flag", templateId);
        paramMap1.put("tagId", tagId);
        RetrofitClient.getInstance()
                .getBuilder()
                .goodsCategoryTagsDetailTemplate(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        return mutableLiveData;
    }

    /**
     * 点赞商品评论
     *
     * @param goodsId 评论id
     * @return MutableLiveData
     */
    public MutableLiveData<Response> likeGoodsComment2(final int goodsId) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // The argument named goodsId goes under the key userCommentGoodsId, so the key, not the
        // parameter name, tells the endpoint which comment record is meant.
        paramMap1.put("userCommentGoodsId", goodsId);

        RetrofitClient.getInstance()
                .getBuilder()
                .likeGoodsComment(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 踩商品评论
     *
     * @param goodsId 评论id
     * @return MutableLiveData
     */
    public MutableLiveData<Response> dislikeGoodsComment2(final int goodsId) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // Builds the same map as likeGoodsComment2 and differs only in calling
        // dislikeGoodsComment, so the key name must stay the same in both methods.
        paramMap1.put("userCommentGoodsId", goodsId);

        RetrofitClient.getInstance()
                .getBuilder()
                .dislikeGoodsComment(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 评论商品
     *
     * @param goodsId
     * @param comment
     * @return MutableLiveData
     */
    public MutableLiveData<Response> commentGoods2(final int goodsId, String comment) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        paramMap1.put("goodsId", goodsId);
        // comment is sent under the key content; an empty or null comment is passed through
        // unchanged, with no trimming or length check here.
        paramMap1.put("content", comment);

        RetrofitClient.getInstance()
                .getBuilder()
                .commentGoods(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 主播可选类型表
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadHostTypeList() {
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        // An empty String-valued map, the same form used by the tab and banner requests.
        Map<String, String> paramMap1 = new HashMap<>();
        RetrofitClient.getInstance()
                .getBuilder()
                .getHostTypeList(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        return mutableLiveData;
    }


    /**
     * 获取推荐主播列表
     *
     * @param limit
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadRecommendHostList(final int limit) {

        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        Map<String, Object> paramMap1 = new HashMap<>();
        // limit is passed through without a range check, so zero or a negative value reaches the
        // request as given. Example: limit 6 sends limit=6.
        paramMap1.put("limit", limit);

        RetrofitClient.getInstance()
                .getBuilder()
                .getRecommendHostList(paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 获取关注或热门主播
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadFollowOrHotAnchor() {
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        // An empty map; which of followed or hot anchors comes back is decided by the response,
        // not by any parameter from this method.
        Map<String, Object> params = new HashMap<>();
        RetrofitClient.getInstance()
                .getBuilder()
                .followOrHotAnchor(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    /**
     * 获取轮播图及主播数据
     *
     * @return MutableLiveData
     */
    public MutableLiveData<Response> loadBannerAndAnchorData() {
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        // Sends an empty map and receives banner and anchor data together in one Response, unlike
        // loadHomeBannerList, which requests banners alone.
        Map<String, Object> params = new HashMap<>();
        RetrofitClient.getInstance()
                .getBuilder()
                .getBannerAndAnchorData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull Response baseData) {
                        mutableLiveData.setValue(baseData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The last request method in the class returns its LiveData before the response arrives,
        // like all the others.
        return mutableLiveData;
    }


}
