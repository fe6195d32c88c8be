/*
 * Retrofit service that downloads from any full URL, streaming the raw body instead of buffering
 * it.
 */
package com.dalvovan.fansheng.common.net.client;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CommonClient {

    @Streaming
    @GET
    Observable<ResponseBody> down(@Url String downUrl);

}
