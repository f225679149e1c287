/*
 * Callbacks a screen implements: layout id, setup steps, and loading and toast hooks for
 * presenters.
 */
package com.veldazo.library.base;

import android.os.Bundle;

public interface IBaseView {

    int bindLayout();

    void initView(Bundle savedInstanceState);

    void initPresenter();

    void doBusiness();

    void hideLoading();

    void toast(String err);
}
