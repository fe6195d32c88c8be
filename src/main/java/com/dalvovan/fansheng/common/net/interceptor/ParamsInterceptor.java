/*
 * On each request it reads the token held by TempBean and, when there is one, sets it as the token
 * header before passing the request on.
 */
package com.dalvovan.fansheng.common.net.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalvovan.fansheng.common.entity.TempBean;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Common request parameters: the saved login token travels in the "token" header.
 */
public class ParamsInterceptor implements Interceptor {

    @NonNull
    @Override
    public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String token = TempBean.INSTANCE.getToken();
        // A null or empty token leaves the request unchanged.
        if (!TextUtils.isEmpty(token)) {
            // Requests are immutable, so a copy is built; header replaces any token header the
            // request already had.
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
