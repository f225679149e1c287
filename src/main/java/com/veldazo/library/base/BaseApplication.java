package com.veldazo.library.base;

import android.app.Application;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Keeps the application instance and owns the backend setting of every HTTP client.
 */
public class BaseApplication extends Application {

    /**
     * Java system property naming the backend, e.g. "http://127.0.0.1:8765". Read only here.
     */
    private static final String BACKEND_PROPERTY = "refuel.backend";

    private static BaseApplication instance;

    public static BaseApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Reads the backend setting on every request: when it is set, scheme, host and port of the
     * request URL are replaced by it (path and query kept); when unset, the request is unchanged.
     */
    public static Interceptor backendInterceptor() {
        return chain -> {
            Request request = chain.request();
            String backend = System.getProperty(BACKEND_PROPERTY);
            HttpUrl target = backend == null ? null : HttpUrl.parse(backend.trim());
            if (target == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        };
    }
}
