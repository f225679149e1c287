/*
 * Declares only loginSuccessful, taking no arguments, for the implementing view to handle.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;

public interface ISearchView extends BaseView{
    void loginSuccessful();
}
