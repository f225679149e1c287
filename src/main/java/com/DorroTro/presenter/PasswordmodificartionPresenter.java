/*
 * Presenter for IPasswordmodifView with no members beyond its BasePresenter.
 */
package com.DorroTro.presenter;

import com.DorroTro.IView.IPasswordmodifView;
import com.DorroTro.base.BasePresenter;

public class PasswordmodificartionPresenter extends BasePresenter<IPasswordmodifView> {
}
