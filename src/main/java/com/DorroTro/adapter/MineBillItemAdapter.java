/*
 * Binds each MineBillBean.DataEntity to a row showing its title, amount and time. Tapping a row
 * copies that entry into a MienMessageBean and opens MineBillDetailsActivity with it.
 */
package com.DorroTro.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.DorroTro.R;
import com.DorroTro.activity.MineBillDetailsActivity;
import com.DorroTro.bean.MienMessageBean;
import com.DorroTro.bean.MineBillBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineBillItemAdapter extends BaseQuickAdapter<MineBillBean.DataEntity, BaseViewHolder> {
    public MineBillItemAdapter() {
        super(R.layout.item_item_mine_bill);
    }
    /**
     * Holds only the most recently bound row's layout; each click listener captures its own final
     * item, so a tap still opens the entry shown in that row.
     */
    private LinearLayout itemLayout;
    @Override
    protected void convert(BaseViewHolder holder, final MineBillBean.DataEntity item) {
        holder.setText(R.id.consumption_type,item.getZd_title());
        holder.setText(R.id.money,""+item.getZd_money());
        holder.setText(R.id.date,item.getCreatetime());
        itemLayout = holder.getView(R.id.item);
        // A new listener is set on every bind and replaces the one left on a recycled view, so the
        // tap always matches the current item.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MienMessageBean mienMessageBean=new MienMessageBean();
                // Numeric values are turned into strings by concatenating them with an empty
                // string.
                mienMessageBean.setSp_type(""+item.getSp_type());
                mienMessageBean.setZd_money(""+item.getZd_money());
                mienMessageBean.setCreatedate(item.getCreatedate());
                mienMessageBean.setInfo_cent(item.getZd_cont());
                MineBillDetailsActivity.startActivity(mContext,mienMessageBean);
            }
        });
    }
}
