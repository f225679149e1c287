package com.DorroTro.base;

/**
 * What every presenter of the app may call back on its screen.
 */
public interface BaseView {

    void hideLoading();

    /**
     * Empty text shows nothing.
     */
    void toast(String msg);

    /**
     * A request failed; screens stop their refresh spinners here.
     */
    void error();
}
