/*
 * Builds a keypad from a list of integers: each key shows its value, except position 9, whose text
 * is not set, and position 11, which reads 删除; key taps go to the child-click listener.
 */
package com.DorroTro.adapter;

import com.DorroTro.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class KeybordAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public KeybordAdapter() {
        super( R.layout.item_keybord);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.addOnClickListener(R.id.button);
        if (holder.getPosition()==9||holder.getPosition()==11){

        }else {
            holder.setText(R.id.button,""+item);
        }
        if (holder.getPosition()==11){
            holder.setText(R.id.button,"删除");
        }
    }

}
