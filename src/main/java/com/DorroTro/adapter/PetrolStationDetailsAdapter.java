/*
 * Binds a fuel product into an item_petrol_station_details row, showing the product name, the
 * discounted price and the list price per unit with a line through it.
 */
package com.DorroTro.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.DorroTro.R;
import com.DorroTro.bean.JyzxqBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 加油站详情 Adapter
 */

public class PetrolStationDetailsAdapter  extends BaseQuickAdapter<JyzxqBean.OliProductListEntity, BaseViewHolder> {

    public PetrolStationDetailsAdapter() {
        super(R.layout.item_petrol_station_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, JyzxqBean.OliProductListEntity item) {
        TextView view = helper.getView(R.id.unit_price);
        // setFlags replaces every paint flag with strike-through alone, which also clears
        // anti-aliasing, so the next line turns anti-aliasing back on.
        view.getPaint().setFlags((Paint.STRIKE_THRU_TEXT_FLAG));
        view.getPaint().setAntiAlias(true);
        view.setText(item.getgwyoujia() + "/"+item.getOilUnit());
        helper.setText(R.id.oil_no, item.getYoupin_name());
        helper.setText(R.id.price, "￥" + item.getZkyoujia() + " ");
    }
}
