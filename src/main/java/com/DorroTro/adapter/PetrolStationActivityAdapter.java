/*
 * Binds one station promotion into an item_petrol_station_activity row, showing its icon loaded
 * through GlideHelper, a begin-to-end time range and its title.
 */
package com.DorroTro.adapter;

import android.widget.ImageView;

import com.DorroTro.R;
import com.DorroTro.bean.JyzxqBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldazo.library.helper.GlideHelper;

/**
 * 加油站活动列表 Adapter
 */

public class PetrolStationActivityAdapter extends BaseQuickAdapter<JyzxqBean.OilActivityListEntity, BaseViewHolder> {

    public PetrolStationActivityAdapter() {
        super(R.layout.item_petrol_station_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, JyzxqBean.OilActivityListEntity item) {
        GlideHelper.loadImage(item.getIcon(), (ImageView) helper.getView(R.id.icon));

        // 活动开始时间-活动结束时间
        helper.setText(R.id.activity_title, item.getBeginTime() + "-" + item.getEndTime());
        helper.setText(R.id.end_time, item.getTitle());
    }
}
