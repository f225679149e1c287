/*
 * Declares getMineCollectionList, passing a MineCollectionBean list together with an int type, and
 * the no-argument getqxscfh.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.MineCollectionBean;

import java.util.List;

public interface IMineCollectionView extends BaseView{
    void getMineCollectionList(List<MineCollectionBean> list, int type);
    void getqxscfh();
}
