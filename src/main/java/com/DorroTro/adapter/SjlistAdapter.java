/*
 * Binds a bound company card into a sjlistadapter row with the company short name and card number,
 * showing the card's money or, for zhifutype 3, the company-balance label 公司余额 in place of an
 * amount.
 */
package com.DorroTro.adapter;

import com.DorroTro.R;
import com.DorroTro.bean.IndexUserBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SjlistAdapter extends BaseQuickAdapter<IndexUserBean.BindcompanycardEntity, BaseViewHolder> {
    public SjlistAdapter() {
        super(R.layout.sjlistadapter);
    }
    @Override
    protected void convert(BaseViewHolder helper, IndexUserBean.BindcompanycardEntity item) {
        helper.setText(R.id.mine_wlgs, item.getLx_gsname_jc());
        helper.setText(R.id.mine_kahao, ""+item.getCardnum());
        if (item.getZhifutype() == 3) {
            helper.setText(R.id.mine_yuee, "公司余额");
        } else {
            helper.setText(R.id.mine_yuee, "￥"+item.getCarmoney());
        }
    }
}
