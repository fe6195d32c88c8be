/*
 * Runs one-shot network requests for list screens. Each public method fills a parameter map, gets
 * an Observable<Response> from the shared RetrofitClient builder, runs it on the IO scheduler and
 * delivers the result on the main thread into a new MutableLiveData that it returns. Every
 * subscription goes through addDisposable from BaseViewModel, so onCleared there stops calls still
 * in flight. A failed call sets null in place of a Response, so observers must check for null. The
 * page field holds paging state that callers read and write through getPage and setPage.
 */
package com.dalvovan.fansheng.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalvovan.fansheng.LiveApplication;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DateFormatter;
import unnamed.DeviceInfo;
import unnamed.InstalledApps;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BaseListViewModel extends BaseViewModel {
    /**
     * Current page number, starting at 0. It is public, so callers can change it directly as well
     * as through setPage.
     */
    public int page = 0;

    public BaseListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the request on the IO scheduler and returns a new LiveData that receives its Response
     * on the main thread, or null when it fails.
     */
    protected MutableLiveData<Response> request(Observable<Response> observable) {
        // Each call gets its own LiveData, so an observer sees only this request's result and
        // never one from an earlier call.
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onCleared dispose it; without this the
                        // request would outlive the ViewModel and still write to the LiveData.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response response) {
                        // setValue is allowed here only because observeOn moved delivery to the
                        // main thread; LiveData rejects setValue from a background thread.
                        liveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error becomes null, so the observer cannot tell a network failure
                        // from a server error.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return liveData;
    }

    /**
     * 浏览记录
     */
    public MutableLiveData<Response> recordGoodsBrowse(int goodsId, int flag) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // The flag is sent only when it is positive. For example, recordGoodsBrowse(12, 0) sends
        // just goodsId=12, and recordGoodsBrowse(12, 2) also sends flag=2.
        if (flag > 0) {
            params.put("flag", flag);
        }
        // Same pipeline as request(): IO thread for the call, main thread for delivery, null on
        // error.
        RetrofitClient.getInstance().getBuilder()
                .commonCreateGoodsBrowseRecord(params)
                .subscribeOn(Schedulers.io())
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

    /**
     * 跳转连接
     */
    public MutableLiveData<Response> loadGoodsLink(int goodsId) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        // The goods id is the only parameter, with no flag or platform.
        params.put("goodsId", goodsId);
        RetrofitClient.getInstance().getBuilder()
                .findGoodsLink(params)
                .subscribeOn(Schedulers.io())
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

    public int getPage() {
        return page;
    }

    //获取排行背景图
    public MutableLiveData<Response> loadRankBgImg() {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // The map stays empty, so this request carries no fields.
        Map<String, Object> params = new HashMap<>();
        RetrofitClient.
                getInstance().
                getBuilder().
                getRankBGImg(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Response>() {
                              @Override
                              public void onSubscribe(Disposable disposable) {
                                  addDisposable(disposable);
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
                          }
                );
        return liveData;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public MutableLiveData<Response> trackGoodsLog(int id, String flag) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", id);
        // Platform is always the string "1". Type is the caller's flag, passed on unchanged.
        params.put("platform", "1");
        params.put("type", flag);
        // Same subscription pattern as the other methods, with the result or null posted on the
        // main thread.
        RetrofitClient.getInstance().getBuilder().
                trackLog(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Response>() {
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

    /**
     * 上报用户app信息
     */
    public MutableLiveData<Response> reportAppMsg() {
        // Delivers the server's reply for the device report, or null when the call fails.
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        // Collects one numeric code for each recognised installed package. It is sent apart from
        // the map, as an array.
        List<String> list = new ArrayList<>();
        // The identifiers come straight from the DeviceInfo and DateFormatter helpers, with no
        // null check, so whatever they return goes into the map.
        params.put("androidId", DeviceInfo.getAndroidId());
        params.put("mac", DeviceInfo.getMac());
        params.put("oaid", DateFormatter.getOaid());

        //1:淘宝, 2：抖音，3：快手，4：京东
        List<String> APP_PACKAGE_NAMES = InstalledApps.getPackageNames(LiveApplication.getAppContext());
        // A null or empty package list leaves the code list empty, but the report is still sent.
        if (APP_PACKAGE_NAMES != null && APP_PACKAGE_NAMES.size() > 0) {
            // Each package is compared with the four names in turn, and a match adds its code in
            // the order of the returned list. For example, a list holding the third checked
            // package, an unrelated one, then the first gives ["3","1"]. A package repeated in the
            // list adds its code twice.
            for (int i = 0; i < APP_PACKAGE_NAMES.size(); i++) {
                if ("com.taobao.taobao".equals(APP_PACKAGE_NAMES.get(i))) {
                    list.add("1");
                } else if ("com.ss.android.ugc.aweme".equals(APP_PACKAGE_NAMES.get(i))) {
                    list.add("2");
                } else if ("com.smile.gifmaker".equals(APP_PACKAGE_NAMES.get(i))) {
                    list.add("3");
                } else if ("com.jingdong.app.mall".equals(APP_PACKAGE_NAMES.get(i))) {
                    list.add("4");
                }
            }
        }
        // list.toArray() gives an Object[] of the code strings, passed next to the parameter map.
        RetrofitClient
                .getInstance()
                .getBuilder()
                .getReportAppMsg(params, list.toArray())
                .subscribeOn(Schedulers.io())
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
}
