/*
 * Shows each saved bank card as an item_bank row: bank name, card image loaded through
 * GlideHelper, a default checkbox, a card-type label and a masked card number. Taps on the delete
 * icon and on the default checkbox are registered as child clicks, so the owning screen handles
 * them through the adapter's child-click listener.
 */
package com.DorroTro.adapter;

import android.widget.ImageView;

import com.DorroTro.R;
import com.DorroTro.bean.BankListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldazo.library.helper.GlideHelper;

public class BankAdapter extends BaseQuickAdapter<BankListBean, BaseViewHolder> {
    public BankAdapter() {
        super(R.layout.item_bank);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankListBean item) {
        holder.addOnClickListener(R.id.iv_delete);
        holder.addOnClickListener(R.id.is_default);
        holder.setText(R.id.bank_name, item.getBankname());
        GlideHelper.loadImage(item.getKaimg(), (ImageView) holder.getView(R.id.image));
        // Both branches set the checkbox because rows are recycled and would otherwise keep the
        // previous card's state; only "1" means checked.
        if (item.getIsmr().equals("1")) {
            holder.setChecked(R.id.is_default, true);
        } else {
            holder.setChecked(R.id.is_default, false);
        }
        // "D" shows the 储蓄卡 label; any other value shows 信用卡.
        if (item.getKa_type().equals("D")) {
            holder.setText(R.id.card_type, "储蓄卡");
        } else {
            holder.setText(R.id.card_type, "信用卡");
        }
        String ka_hao = item.getKa_hao();
        // For example, "6222021234" shows "**** **** **** 1234"; a number of four characters or
        // fewer is appended whole.
        if (ka_hao.length() > 4) {
            holder.setText(R.id.bank_num, "**** **** **** " + ka_hao.substring(ka_hao.length() - 4, ka_hao.length()));
        } else {
            holder.setText(R.id.bank_num, "**** **** **** " + item.getKa_hao());
        }
    }
}
