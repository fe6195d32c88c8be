/*
 * Backs the user centre screens: it loads the profile, subscription and focus lists, message
 * notices and version info, and sends profile edits, avatar uploads, account deletion, code
 * sending, phone binding and WeChat binding. It extends BaseListViewModel and reads its inherited
 * page field for the paged subscription request. Each method builds a parameter map or multipart
 * body, calls the RetrofitClient service on an IO thread, observes on the main thread, registers
 * the Disposable through addDisposable and returns a new MutableLiveData. That LiveData later
 * receives the server Response on success or null on any error; no method here validates its
 * arguments.
 */
package com.dalvovan.fansheng.viewmodel.user;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalvovan.fansheng.base.BaseListViewModel;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;
import com.umeng.analytics.AnalyticsConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.DeviceInfo;

public class MyViewModel extends BaseListViewModel {
    public MyViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 加载用户信息
     */
    public MutableLiveData<Response> loadUserInfo() {
        // Each call returns its own LiveData, so a caller that calls twice must observe both
        // instances; nothing here caches the last profile.
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // An empty map is sent, so the request carries no parameters from this method.
        Map<String, Object> listRequest = new HashMap<>();
        RetrofitClient.getInstance().getBuilder().getUserInfo(listRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base class as soon as it starts,
                        // before any result arrives.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response response) {
                        // setValue is only legal on the main thread, so this depends on delivery
                        // through AndroidSchedulers.mainThread(). Calling from another thread
                        // would require postValue.
                        liveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is discarded and observers get null, the same value every
                        // method in this class uses for failure.
                        liveData.setValue(null);
                    }

                    // Nothing happens on completion, so a call that completes without emitting
                    // leaves the LiveData unset and its observers are never notified.
                    @Override
                    public void onComplete() {

                    }
                });
        // Returned before the request finishes; the value stays unset until onNext or onError
        // runs, so an observer first sees either a Response or null.
        return liveData;
    }

    public MutableLiveData<Response> refreshUserInfo() {
        // Sends the same empty-map getUserInfo request as loadUserInfo, with its own LiveData; the
        // two differ only in name.
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> listRequest = new HashMap<>();
        RetrofitClient.getInstance().getBuilder().getUserInfo(listRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

    //加载用户订阅列表
    public MutableLiveData<Response> loadSubscribeList() {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        // page comes from BaseListViewModel and is read when the map is built, so its value at
        // call time picks the page and this method never changes it; e.g. with page at 2, pageNum
        // 2 is requested.
        params.put("pageNum", page);
        RetrofitClient.getInstance().getBuilder().getUserSubscribeList(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response response) {
                        // The whole Response for the requested page is published; merging pages
                        // into a list is not done here.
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

    //检查最新版本
    public MutableLiveData<Response> checkAppVersion(int versionCode) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        // The channel is read with getApplication() as context here, while LoginViewModel passes
        // LiveApplication.getAppContext().
        String channel = AnalyticsConfig.getChannel(getApplication());
        params.put("client", "android");
        // versionCode goes in as a boxed Integer with client fixed to android; e.g. versionCode 12
        // is sent as value 12 together with the channel code.
        params.put("value", versionCode);
        params.put("channelCode", channel);
        RetrofitClient.getInstance().getBuilder().appVersionUpdate(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response response) {
                        // Deciding whether an update is needed is left to the observer; this
                        // method only publishes the server's reply.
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

    /**
     * 获取消息中心 通知栏
     */
    public MutableLiveData<Response> loadMsgNotice() {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // Like the other empty maps, it adds no parameters, so no filter or page is sent.
        HashMap<String, Object> params = new HashMap<>();
        RetrofitClient.getInstance().getBuilder().getMsgNotice(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

    /**
     * 修改昵称
     *
     * @param nickname 昵称
     */
    public MutableLiveData<Response> updateNickname(String nickname) {
        // Same nickname request as LoginViewModel.fetchNickname, sending the argument unchecked
        // under the nickname key.
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", nickname);
        RetrofitClient.getInstance().getBuilder().getUserNickname(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

    public MutableLiveData<Response> loadFocusList() {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> listRequest = new HashMap<>();
        // Sends an empty map, so unlike loadSubscribeList this list request carries no page
        // number.
        RetrofitClient.getInstance().getBuilder().getFocusSubscribeList(listRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

    /**
     * 修改性别
     *
     * @param value 性别
     */
    public MutableLiveData<Response> updateGender(String value) {
        // The gender string goes out unchanged; no mapping of display text to codes happens here.
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("gender", value);
        RetrofitClient.getInstance().getBuilder().getUserGender(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

    /**
     * 上传头像
     *
     * @param file 文件
     */
    public MutableLiveData<Response> uploadAvatar(File file) {
        // A null file throws when file.getName() runs, on the calling thread, before any request
        // exists.
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        //创建Multipart
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("avatar", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        RetrofitClient.getInstance().getBuilder().uploadUserAvatar(multipartBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

    /**
     * 注销请求
     */
    public MutableLiveData<Response> deleteAccount2() {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // The map is empty, so the request carries no parameters from this method.
        HashMap<String, Object> params = new HashMap<>();
        RetrofitClient.getInstance().getBuilder().deleteAccount(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response response) {
                        // Publishing the Response clears no local user data here; the observer
                        // handles what follows.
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

    /**
     * Takes the phone as an argument and, unlike LoginViewModel.sendLoginCode, runs no empty or
     * format check, so an empty or malformed phone is sent as is.
     */
    public MutableLiveData<Response> sendCode(String phone) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // Same obtainCode service that LoginViewModel.sendLoginCode and
        // BindingPhoneViewModel.obtainCode2 call.
        RetrofitClient.getInstance().getBuilder().obtainCode(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                        // A failed code request gives null, so the caller cannot tell one kind of
                        // error from another.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * Sends phone and code exactly as passed to the bindPhone service in a String map; no check is
     * made on them here.
     */
    public MutableLiveData<Response> bindPhone3(String phone, String code) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        RetrofitClient.getInstance().getBuilder().bindPhone(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

    public MutableLiveData<Response> bindWechat2(String authCode) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        // authCode is passed through unchecked; a null value is kept in the map because HashMap
        // accepts null.
        params.put("authCode", authCode);
        // The deviceId key here is filled with DeviceInfo.getAndroidId(), whereas the login
        // requests put UserPrefs.getDeviceId under deviceId and the Android ID under androidId.
        params.put("deviceId", DeviceInfo.getAndroidId());
        RetrofitClient.getInstance().getBuilder().bindWechat(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                           }
                );
        return liveData;
    }
}
