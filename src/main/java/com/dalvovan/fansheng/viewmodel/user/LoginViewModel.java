/*
 * Backs the login and profile screens: it validates the bound phone and code fields, then sends
 * code, login, WeChat, one-click, nickname, gender and avatar requests to the server. Every
 * request follows one path: build parameters, call the RetrofitClient service on an IO thread,
 * observe on the main thread, register the Disposable with addDisposable, and publish to a fresh
 * MutableLiveData either the Response or null on error. sendLoginCode and login2 read the bound
 * fields and validate them first; on failure they skip the network and return LiveData already
 * holding null. The three login variants add the same device and channel parameters.
 */
package com.dalvovan.fansheng.viewmodel.user;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvovan.fansheng.LiveApplication;
import com.dalvovan.fansheng.base.BaseViewModel;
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
import unnamed.UserPrefs;
import unnamed.DeviceInfo;
import unnamed.DateFormatter;

public class LoginViewModel extends BaseViewModel {
    /**
     * Bound to the input views; the validation helpers and the two requests that use them read
     * these when they run, so the values at call time are what is checked and sent.
     */
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    //检测登录输入
    private boolean checkLoginInput() {
        // Only emptiness is checked here; unlike checkPhoneInput, the phone format is not tested
        // before logging in.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号");
            return false;
        } else if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码");
            return false;
        }
        return true;
    }

    //检测获取验证码手机号输入
    private boolean checkPhoneInput() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号");
            return false;
        } else if (!DateFormatter.isMobileNumber(phone.get())) {
            ToastUtils.showShort("请输入正确的手机号!");
            return false;
        }
        return true;
    }

    /**
     * 发送验证码
     */
    public MutableLiveData<Response> sendLoginCode() {
        // A new LiveData is made per call, so each request has its own result and the caller has
        // to observe the instance returned.
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        if (!checkPhoneInput()) {
            // Set synchronously on the calling thread before returning, so this method has to be
            // called on the main thread; an observer added afterwards still receives this null,
            // since LiveData hands its current value to a newly active observer.
            liveData.setValue(null);
            return liveData;
        }
        Map<String, String> params = new HashMap<>();
        // phone.get() is read once here; editing the field after the call does not change the
        // request.
        params.put("phone", phone.get());
        RetrofitClient.getInstance().getBuilder().obtainCode(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Response response) {
                        // setValue may only be called on the main thread, so this relies on
                        // results being delivered through AndroidSchedulers.mainThread().
                        // Delivering on any other thread would require postValue.
                        liveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error emitted by the call ends here; the Throwable is dropped and
                        // observers see null, the same value as a failed input check.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * 登录
     */
    public MutableLiveData<Response> login2() {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        // Trace: phone filled, code empty gives the 请输入验证码 toast and false, and this method
        // returns a LiveData already holding null without any login call.
        if (!checkLoginInput()) {
            liveData.setValue(null);
            return liveData;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone.get());
        params.put("code", code.get());
        // These five entries identify the install and device: channel from the analytics config, a
        // stored device id, Android ID, MAC address and OAID, all gathered on the calling thread
        // before the request starts.
        params.put("channel", AnalyticsConfig.getChannel(LiveApplication.getAppContext()));
        params.put("deviceId", UserPrefs.getDeviceId(LiveApplication.getAppContext(), ""));
        params.put("androidId", DeviceInfo.getAndroidId());
        params.put("mac", DeviceInfo.getMacAddress());
        params.put("oaid", DateFormatter.getOaid());
        // platform is sent as the string "1" in each of the three login requests in this class.
        params.put("platform", "1");
        RetrofitClient.getInstance().getBuilder().login(params)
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
     * Takes the WeChat authCode as given with no check, then sends it with the same device and
     * channel fields as login2.
     */
    public MutableLiveData<Response> loginWithWechat(String authCode) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("authCode", authCode);
        params.put("channel", AnalyticsConfig.getChannel(LiveApplication.getAppContext()));
        params.put("deviceId", UserPrefs.getDeviceId(LiveApplication.getAppContext(), ""));
        params.put("androidId", DeviceInfo.getAndroidId());
        params.put("mac", DeviceInfo.getMacAddress());
        params.put("oaid", DateFormatter.getOaid());
        params.put("platform", "1");
        RetrofitClient.getInstance().getBuilder().getWXCodeLogin(params)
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
    public MutableLiveData<Response> fetchNickname(String nickname) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        // Sends only the nickname; a null argument is kept in the map, since HashMap accepts null
        // values.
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

    /**
     * 修改性别
     *
     * @param value 性别
     */
    public MutableLiveData<Response> updateGender(String value) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        // The gender string is passed through unchanged; no mapping or check is done here.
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
        // A null file throws on the calling thread while the body is built, before any request
        // exists.
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        //构建body
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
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
     * 一键登录
     */
    public MutableLiveData<Response> oneClickLogin(String token) {
        // The token is sent under the key code, the same key login2 uses for the SMS code,
        // alongside the shared device fields.
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, Object> params = new HashMap<>();
        params.put("code", token);
        params.put("channel", AnalyticsConfig.getChannel(LiveApplication.getAppContext()));
        params.put("deviceId", UserPrefs.getDeviceId(LiveApplication.getAppContext(), ""));
        params.put("androidId", DeviceInfo.getAndroidId());
        params.put("mac", DeviceInfo.getMacAddress());
        params.put("oaid", DateFormatter.getOaid());
        params.put("platform", "1");
        // Only the service method differs from login2 and loginWithWechat; result handling follows
        // the same Response-or-null pattern.
        RetrofitClient.getInstance().getBuilder().phoneOneClickLogin(params)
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
}
