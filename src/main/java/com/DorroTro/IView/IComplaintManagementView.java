/*
 * Declares two callbacks on IBaseView: one delivers a ComplaintManagementBean list, and
 * complaintManagementOfFail takes an int code with a message.
 */
package com.DorroTro.IView;

import com.DorroTro.bean.ComplaintManagementBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IComplaintManagementView extends IBaseView {

    void getComplaintManagementList(List<ComplaintManagementBean> dataList);

    void complaintManagementOfFail(int code, String msg);

}
