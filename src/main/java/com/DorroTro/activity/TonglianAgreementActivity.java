/*
 * Shows a bank-card binding agreement screen with a back button and a title; it creates no
 * presenter, and its other overrides are empty.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.DorroTro.R;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.base.PresenterBaseActivity;

public class TonglianAgreementActivity extends PresenterBaseActivity {
    // 绑定银行卡用户协议

    public static void startActivity(Context context) {
        // Needs only a Context, because the screen reads no extras.
        context.startActivity(new Intent(context, TonglianAgreementActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("绑定银行卡用户协议");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tonglian_agreement;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, so this screen makes no presenter calls.
        return null;
    }

    @Override
    public void error() {

    }
}
