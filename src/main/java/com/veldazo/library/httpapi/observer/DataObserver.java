package com.veldazo.library.httpapi.observer;

import com.veldazo.library.httpapi.bean.ObjectData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * T is the reply envelope (ObjectData or ArrayData): its Code 200 gives onSuccess(envelope), any
 * other Code gives onError(Code, Msg); a failed request gives onError(HTTP status or -1, text).
 */
public abstract class DataObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (t instanceof ObjectData && ((ObjectData<?>) t).getCode() != 200) {
            onError(((ObjectData<?>) t).getCode(), ((ObjectData<?>) t).getMsg());
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            onError(((HttpException) e).code(), "网络请求失败(" + ((HttpException) e).code() + ")");
        } else {
            onError(-1, "网络连接失败，请检查您的网络状态，稍后重试！");
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onError(int code, String message);

    protected abstract void onSuccess(T data);
}
