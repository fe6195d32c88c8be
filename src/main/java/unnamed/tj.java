package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network set-up shared by both API clients: timeouts and interceptors on the OkHttp builder,
 * base URL and Gson converter on the Retrofit builder.
 */
public final class tj {

    private tj() {
    }

    /**
     * @param writeTimeOut seconds
     * @param connTimeOut  seconds
     * @param readTimeOut  seconds
     * @param retry        whether OkHttp retries a failed connection
     * @param gson         whether answers are parsed by Gson
     */
    public static void b(OkHttpClient.Builder okHttpBuilder, Retrofit.Builder retrofitBuilder, String baseUrl,
                         int writeTimeOut, int connTimeOut, int readTimeOut, boolean retry, boolean gson,
                         Interceptor... interceptors) {
        okHttpBuilder.connectTimeout(connTimeOut, TimeUnit.SECONDS)
                .readTimeout(readTimeOut, TimeUnit.SECONDS)
                .writeTimeout(writeTimeOut, TimeUnit.SECONDS)
                .retryOnConnectionFailure(retry);
        for (Interceptor interceptor : interceptors) {
            okHttpBuilder.addInterceptor(interceptor);
        }
        retrofitBuilder.baseUrl(baseUrl);
        if (gson) {
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        }
    }
}
