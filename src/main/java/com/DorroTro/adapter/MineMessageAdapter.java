/*
 * Binds each message bean into one item_mine_message row, filling in the title, the date and a
 * preview, then choosing a read or unread label and one of four icons. The choice depends on two
 * string fields parsed as integers. isread equal to 1 means read, and any other value means
 * unread. type is tested as 1 against any other value. Every final branch sets all four icon
 * views, so a reused row never keeps the icon of the message it showed before.
 */
package com.DorroTro.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.DorroTro.R;
import com.DorroTro.bean.MienMessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineMessageAdapter extends BaseQuickAdapter<MienMessageBean, BaseViewHolder> {

    public MineMessageAdapter() {
        super(R.layout.item_mine_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MienMessageBean item) {
        ImageView images = helper.getView(R.id.images);
        ImageView image = helper.getView(R.id.image);
        ImageView imagewd = helper.getView(R.id.imagewd);
        ImageView imageyidu = helper.getView(R.id.imageyidu);
        TextView read = helper.getView(R.id.read);
        // type arrives as a String, so a non-numeric value throws NumberFormatException and the
        // row is not bound.
        int type = Integer.parseInt(item.getType());
        Log.i("aaaaaasddwaa", "" + item.getShuifa_uid());

        helper.setText(R.id.consumption_type, item.getTitle());

        helper.setText(R.id.date, item.getCreatedate());
        // The preview always ends with an ellipsis, whether or not the text was cut.
        helper.setText(R.id.wenzishuoming, item.getInfo_cent() + "……");
        Log.i("bc8yvsd8ycvy7sdvc", "convert: " + item.getIsread());
        // Any isread other than 1, such as 0 or 2, takes the unread branch with the red label.
        if (Integer.parseInt(item.getIsread()) == 1) {
            read.setText("已读");
            read.setTextColor(Color.parseColor("#B7B7B7"));
            helper.setVisible(R.id.read, true);
            if (type == 1) {
                image.setVisibility(View.GONE);
                images.setVisibility(View.VISIBLE);
                imagewd.setVisibility(View.GONE);
                imageyidu.setVisibility(View.GONE);

            } else {
                images.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                imagewd.setVisibility(View.GONE);
                imageyidu.setVisibility(View.GONE);
            }
        } else {
            read.setText("未读");
            read.setTextColor(Color.parseColor("#FF3E22"));
            helper.setVisible(R.id.read, true);
            // Each inner branch below sets imagewd again and decides its final state. For example,
            // an unread type 1 message ends with imagewd hidden and imageyidu shown.
            imagewd.setVisibility(View.VISIBLE);
            if (type == 1) {
                image.setVisibility(View.GONE);
                images.setVisibility(View.GONE);
                imagewd.setVisibility(View.GONE);
                imageyidu.setVisibility(View.VISIBLE);
            } else {
                images.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
                imagewd.setVisibility(View.VISIBLE);
                imageyidu.setVisibility(View.GONE);
            }
        }
    }
}
