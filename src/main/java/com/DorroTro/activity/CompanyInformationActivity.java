/*
 * Shows a detail screen with no presenter; its unbundling button opens a confirmation dialog
 * warning that a non-zero balance will be cleared, and confirming only shows a toast.
 */
package com.DorroTro.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.DorroTro.R;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.base.PresenterBaseActivity;

/***
 * 企业详情
 */
public class CompanyInformationActivity extends PresenterBaseActivity {
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CompanyInformationActivity.class));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, and nothing on this screen calls one.
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_information;
    }

    @Override
    public void error() {

    }

    @Override
    protected void isNeedCheck() {

    }

    @BindView(R.id.unbundling)
    TextView unbundling;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("详情");
        unbundling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative button has a null listener, so it just dismisses the dialog.
                new AlertDialog.Builder(CompanyInformationActivity.this).setTitle("温馨提示").setMessage("余额不为零时解除绑定您手机上的余额将全部清零")
                        .setPositiveButton("确定解绑", (dialog, which) -> {
                       toast("解除");
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
            }
        });
    }
}
