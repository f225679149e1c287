/*
 * Declares UpdatePatPassword, which passes the view a message as a String.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;

public interface ISettingPayPasswordView extends BaseView {
    void UpdatePatPassword(String msg);
}
