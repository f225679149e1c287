/*
 * Binds one payment option into an item_select_pay row: an icon and balance text chosen by
 * zhifutype, the company short name, and a radio-style background showing whether the option is
 * selected. The selection lives in each bean's isSelect flag, so the host changes it by updating
 * the beans and refreshing the list.
 */
package com.DorroTro.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.DorroTro.R;
import com.DorroTro.bean.MineOrderDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldazo.library.helper.GlideHelper;

public class SelectPayAdapter extends BaseQuickAdapter<MineOrderDetailsBean.ValEntity, BaseViewHolder> {
    public SelectPayAdapter() {
        super(R.layout.item_select_pay);
    }

    /**
     * zhifutype picks the icon and the balance text. 1 and 2 set only the icon and show no
     * balance. 0, 4 and 6 show the card balance. Any other value keeps the icon and shows no
     * balance.
     */
    @Override
    protected void convert(BaseViewHolder helper, MineOrderDetailsBean.ValEntity item) {
        TextView text = helper.getView(R.id.current_balance);
        int zhifutype = item.getZhifutype();
        text.setText(""); // a recycled row drops the balance of the option it showed before
        if (zhifutype == 1) {
            GlideHelper.loadLocalResource(R.mipmap.weixin, (ImageView) helper.getView(R.id.icon));
        } else if (zhifutype == 2) {
            GlideHelper.loadLocalResource(R.mipmap.zhifubao, (ImageView) helper.getView(R.id.icon));
        } else if (zhifutype == 3) {
            GlideHelper.loadLocalResource(R.mipmap.select_bank, (ImageView) helper.getView(R.id.icon));
            helper.setText(R.id.current_balance, "￥" + item.getCarmoney());
            text.setText("公司余额");
        }else if (zhifutype == 4) {
            GlideHelper.loadLocalResource(R.mipmap.select_bank, (ImageView) helper.getView(R.id.icon));
            helper.setText(R.id.current_balance, "￥" + item.getCarmoney());
        }else if (zhifutype == 0) {
            GlideHelper.loadLocalResource(R.mipmap.select_bank, (ImageView) helper.getView(R.id.icon));
            helper.setText(R.id.current_balance, "￥" + item.getCarmoney());
        } else if (zhifutype==6) {
            GlideHelper.loadLocalResource(R.mipmap.select_bank, (ImageView) helper.getView(R.id.icon));
            Log.i("bvchdvchbsdhvwsc8y", "convert: " + item.getCarmoney());
            helper.setText(R.id.current_balance, "￥" + item.getCarmoney());
        }

        helper.setText(R.id.balance, item.getLx_gsname_jc());
        // Both branches set the background, so a reused row always shows the current bean's
        // selection.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.balance_pay, R.mipmap.ic_rideocleck);
        } else {
            helper.setBackgroundRes(R.id.balance_pay, R.mipmap.ic_rideounclick);
        }
    }
}
