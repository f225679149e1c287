/*
 * Binds one promotion of a station into an item_refuel_list_activity row, showing its title and
 * loading its icon through GlideHelper; RefuelAdapter creates one instance per station row for its
 * nested list.
 */
package com.DorroTro.adapter;

import android.widget.ImageView;

import com.DorroTro.R;
import com.DorroTro.bean.RefuelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldazo.library.helper.GlideHelper;

/**
 * 油站活动列表Adapter
 */

public class RefuelListActivityAdapter extends BaseQuickAdapter<RefuelBean.Youpin_namesEntity, BaseViewHolder> {
    public RefuelListActivityAdapter() {
        super(R.layout.item_refuel_list_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefuelBean.Youpin_namesEntity item) {
        helper.setText(R.id.activity_title, item.getTitle());
        GlideHelper.loadImage(item.getIcon(), (ImageView) helper.getView(R.id.icon));
    }
}
