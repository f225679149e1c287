/*
 * Binds each ApplyRecordBean to an item_apply_record row by copying its getIszt, getCreatedate,
 * getSq_money and getSq_title strings into the state, date, money and type views.
 */
package com.DorroTro.adapter;

import com.DorroTro.R;
import com.DorroTro.bean.ApplyRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ApplyRecordAdapter extends BaseQuickAdapter<ApplyRecordBean, BaseViewHolder> {
    public ApplyRecordAdapter() {
        super(R.layout.item_apply_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyRecordBean item) {
        holder.setText(R.id.state,item.getIszt());
        holder.setText(R.id.date,item.getCreatedate());
        holder.setText(R.id.money,item.getSq_money());
        holder.setText(R.id.type,item.getSq_title());
    }
}
