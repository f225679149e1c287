/*
 * Declares SystemMessage, which passes the view its data as a String.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;

public interface ISystemMessageView extends BaseView {
    void SystemMessage(String data);
}
