/*
 * Builds one Retrofit on the first createApi call and hands out API proxies from it. Its client
 * carries the backend interceptor, so a set backend property sends requests to that host instead
 * of BASE_URL.
 */
package com.veldazo.library.httpapi;

import com.veldazo.library.base.BaseApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit (Gson replies, RxJava2 calls) built on first use; API paths are relative to BASE_URL.
 */
public class RxHttpUtils {

    private static final String BASE_URL = "https://api.refuel.example/";

    private static Retrofit retrofit;

    public static synchronized <T> T createApi(Class<T> service) {
        // Checked under the class lock, so concurrent first calls still build a single client;
        // later calls keep its 10 second timeouts.
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(BaseApplication.backendInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // Each call returns a new proxy, but all proxies share the one client.
        return retrofit.create(service);
    }
}
