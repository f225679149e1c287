/*
 * Binds each ComplaintManagementBean to an item_complaint_management row, putting the bean's
 * Oper_Mobile value in the name view and its description and creation time in the content and date
 * views.
 */
package com.DorroTro.adapter;

import com.DorroTro.R;
import com.DorroTro.bean.ComplaintManagementBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ComplaintManagementAdapter extends BaseQuickAdapter<ComplaintManagementBean, BaseViewHolder> {
    public ComplaintManagementAdapter() {
        super(R.layout.item_complaint_management);
    }

    @Override
    protected void convert(BaseViewHolder holder, ComplaintManagementBean item) {
        holder.setText(R.id.name, item.getOper_Mobile());
        holder.setText(R.id.complaints_content, item.getComDesc());
        holder.setText(R.id.complaints_date, item.getCreateTime());
    }
}
