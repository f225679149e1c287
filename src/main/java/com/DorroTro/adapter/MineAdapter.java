/*
 * Binds MineBean entries to item_mine rows, each with an icon, a label and a count badge.
 */
package com.DorroTro.adapter;

import android.util.Log;

import com.DorroTro.R;
import com.DorroTro.bean.MineBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {
    public MineAdapter() {
        super(R.layout.item_mine);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineBean item) {
        // A bean with a null name leaves the row as it was inflated or recycled.
        if (item.getName()==null){
        }else {
            holder.setImageResource(R.id.image,item.getImage());
            holder.setText(R.id.text,item.getName());
            Log.d("Messagesum", "convert: "+item.getMessage_num());
            // A non-zero count shows the badge with that number, so 3 shows "3"; zero hides the
            // badge.
            if (item.getMessage_num()!=0){
                holder.setVisible(R.id.message_num,true);
                holder.setText(R.id.message_num,""+item.getMessage_num());
            }else {
                holder.setVisible(R.id.message_num,false);
            }
        }
    }
}
