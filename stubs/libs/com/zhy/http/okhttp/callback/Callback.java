// Stand-in for okhttputils (com.zhy.http.okhttp): the request callback (parse on the worker, results on the main thread).
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Runs on the OkHttp worker thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** Runs on the main thread. */
    public abstract void onError(Call call, Exception e, int id);

    /** Runs on the main thread. */
    public abstract void onResponse(T response, int id);
}
