/*
 * Shows one money request in full. The id arrives as the "id" extra set by startActivity; initView
 * reads it, shows loading and asks the presenter for the record. The presenter answers through
 * ApplyRecordDetails, which copies the bean's title, amount, company, date, state and description
 * into six text views.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.DorroTro.IView.IApplyRecordDetailsView;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.ApplyRecordDetailsBean;
import com.DorroTro.presenter.ApplyRecordDetailsPresenter;

public class ApplyRecordDetailsActivity extends PresenterBaseActivity<IApplyRecordDetailsView, ApplyRecordDetailsPresenter>
        implements IApplyRecordDetailsView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.content)
    TextView content;
    /**
     * Holds the request id from the intent; the empty default is replaced in initView, and becomes
     * null if the extra is missing.
     */
    private String applyID="";
    public static void startActivity(Context context,String id){
        Intent intent=new Intent(context,ApplyRecordDetailsActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_record_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("详情");
        applyID=getIntent().getStringExtra("id");
        showLoading();
        presenter.UserShenqingShow(applyID);
    }

    @Override
    protected ApplyRecordDetailsPresenter createPresenter() {
        return new ApplyRecordDetailsPresenter();
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    public void ApplyRecordDetails(ApplyRecordDetailsBean bean) {
        title.setText(bean.getSq_title());
        // Concatenating with an empty string makes the amount text, so setText receives a String
        // whatever type the getter returns.
        money.setText(bean.getSq_money()+"");
        company.setText(bean.getGsname());
        date.setText(bean.getCreatedate());
        state.setText(bean.getIszt());
        content.setText(bean.getSq_miaoshu());
    }

    @Override
    public void error() {

    }
}
