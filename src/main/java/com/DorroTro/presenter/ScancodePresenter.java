/*
 * Presenter for IScancodeView with no members beyond its BasePresenter.
 */
package com.DorroTro.presenter;

import com.DorroTro.IView.IScancodeView;
import com.DorroTro.base.BasePresenter;

public class ScancodePresenter extends BasePresenter<IScancodeView> {
}
