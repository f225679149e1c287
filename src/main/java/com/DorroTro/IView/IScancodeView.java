/*
 * Declares loginSuccessful, a no-argument callback for the implementing view to handle.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;

public interface IScancodeView extends BaseView {
    void loginSuccessful();
}
