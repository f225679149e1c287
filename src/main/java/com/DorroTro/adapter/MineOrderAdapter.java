/*
 * Binds an order bean into one item_mine_order row: the station name with its other name in
 * parentheses, the amount, the time, the product type and the order number. The numeric status
 * from getIszt then picks a status label, its colour and the caption before the amount. Status 0
 * reads unpaid with the amount due. Statuses 1 and 4 read paid, 3 reads awaiting review, and 10
 * reads refunded with a refund caption. Status 9 hides the yc block, and any other value reads
 * order invalid.
 */
package com.DorroTro.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.DorroTro.R;
import com.DorroTro.bean.MienOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的订单 Adapter
 */

public class MineOrderAdapter extends BaseQuickAdapter<MienOrderBean, BaseViewHolder> {
    public MineOrderAdapter() {
        super(R.layout.item_mine_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, MienOrderBean item) {
        TextView pdzrt = helper.getView(R.id.pdzrt);
        LinearLayout yc = helper.getView(R.id.yc);
        helper.setText(R.id.oil_name, item.getLx_gsname_jc() + "(" + item.getLx_gsname() + ")");
        helper.setText(R.id.money, "￥" + item.getMoney());
        helper.setText(R.id.time, item.getC_shijian());
        helper.setText(R.id.ypzl, item.getTypename());
        helper.setText(R.id.ddbh, "订单编号: " + item.getOrdernum());
        // yc is made visible on every bind, so a row reused from a status 9 order shows the block
        // again.
        yc.setVisibility(View.VISIBLE);
        // Only status 0 uses the red col_f13d3f colour; every other labelled state uses hueise.
        if (item.getIszt() == 0) {
            helper.setText(R.id.order_stare, "未支付 ");
            helper.setTextColor(R.id.order_stare, mContext.getResources().getColor(R.color.col_f13d3f));
            pdzrt.setText("待付金额:");
        } else if (item.getIszt() == 1) {
            helper.setText(R.id.order_stare, "已支付 ");
            helper.setTextColor(R.id.order_stare, mContext.getResources().getColor(R.color.hueise));
            pdzrt.setText("已付金额:");
        } else if (item.getIszt() == 3) {
            helper.setText(R.id.order_stare, "待评价 ");
            helper.setTextColor(R.id.order_stare, mContext.getResources().getColor(R.color.hueise));
            pdzrt.setText("已付金额:");
        } else if (item.getIszt() == 4) {
            helper.setText(R.id.order_stare, "已支付 ");
            helper.setTextColor(R.id.order_stare, mContext.getResources().getColor(R.color.hueise));
            pdzrt.setText("已付金额:");
        } else if (item.getIszt() == 10) {
            helper.setText(R.id.order_stare, "已退款 ");
            helper.setTextColor(R.id.order_stare, mContext.getResources().getColor(R.color.hueise));
            pdzrt.setText("退款金额:");
        } else if (item.getIszt() == 9) {
            // Status 9 hides yc and shows no status text.
            yc.setVisibility(View.GONE);
            // This branch sets no colour and no pdzrt text, so both keep whatever the reused row
            // last held.
            helper.setText(R.id.order_stare, "");
        } else {
            helper.setText(R.id.order_stare, "订单无效 ");
            helper.setTextColor(R.id.order_stare, mContext.getResources().getColor(R.color.hueise));
            pdzrt.setText("待付金额:");
        }
    }
}
