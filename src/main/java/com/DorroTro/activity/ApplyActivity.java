/*
 * Screen where a user fills in a title, an amount and a reason and submits them as a request for
 * money. Clicks on the record and submit buttons arrive through the generated binding's listener.
 * Submit checks the three inputs in order and stops at the first blank one with a toast. Otherwise
 * it shows a loading state and hands the trimmed text to the presenter. The presenter reports back
 * through ApplySuccessful, which toasts its message and closes the screen.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.IView.IApplyView;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.presenter.ApplyPresenter;

public class ApplyActivity extends PresenterBaseActivity<IApplyView, ApplyPresenter> implements IApplyView {
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.content)
    EditText content;
    public static void startActivity(Context context){
        context.startActivity(new Intent(context,ApplyActivity.class));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("向公司申请款项");
    }

    @Override
    protected ApplyPresenter createPresenter() {
        return new ApplyPresenter();
    }

    @OnClick({R.id.apply_record,R.id.submit})
    public void getOnClick(View v){
        switch (v.getId()){
            case R.id.apply_record:
                ApplyRecordActivity.startActivity(this);
                break;
            case R.id.submit:
                // Fields are checked in the order title, amount, reason, and only the first empty
                // one is reported; text made only of spaces counts as empty after trim.
                if (title.getText().toString().trim().isEmpty()){
                    toast("请输入标题");
                }else if (money.getText().toString().trim().isEmpty()){
                    toast("请输入金额");
                }else if (content.getText().toString().trim().isEmpty()){
                    toast("请输入理由");
                }else {
                    showLoading();
                    presenter.UserShenqingAddmoney(title.getText().toString().trim(),
                            money.getText().toString().trim(),content.getText().toString().trim());
                }
                break;
            default: break;
        }
    }

    @Override
    public void ApplySuccessful(String msg) {
        toast(msg);
        finish();
    }

    @Override
    public void error() {

    }

    @Override
    protected void isNeedCheck() {

    }
}
