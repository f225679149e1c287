/*
 * Declares ApplySuccessful, which hands the view a list of ApplyRecordBean entries.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.ApplyRecordBean;

import java.util.List;

public interface IApplyRecordView extends BaseView {
    void ApplySuccessful(List<ApplyRecordBean> list);
}
