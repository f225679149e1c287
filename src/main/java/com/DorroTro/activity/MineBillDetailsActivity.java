/*
 * Shows one bill entry passed in through the intent: its money, date, content text and a type
 * label. startActivity stores the bean under the key "date", and initView reads it back and fills
 * the four labels.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.DorroTro.R;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.MienMessageBean;

public class MineBillDetailsActivity extends PresenterBaseActivity {
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.type)
    TextView type;

    private MienMessageBean bean;

    public static void startActivity(Context context, MienMessageBean b) {
        Intent intent = new Intent(context, MineBillDetailsActivity.class);
        intent.putExtra("date", b);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bill_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("详情");
        // This is null when the extra is absent, and then every label keeps its layout text.
        bean = (MienMessageBean) getIntent().getSerializableExtra("date");

        if (bean != null) {
            try {
                money.setText(bean.getZd_money());
                date.setText(bean.getCreatedate());
                content.setText(bean.getInfo_cent());
                // Only sp_type values "0", "1" and "2" set a label; any other value leaves type
                // unchanged. A null sp_type throws here and is caught below.
                if (bean.getSp_type().equals("0")) {
                    type.setText("加油");
                } else if (bean.getSp_type().equals("1")) {
                    type.setText("充值");
                } else if (bean.getSp_type().equals("2")) {
                    type.setText("退款");
                }


            } catch (Exception e) {
                // Any failure while filling the labels shows a toast, and labels set before the
                // failure keep their values.
                toast("数据异常，请稍后重试");
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void error() {

    }

    @Override
    protected void isNeedCheck() {

    }
}
