package com.DorroTro.base;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly so a finished screen can be collected; attachView runs before any request.
 */
public class BasePresenter<V extends BaseView> {

    protected WeakReference<V> weakReference;

    public void attachView(V view) {
        this.weakReference = new WeakReference<>(view);
    }

    public void detachView() {
        if (weakReference != null) {
            weakReference.clear();
        }
    }

    /**
     * The delegates below do nothing once the view is detached or collected.
     */
    public void hideLoading() {
        if (weakReference != null && weakReference.get() != null) {
            weakReference.get().hideLoading();
        }
    }

    public void toast(String msg) {
        if (weakReference != null && weakReference.get() != null) {
            weakReference.get().toast(msg);
        }
    }

    public void error() {
        if (weakReference != null && weakReference.get() != null) {
            weakReference.get().error();
        }
    }
}
