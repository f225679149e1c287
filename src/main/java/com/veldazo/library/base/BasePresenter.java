/*
 * Base presenter that holds its view and a Context only by weak reference, and forwards
 * hideLoading and toast to the view.
 */
package com.veldazo.library.base;

import android.content.Context;

import java.lang.ref.WeakReference;

public class BasePresenter<T extends IBaseView> {

    protected WeakReference<T> weakReference;
    protected WeakReference<Context> weakReferenceContext;

    /**
     * Must run before the other methods, which throw NullPointerException while weakReference is
     * still null.
     */
    public void attachView(T activity) {
        this.weakReference = new WeakReference<>(activity);
    }

    public void attachContext(Context activity) {
        this.weakReferenceContext = new WeakReference<>(activity);
    }

    public void detachView() {
        // After clear(), get() is null, so the forwards silently skip.
        weakReference.clear();
    }

    public void hideLoading() {
        if (weakReference.get() != null) {
            weakReference.get().hideLoading();
        }
    }

    public void toast(String err) {
        if (weakReference.get() != null) {
            weakReference.get().toast(err);
        }
    }
}
