/*
 * Declares two callbacks: getFunctionData with a list of MineBean, and getIndexUser with an
 * IndexUserBean.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.IndexUserBean;
import com.DorroTro.bean.MineBean;

import java.util.List;

public interface IMineView extends BaseView {
    void getFunctionData(List<MineBean> dataList);
    void getIndexUser(IndexUserBean indexUserBean);
}
