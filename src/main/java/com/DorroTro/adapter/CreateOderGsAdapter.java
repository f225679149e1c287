/*
 * Inflates item_select_pay for each OliSquirtListEntity but binds no data, so every row appears
 * exactly as the layout declares.
 */
package com.DorroTro.adapter;

import com.DorroTro.R;
import com.DorroTro.bean.ZfBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CreateOderGsAdapter extends BaseQuickAdapter<ZfBean.OliSquirtListEntity, BaseViewHolder> {
    public CreateOderGsAdapter() {
        super(R.layout.item_select_pay);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZfBean.OliSquirtListEntity item) {

    }
}
