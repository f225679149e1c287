/*
 * Binds each MineBillBean to an item_mine_bill row with its date, amount and a consumption line.
 * One of two icons is shown, depending on whether the bill has an order number.
 */
package com.DorroTro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.DorroTro.R;
import com.DorroTro.bean.MineBillBean;
import com.DorroTro.widget.RoundAngleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineBillAdapter extends BaseQuickAdapter<MineBillBean, BaseViewHolder> {
    private RecyclerView recyclerView;
    public MineBillAdapter() {
        super(R.layout.item_mine_bill);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineBillBean item) {
        RoundAngleImageView rai_che = holder.getView(R.id.che);
        RoundAngleImageView rai_yz = holder.getView(R.id.yz);
        holder.setText(R.id.date,item.getCreatedate());
        holder.setText(R.id.money,""+item.getZd_money());
        // With an order number, the yz icon shows and the line reads title, type name and pay
        // type, so "A", "B", "C" becomes "A: B-C". Without one, the che icon shows and the type
        // name is left out, giving "A: C".
        if (item.getOrder_num()!=null){
            rai_che.setVisibility(View.GONE);
            rai_yz.setVisibility(View.VISIBLE);
            holder.setText(R.id.consumption_type,item.getZd_title()+": "+ item.getTypename()+"-"+item.getZhifutype());
        }else {
            rai_che.setVisibility(View.VISIBLE);
            rai_yz.setVisibility(View.GONE);
            holder.setText(R.id.consumption_type,item.getZd_title()+": "+ item.getZhifutype());
        }
    }
}
