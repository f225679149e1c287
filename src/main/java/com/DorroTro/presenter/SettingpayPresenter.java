/*
 * Presenter bound to IForgetView with no members beyond its BasePresenter.
 */
package com.DorroTro.presenter;

import com.DorroTro.IView.IForgetView;
import com.DorroTro.base.BasePresenter;

public class SettingpayPresenter extends BasePresenter<IForgetView> {
}
