/*
 * Binds a station bean into an item_refuel row: logo, names, star rating, discounted price and
 * struck-through list price, address, the distance on the go_refuel button, a nearest-station
 * badge and a nested list of promotions. Taps on go_refuel reach the host through the adapter's
 * child-click listener. The activity and refuelTipsView fields are overwritten on each bind, so
 * between binds they hold the views of the row bound last.
 */
package com.DorroTro.adapter;

import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.DorroTro.R;
import com.DorroTro.bean.RefuelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldazo.library.helper.GlideHelper;

public class RefuelAdapter extends BaseQuickAdapter<RefuelBean, BaseViewHolder> {
    private TextView sheng;
    RecyclerView activity;
    private TextView refuelTipsView;

    public RefuelAdapter() {
        super(R.layout.item_refuel);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefuelBean item) {
        activity = helper.getView(R.id.activity);
        refuelTipsView = helper.getView(R.id.refuel_tips);

        // Registers go_refuel so that BaseQuickAdapter reports its taps to the child-click
        // listener set by the host.
        helper.addOnClickListener(R.id.go_refuel);
        // getStarts returns a string, so a non-numeric value throws NumberFormatException.
        int star = Integer.parseInt(item.getStarts());
        GlideHelper.loadImage(item.getLogoimg(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.petrol_station_name, item.getLx_gsname() + "(" + item.getLx_gsname_jc() + ")");
        helper.setRating(R.id.ratingBar, star);
        helper.setText(R.id.price, "" + item.getZkyoujia());
        double oilType = item.getOilType();
        TextView view = helper.getView(R.id.unit_price);
        TextView go_refuel = helper.getView(R.id.go_refuel);
        // setFlags drops anti-aliasing, so it is set again on the next line.
        view.getPaint().setFlags((Paint.STRIKE_THRU_TEXT_FLAG));
        view.getPaint().setAntiAlias(true);
        // oilType 0 shows the price per litre (升); any other value shows it per kilogram (公斤).
        if (oilType == 0F) {
            view.setText(item.getFgwyoujia() + "/升");
        } else {
            view.setText(item.getFgwyoujia() + "/公斤");
        }
        helper.setText(R.id.distance_address, item.getLx_dizhi());
        helper.setText(R.id.go_refuel, "  " + item.getDistance() + "km  ");
        // Only 1 and 0 are handled; any other value leaves the badge and the button background as
        // the reused row had them.
        if (item.getLately() == 1) {
            refuelTipsView.setVisibility(View.VISIBLE);
            go_refuel.setBackgroundResource(R.mipmap.zuijin);
        } else if (item.getLately() == 0) {
            refuelTipsView.setVisibility(View.GONE);
            go_refuel.setBackgroundResource(R.mipmap.xzhong);
        }
        if (item.getYoupin_names() == null || item.getYoupin_names().size() == 0) {
            activity.setVisibility(View.GONE);
        } else {
            // A new layout manager and nested adapter are built on every bind, so each row's
            // promotion list is separate from the one the reused row showed.
            activity.setLayoutManager(new LinearLayoutManager(mContext));
            RefuelListActivityAdapter refuelListActivityAdapter = new RefuelListActivityAdapter();
            activity.setAdapter(refuelListActivityAdapter);
            refuelListActivityAdapter.setNewData(item.getYoupin_names());
            activity.setVisibility(View.VISIBLE);
        }
    }
}
