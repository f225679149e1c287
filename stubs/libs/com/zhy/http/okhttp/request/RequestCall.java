// Stand-in for okhttputils (com.zhy.http.okhttp): one built request; execute() enqueues it on the kept client.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class RequestCall {

    private final PostFormBuilder builder;

    public RequestCall(PostFormBuilder builder) {
        this.builder = builder;
    }

    /**
     * Sends the request asynchronously. parseNetworkResponse runs on the OkHttp worker thread;
     * onResponse / onError are posted to the main thread. A non-2xx status is an error.
     */
    @SuppressWarnings("unchecked")
    public void execute(final Callback callback) {
        // A null callback is not replaced by a default as okhttputils does, so delivering the
        // result or error on the main thread throws.
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        // Always 0 here; in okhttputils the id comes from the builder's id() call.
        final int id = 0;
        Call call = utils.getOkHttpClient().newCall(builder.createRequest());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call c, final IOException e) {
                deliverError(utils, callback, c, e, id);
            }

            @Override
            public void onResponse(final Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverError(utils, callback, c,
                                new IOException("request failed, response code: " + response.code()), id);
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    utils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    deliverError(utils, callback, c, e, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverError(OkHttpUtils utils, final Callback callback, final Call c,
                                     final Exception e, final int id) {
        utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(c, e, id);
            }
        });
    }
}
