/*
 * Contract for presenters that bind to a view and later release it.
 */
package com.veldazo.library.base;

public interface IBasePresenter<T extends IBaseView> {

    void attachView(T view);

    void detachView();
}
