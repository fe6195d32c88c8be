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

import java.util.HashMap;
import java.util.Map;

/**
 * View model of the invite record pages: the friends the user invited and the prizes the user
 * received, for one invite activity (its id) or, with an empty id, for every activity. Each call
 * returns a new LiveData that receives the server Response, or null when the request fails.
 */
public class InviteCodeModel extends BaseListViewModel {

    public InviteCodeModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 我邀请的
     */
    public MutableLiveData<Response> fetchInviteRecord(String inviteId) {
        return load(RetrofitClient.getInstance().getBuilder().getInviteRecord(params(inviteId)));
    }

    /**
     * 领奖记录
     */
    public MutableLiveData<Response> fetchInviteReceiveRecord(String inviteId) {
        return load(RetrofitClient.getInstance().getBuilder().getInviteReceiveRecord(params(inviteId)));
    }

    private Map<String, Object> params(String inviteId) {
        Map<String, Object> params = new HashMap<>();
        params.put("inviteId", inviteId == null ? "" : inviteId);
        params.put("pageNum", page);
        return params;
    }

    private MutableLiveData<Response> load(Observable<Response> request) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(Response response) {
                        liveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable error) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return liveData;
    }
}
