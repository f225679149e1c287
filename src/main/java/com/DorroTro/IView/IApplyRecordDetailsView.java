/*
 * Declares the single callback that hands the view an ApplyRecordDetailsBean for display.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.ApplyRecordDetailsBean;

public interface IApplyRecordDetailsView extends BaseView {
    void ApplyRecordDetails(ApplyRecordDetailsBean bean);
}
