/*
 * Binds a filter option into an item_refuel_screeing_select row, showing only its type text.
 */
package com.DorroTro.adapter;

import com.DorroTro.R;
import com.DorroTro.bean.RefuelScreeningBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RefuelScreeningAdapter extends BaseQuickAdapter<RefuelScreeningBean, BaseViewHolder> {
    public RefuelScreeningAdapter() {
        super(R.layout.item_refuel_screeing_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefuelScreeningBean item) {
        // Two leading spaces pad the label inside the row.
        helper.setText(R.id.type, "  " + item.getTypeString());
    }
}
