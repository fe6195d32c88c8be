/*
 * Turns the anchor and live endpoints of HttpService into LiveData requests. Each method builds a
 * parameter map, calls one HttpService method through api(), and hands the resulting call to the
 * inherited request, which does the subscribing. The paged lists read the inherited page at call
 * time, so it has to be set before the call. A new map is built for every call, so no request
 * shares parameters with another.
 */
package com.dalvovan.fansheng.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalvovan.fansheng.base.BaseListViewModel;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.client.HttpService;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the anchor screens (anchor detail and its tabs, live player, live cart, trailer).
 * Each returns a fresh LiveData holding the Response, or null when the request fails. The paged
 * lists send the view model's page as pageNum.
 */
public class LiveDetailViewModel extends BaseListViewModel {

    public LiveDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Looked up again on every call rather than held in a field.
     */
    private static HttpService api() {
        return RetrofitClient.getInstance().getBuilder();
    }

    /**
     * Returns a mutable HashMap, so callers can add pageNum or a second key to it.
     */
    private static Map<String, Object> params(String key, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        return params;
    }

    /** 主播基本信息 */
    public MutableLiveData<Response> fetchHostInfoList(int anchorId) {
        return request(api().getHostInfoList(params("anchorId", anchorId)));
    }

    /** 下场直播的商品预告 */
    public MutableLiveData<Response> fetchGoodsTrailerList(int nextLiveId) {
        return request(api().getGoodsTrailerList(params("nextLiveId", nextLiveId)));
    }

    /** 关注/取消关注主播 */
    public MutableLiveData<Response> fetchFocusRequest(int anchorId) {
        return request(api().getFocusRequest(params("anchorId", anchorId)));
    }

    /** 商品点赞/取消点赞 */
    public MutableLiveData<Response> fetchFocusLike(int goodsId) {
        return request(api().getFocusLike(params("goodsId", goodsId)));
    }

    /** 正在直播的商品 */
    public MutableLiveData<Response> fetchHostOnlineLiveList(int liveInfoId) {
        Map<String, Object> params = params("liveInfoId", liveInfoId);
        params.put("pageNum", page);
        return request(api().getHostOnlineLiveList(params));
    }

    /** 直播清单 */
    public MutableLiveData<Response> fetchNewLiveListingList(int anchorId) {
        Map<String, Object> params = params("anchorId", anchorId);
        params.put("pageNum", page);
        return request(api().getNewLiveListingList(params));
    }

    /** 主播全部商品 */
    public MutableLiveData<Response> fetchAllGoodsList(Map<String, Object> params) {
        // Sends the caller's map unchanged, so the caller supplies any paging keys.
        return request(api().getAllGoodsList(params));
    }

    /** 商品分类 */
    public MutableLiveData<Response> fetchHomeTabList() {
        // Sends no parameters at all.
        return request(api().getHomeTabList(new HashMap<>()));
    }

    /** 一场直播的商品 */
    public MutableLiveData<Response> fetchMoreGoods(int liveInfoId) {
        Map<String, Object> params = params("liveInfoId", liveInfoId);
        params.put("pageNum", page);
        return request(api().getMoreGoods(params));
    }

    /** 预约/取消预约直播 */
    public MutableLiveData<Response> fetchLockLive(int nextLiveId) {
        return request(api().requestLockLive(params("nextLiveId", nextLiveId)));
    }

    /** 创建主播商品的开卖提醒 */
    public MutableLiveData<Response> fetchLockRemindGoods(Map<String, Object> params, int anchorId) {
        // The anchor id goes apart from the map, as its own argument of lockRemindGoods.
        return request(api().lockRemindGoods(params, anchorId));
    }

    /** 删除开卖提醒 */
    public MutableLiveData<Response> fetchDeleteGoodsRecord(int lockGoodsId) {
        // Unlike the other requests this map holds strings, so the id is turned into text first:
        // 42 becomes "42".
        Map<String, String> params = new HashMap<>();
        params.put("lockGoodsId", String.valueOf(lockGoodsId));
        return request(api().deleteGoodsRecord(params));
    }

    /** 完成抽奖活动任务上报 */
    public MutableLiveData<Response> fetchFinishLotteryTask(String taskType, String lotteryActivityId) {
        // Both values are strings and go as given.
        Map<String, Object> params = params("taskType", taskType);
        params.put("lotteryActivityId", lotteryActivityId);
        return request(api().finishLotteryTask(params));
    }
}
