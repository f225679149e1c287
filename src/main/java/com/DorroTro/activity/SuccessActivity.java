/*
 * Shows a one-line success message, and what its button does depends on the integer "ID" extra:
 * results 1 and 2 open the login screen, and result 3 only closes this screen.
 * SuccessActivity_ViewBinding looks up the status label and the button. The focus, text-watcher
 * and login callback methods here have empty bodies.
 */
package com.DorroTro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.DorroTro.IView.ILoginView;
import com.DorroTro.IView.ISuccessView;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.LoginBean;
import com.DorroTro.presenter.SuccessPresenter;
import com.DorroTro.util.AgreementUtil;

public class SuccessActivity extends PresenterBaseActivity<ISuccessView, SuccessPresenter> implements View.OnFocusChangeListener, TextWatcher, ILoginView, AgreementUtil.AgreementHelper {

    @BindView(R.id.zizi) TextView  statusText ;
    @BindView(R.id.login_out) TextView  login_out ;
    /**
     * Result kind read from the "ID" extra. It stays -1 when the extra is absent; then no branch
     * matches, the label keeps its layout text and the button does nothing.
     */
    int id;

    @Override
    protected void initView(Bundle savedInstanceState) {
         setLiftBack(true);
        setTitle("成功页面");
         id = getIntent().getIntExtra("ID",-1);
         if (id==1){
             statusText.setText("注册成功");
         }else if (id==2){
             statusText.setText("修改成功");
         }else if (id==3){
             statusText.setText("设置成功");
             // Only the "set" case relabels the button, because it just closes the screen instead
             // of going to login.
             login_out.setText("确定");
         }

        login_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (id==1){
                    Intent intent = new Intent(SuccessActivity.this,LoginActivity.class);
                    startActivity(intent);
                    // finish takes this screen off the back stack, so pressing back on the login
                    // screen does not return here.
                    finish();
                }else if (id==2){
                    Intent intent = new Intent(SuccessActivity.this,LoginActivity.class);
                    startActivity(intent);
                    finish();
                }else if (id==3){
                    finish();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    public void yhysxy(String bindingRuleUrl) {

    }

    @Override
    protected SuccessPresenter createPresenter() {
        return null;
    }

    @Override
    public void successful(int code, String s) {

    }

    @Override
    public void onFocusChange(View view, boolean b) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void loginSuccessful(LoginBean loginBean) {


    }
}
