/*
 * Presenter for ISuccessView with no members beyond its BasePresenter.
 */
package com.DorroTro.presenter;

import com.DorroTro.IView.ISuccessView;
import com.DorroTro.base.BasePresenter;

public class SuccessPresenter extends BasePresenter<ISuccessView> {
}
