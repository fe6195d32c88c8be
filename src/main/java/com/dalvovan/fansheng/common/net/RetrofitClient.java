/*
 * Builds two Retrofit services and holds them in an enum singleton; both use one base URL read
 * from the api.base.url system property. init() must run before getCommonClient() or getBuilder(),
 * which otherwise return null. It builds the CommonClient with timeouts of 30 and 120 and no
 * interceptors, and the HttpService with timeouts of 30 and 30 plus the parameter and logging
 * interceptors. Each service comes from setCommon, which fills fresh OkHttp and Retrofit builders
 * and adds the RxJava2 call adapter so service methods can return Observables.
 */
package com.dalvovan.fansheng.common.net;

import com.dalvovan.fansheng.common.net.client.CommonClient;
import com.dalvovan.fansheng.common.net.client.HttpService;
import com.dalvovan.fansheng.common.net.interceptor.OkHttpLogInterceptor;
import com.dalvovan.fansheng.common.net.interceptor.ParamsInterceptor;

import java.util.HashMap;

import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import unnamed.tj;

public enum RetrofitClient {

    INSTANCE;


    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    public CommonClient getCommonClient() {
        return mCommonClient;
    }

    private CommonClient mCommonClient;

    public HttpService getBuilder() {
        return mHttpService;
    }

    private HttpService mHttpService;

    public void init() {
        initCommon();
        initHttpService();
    }

    private void initCommon() {
        // Passes no interceptors, so the varargs array that reaches the full setCommon is empty,
        // and uses a read timeout of 120 in place of the default 30.
        NetInitBean netInitBean = setCommon(System.getProperty("api.base.url", "https://api.example"), 30, 120);
        mCommonClient = netInitBean.retrofitBuilder
                .client(netInitBean.okHttpClient)
                .build()
                .create(CommonClient.class);
    }

    private void initHttpService() {
        // Goes through the varargs overload, which fills in 30 for both the connect and read
        // timeouts.
        NetInitBean netInitBean = setCommon(System.getProperty("api.base.url", "https://api.example"), mParamsInterceptor, mOkHttpLogInterceptor);
        mHttpService = netInitBean.retrofitBuilder
                .client(netInitBean.okHttpClient)
                .build()
                .create(HttpService.class);
    }


    private final HashMap<String, HashMap<String, Cookie>> cookieStore = new HashMap<>();

    /**
     * 通用参数拦截
     */
    private ParamsInterceptor mParamsInterceptor = new ParamsInterceptor();

    private OkHttpLogInterceptor mOkHttpLogInterceptor = new OkHttpLogInterceptor();

    private NetInitBean setCommon(String baseUrl) {
        return setCommon(baseUrl, mParamsInterceptor);
    }

    private NetInitBean setCommon(String baseUrl, Interceptor... interceptors) {
        return setCommon(baseUrl, 30, 30, interceptors);
    }

    /**
     * Each call creates new builders, so the two services never share an OkHttpClient instance.
     */
    private NetInitBean setCommon(String baseUrl, int connTimeOut, int readTimeOut, Interceptor... interceptors) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        tj.b(okHttpBuilder, retrofitBuilder, baseUrl, 10, connTimeOut, readTimeOut, true, true, interceptors);
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return new NetInitBean(okHttpBuilder.build(), retrofitBuilder);
    }

    /**
     * 封装网络请求的初始化类，保存OkHttpClient和retrofitBuilder两个对象
     */
    public final class NetInitBean {

        public NetInitBean(OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder) {
            this.okHttpClient = okHttpClient;
            this.retrofitBuilder = retrofitBuilder;
        }

        private OkHttpClient okHttpClient;
        private Retrofit.Builder retrofitBuilder;
    }

}
