/*
 * Binds saved stations (MineCollectionBean) to item_mine_collection rows. Each row shows a logo,
 * name, distance, discounted price, struck-through reference price, star rating, selection radio
 * and address. Three methods change every row at once: zhanshi sets hideDistance, dajiahao sets
 * each bean's select flag, and yinc sets each bean's xianmshi flag. After each one,
 * notifyDataSetChanged lets convert apply the new state. Taps on the activity view go to the
 * child-click listener.
 */
package com.DorroTro.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.DorroTro.R;
import com.DorroTro.activity.MineCollectionActivity;
import com.DorroTro.bean.MineCollectionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldazo.library.helper.GlideHelper;

import java.util.List;

public class MineCollectionAdapter extends BaseQuickAdapter<MineCollectionBean, BaseViewHolder> {
    /**
     * These view fields hold only the views of the row bound last, because convert overwrites them
     * on every call.
     */
    RelativeLayout hiddenLayout;
    RelativeLayout distanceLayout;
    TextView go_refuel;
    private RatingBar ratingBar;
    MineCollectionBean item;
    boolean selected = true;
    boolean hideDistance; // set by zhanshi
    RecyclerView activity;
    MineCollectionActivity mineCollectionActivity;

    public MineCollectionAdapter() {
        super(R.layout.item_mine_collection);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineCollectionBean item) {
        this.item =  item;
        activity = holder.getView(R.id.activity);
        hiddenLayout = holder.getView(R.id.s);
        distanceLayout = holder.getView(R.id.sss);
        go_refuel = holder.getView(R.id.go_refuel);//距离隐藏
        ratingBar = holder.getView(R.id.ratingBar);
        holder.addOnClickListener(R.id.activity);
        GlideHelper.loadImage(item.getLogoimg(), (ImageView) holder.getView(R.id.image));
        holder.setText(R.id.petrol_station_name, item.getLx_gsname());
        holder.setText(R.id.go_refuel, " " + item.getDistance() + "km ");
        holder.setText(R.id.price, "" + item.getZkyoujia());
        // Integer.parseInt throws NumberFormatException if starts is not an integer string; "4"
        // gives four stars.
        holder.setRating(R.id.ratingBar, Integer.parseInt(item.getStarts()));
        TextView unitPrice = holder.getView(R.id.unit_price);
        // setFlags replaces all paint flags with strike-through alone, so anti-aliasing has to be
        // turned back on on the next line.
        unitPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        unitPrice.getPaint().setAntiAlias(true);//抗锯齿
        // The price and unit are joined with no separator, so "7.50" and "/L" show as "7.50/L".
        unitPrice.setText(item.getFgwyoujia()+item.getOilUnit());
        if (item.isSelect()) {
            holder.setBackgroundRes(R.id.balance_paysa, R.mipmap.ic_rideocleck);
        } else {
            holder.setBackgroundRes(R.id.balance_paysa, R.mipmap.ic_rideounclick);
        }
        // When xianmshi is true, the hidden layout shows and the distance and rating hide; when
        // false, the opposite happens.
        if (item.xianmshi()){
            hiddenLayout.setVisibility(View.VISIBLE);
            go_refuel.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
        }else {
            hiddenLayout.setVisibility(View.GONE);
            go_refuel.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.VISIBLE);
        }
        // This check runs after the xianmshi branch, so hideDistance hides the distance even when
        // that branch has just shown it.
        if (hideDistance) {
            go_refuel.setVisibility(View.GONE);
        }
        holder.setText(R.id.distance_address, item.getLx_dizhi());
    }

    /**
     * Hides or shows the distance label.
     */
    public void zhanshi(List<MineCollectionBean> data, boolean isOpen) {
        // notifyDataSetChanged rebinds every row, and convert then sets each go_refuel from the
        // bean's xianmshi and hides it while hideDistance is set.
        for (int i = 0; i < data.size(); i++) {
            // Every loop pass repeats the same assignment and refresh; an empty list leaves
            // hideDistance unchanged and does not refresh.
            if (isOpen) {
                hideDistance = true;
                notifyDataSetChanged();
            } else {
                hideDistance = false;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets every bean's selection to isAll and refreshes once per element, so an empty list does
     * not refresh.
     */
    public void dajiahao(List<MineCollectionBean> data, boolean isAll) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelects(isAll);
            notifyDataSetChanged();
        }
    }
    /**
     * Sets every bean's xianmshi flag to isAll, which convert uses to swap the hidden layout for
     * the distance and rating; an empty list does nothing.
     */
    public void yinc(List<MineCollectionBean> data, boolean isAll) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setxianmshi(isAll);
            notifyDataSetChanged();
        }
    }
}
