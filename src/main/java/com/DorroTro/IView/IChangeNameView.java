/*
 * Declares ChangeNameSuccessful, which passes the view a message as a String.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;

public interface IChangeNameView extends BaseView{
    void ChangeNameSuccessful(String msg);
}
