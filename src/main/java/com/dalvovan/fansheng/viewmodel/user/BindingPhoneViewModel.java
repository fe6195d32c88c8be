/*
 * Holds the phone and code fields of a phone-binding screen and offers two requests: one asks the
 * server to send a verification code, the other binds the phone with that code. Each request
 * builds a form map, runs the call on an IO thread, switches back to the main thread and reports
 * through a new MutableLiveData that receives the server Response, or null on any error. Each
 * subscription's Disposable is handed to the base class through addDisposable. The two input
 * checks read the bound fields, while both requests take their values as arguments.
 */
package com.dalvovan.fansheng.viewmodel.user;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvovan.fansheng.base.BaseViewModel;
import com.dalvovan.fansheng.common.net.RetrofitClient;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.DateFormatter;

public class BindingPhoneViewModel extends BaseViewModel {
    /**
     * Two-way bound input; get() may return null before anything is typed, and TextUtils.isEmpty
     * treats that as empty.
     */
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();

    public BindingPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    //检测手机号和验证码输入
    private boolean checkCodeInput() {
        // Checks run in order, so an empty phone shows only the phone prompt and the code is not
        // looked at; each failure shows one toast and returns false.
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
     * Uses the phone argument, not the bound field, and does no check on it here.
     */
    public MutableLiveData<Response> obtainCode2(String phone) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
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
                        // The Throwable is dropped, so null is the only failure signal observers
                        // get and it carries no cause.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * Sends phone and code exactly as passed; the result follows the same Response-or-null rule as
     * obtainCode2.
     */
    public MutableLiveData<Response> bindPhone2(String phone, String code) {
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
}
