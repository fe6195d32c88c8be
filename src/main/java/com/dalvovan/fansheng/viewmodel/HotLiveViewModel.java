package com.dalvovan.fansheng.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalvovan.fansheng.base.BaseListViewModel;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;

import java.util.List;
import java.util.Map;

/**
 * Requests of the hot-live lists: anchors and live goods, filtered by the platforms picked. Each
 * returns a fresh LiveData holding the Response, or null when the request fails.
 */
public class HotLiveViewModel extends BaseListViewModel {

    public HotLiveViewModel(@NonNull Application application) {
        super(application);
    }

    /** 推荐主播 */
    public MutableLiveData<Response> fetchHotLive(Map<String, Object> params, List<?> livePlatforms) {
        return request(RetrofitClient.getInstance().getBuilder().getHotLive(params, livePlatforms.toArray()));
    }

    /** 直播商品 */
    public MutableLiveData<Response> fetchLiveGoods(Map<String, Object> params, List<?> salesPlatforms) {
        return request(RetrofitClient.getInstance().getBuilder().getLiveGoods(params, salesPlatforms.toArray()));
    }
}
