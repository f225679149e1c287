/*
 * Presenter for ISearchView with no members beyond its BasePresenter.
 */
package com.DorroTro.presenter;

import com.DorroTro.IView.ISearchView;
import com.DorroTro.base.BasePresenter;

public class SearchPresenter extends BasePresenter<ISearchView> {
}
