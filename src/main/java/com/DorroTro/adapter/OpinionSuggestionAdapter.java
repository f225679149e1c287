/*
 * Binds a feedback entry into an item_opinion_suggestion row, showing its creation time, the
 * feedback text and the operator's mobile number; the binding reads only the item passed in.
 */
package com.DorroTro.adapter;

import com.DorroTro.R;
import com.DorroTro.bean.OpinionSuggestionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OpinionSuggestionAdapter extends BaseQuickAdapter<OpinionSuggestionBean, BaseViewHolder>{

    public OpinionSuggestionAdapter() {
        super(R.layout.item_opinion_suggestion);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpinionSuggestionBean item) {
        helper.setText(R.id.data, item.getCreateTime());
        helper.setText(R.id.facebook, item.getComDesc());
        helper.setText(R.id.name, item.getOper_Mobile());
    }
}
