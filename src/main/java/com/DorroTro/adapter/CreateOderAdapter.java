/*
 * Shows each oil-product entry of a ZfBean as a tile whose background image and text colour follow
 * the entry's isSelect flag. The adapter only reads this flag, so code that changes it must
 * refresh the adapter before the tile changes.
 */
package com.DorroTro.adapter;

import com.DorroTro.R;
import com.DorroTro.bean.ZfBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CreateOderAdapter extends BaseQuickAdapter<ZfBean.OliProductListEntity, BaseViewHolder> {
    public CreateOderAdapter() {
        super(R.layout.item_create_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZfBean.OliProductListEntity item) {
        // Both branches set the background and the colour because recycled tiles would otherwise
        // keep the last row's look.
        if (item.isSelect()) {
            holder.setBackgroundRes(R.id.beijing, R.mipmap.xzw);
            //这是选中的颜色
            holder.setTextColor(R.id.oil, mContext.getResources().getColor(R.color.col_f0f0f0));
        } else {
            //这是未选中的设置
            holder.setBackgroundRes(R.id.beijing, R.mipmap.wxzw);
            //这是未选中的颜色
            holder.setTextColor(R.id.oil, mContext.getResources().getColor(R.color.col_999999));
        }
        holder.setText(R.id.oil, item.getYoupin_name());
    }
}
