/*
 * Sits in an OkHttp interceptor chain and writes one debug line per request, as method, URL, an
 * arrow and the status code, under the OkHttp tag.
 */
package com.dalvovan.fansheng.common.net.interceptor;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Logs each request's method, URL and answer code.
 */
public class OkHttpLogInterceptor implements Interceptor {

    private static final String TAG = "OkHttp";

    @NonNull
    @Override
    public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // The request proceeds first, so the line is logged only once a response exists; a call
        // that throws here logs nothing.
        okhttp3.Response response = chain.proceed(request);
        Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
