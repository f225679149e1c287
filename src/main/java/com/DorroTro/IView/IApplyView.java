/*
 * Declares ApplySuccessful, which hands the view its response data as a String.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;

public interface IApplyView extends BaseView{
    void ApplySuccessful(String data);
}
