package com.dalvovan.fansheng.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalvovan.fansheng.base.BaseListViewModel;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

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

    private MutableLiveData<Response> request(Observable<Response> observable) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response response) {
                        liveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return liveData;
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
