/*
 * Binds a recharge option into an item_recharge row, showing the top-up amount and the bonus
 * amount, styled by whether the option is selected.
 */
package com.DorroTro.adapter;

import com.DorroTro.R;
import com.DorroTro.bean.RechargeSelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RechargeAdapter extends BaseQuickAdapter<RechargeSelectBean, BaseViewHolder> {
    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, com.DorroTro.bean.RechargeSelectBean item) {
        helper.setText(R.id.recharge_money, "" + item.getAddmoney());
        helper.setText(R.id.rebate, "" + item.getReducemoney());
        // Both branches set the background and all three text colours, so toggling isSelect and
        // refreshing fully restyles a reused row. Selected gives a filled red background with
        // white text. Unselected gives a red outline with red amounts and a grey bonus.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.recharge_ll, R.drawable.recharge_red_bg);
            helper.setTextColor(R.id.recharge_tv, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.recharge_money, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.rebate, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.recharge_ll, R.drawable.recharge_round_20_red);
            helper.setTextColor(R.id.recharge_tv, mContext.getResources().getColor(R.color.col_f13d3f));
            helper.setTextColor(R.id.recharge_money, mContext.getResources().getColor(R.color.col_f13d3f));
            helper.setTextColor(R.id.rebate, mContext.getResources().getColor(R.color.col_999999));
        }
    }
}
