/*
 * Change-login-password form with three text fields. Each field has an underline that turns
 * col_huang while focused and a pair of eye icons that switch it between hidden and plain text. A
 * single TextWatcher, the activity itself, greys out the submit view while any field is blank and
 * enables it once all of them hold text. Pressing submit checks the fields in order and stops at
 * the first blank one, or when the second and third differ; otherwise it passes the three trimmed
 * values to GetVerificationCodeUtil.GetXGmms. A separate link opens ForgetActivity.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.IView.ILoginView;
import com.DorroTro.IView.IPasswordmodifView;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.LoginBean;
import com.DorroTro.presenter.PasswordmodificartionPresenter;
import com.DorroTro.util.AgreementUtil;
import com.DorroTro.util.GetVerificationCodeUtil;

/**
 * 修改登录密码
 **/
public class XgpasswordActivity extends PresenterBaseActivity<IPasswordmodifView, PasswordmodificartionPresenter> implements View.OnFocusChangeListener, TextWatcher, ILoginView, AgreementUtil.AgreementHelper {

    @BindView(R.id.forget_passwords)
    EditText forget_passwords;
    @BindView(R.id.view_passwords)
    ImageView view_passwords;
    @BindView(R.id.view_passwords_kai)
    ImageView view_passwords_kai;
    /**
     * Underline beneath forget_passwords, recoloured by onFocusChange; view_line_twoss and
     * view_line_twosss do the same for the other two fields.
     */
    @BindView(R.id.view_line_twos)
    View view_line_twos;
    @BindView(R.id.xgpass_logins)
    TextView xgpass_logins;
    /**
     * Each field has two stacked icons with only one visible: tapping the visible icon hides it,
     * shows its partner and switches the field's transformation. For the second field,
     * view_passwordss switches to plain text and view_passwords_kais switches back to hidden.
     */
    @BindView(R.id.view_passwords_kais)
    ImageView view_passwords_kais;
    @BindView(R.id.view_passwordss)
    ImageView view_passwordss;
    @BindView(R.id.forget_passwordss)
    EditText forget_passwordss;
    @BindView(R.id.view_line_twoss)
    View view_line_twoss;
    @BindView(R.id.view_line_twosss)
    View view_line_twosss;
    @BindView(R.id.view_passwords_kaiss)
    ImageView view_passwords_kaiss;
    @BindView(R.id.view_passwordsss)
    ImageView view_passwordsss;
    @BindView(R.id.forget_passwordsss)
    EditText forget_passwordsss;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, XgpasswordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xgpassword;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("修改登录密码");
        // Submit starts disabled, and afterTextChanged is the only place that enables it.
        xgpass_logins.setClickable(false);
        // The activity is the focus and text listener for all three fields, so onFocusChange tells
        // them apart by view id and afterTextChanged rereads every field.
        forget_passwords.setOnFocusChangeListener(this);//输入框的监听
        forget_passwords.addTextChangedListener(this);
        forget_passwordss.setOnFocusChangeListener(this);//输入框的监听
        forget_passwordss.addTextChangedListener(this);
        forget_passwordsss.setOnFocusChangeListener(this);//输入框的监听
        forget_passwordsss.addTextChangedListener(this);
    }

    @Override
    protected PasswordmodificartionPresenter createPresenter() {
        return null;
    }

    /**
     * Only afterTextChanged reacts to edits; these two TextWatcher hooks have empty bodies.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable argument is ignored and all fields are reread after any edit. For example,
        // texts "abc", "" and "x" leave submit greyed, and typing into the second field enables
        // it.
        if (forget_passwords.getText().toString().trim().isEmpty() || forget_passwords.getText().toString().trim().isEmpty()
                || forget_passwordss.getText().toString().trim().isEmpty() || forget_passwordsss.getText().toString().trim().isEmpty()) {//有输入框为空时置灰
            xgpass_logins.setClickable(false);//设置不可点击
            xgpass_logins.setBackgroundResource(R.drawable.login_bg);
            xgpass_logins.setTextColor(getResources().getColor(R.color.col_adafb0));//设置字体颜色
        } else {
            xgpass_logins.setClickable(true);//设置可点击
            xgpass_logins.setBackgroundResource(R.mipmap.logingradient);//设置点击背景
            xgpass_logins.setTextColor(getResources().getColor(R.color.white));
        }
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Any other view id falls through, leaving every underline unchanged.
        switch (view.getId()) {
            case R.id.forget_passwords://输入框的焦点的改变
                if (hasFocus) {
                    view_line_twos.setBackgroundResource(R.color.col_huang);//选中颜色
                } else {
                    view_line_twos.setBackgroundResource(R.color.col_c9c9c9);//未选中颜色
                }
                break;
            case R.id.forget_passwordss://输入框的焦点的改变
                if (hasFocus) {
                    view_line_twoss.setBackgroundResource(R.color.col_huang);//选中颜色
                } else {
                    view_line_twoss.setBackgroundResource(R.color.col_c9c9c9);//未选中颜色
                }
                break;
            case R.id.forget_passwordsss://输入框的焦点的改变
                if (hasFocus) {
                    view_line_twosss.setBackgroundResource(R.color.col_huang);//选中颜色
                } else {
                    view_line_twosss.setBackgroundResource(R.color.col_c9c9c9);//未选中颜色
                }
                break;
        }
    }


    @OnClick({R.id.wjmm, R.id.xgpass_logins, R.id.view_passwords, R.id.view_passwords_kai, R.id.view_passwords_kais, R.id.view_passwordss,
            R.id.view_passwords_kaiss, R.id.view_passwordsss})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.wjmm:
                startActivity(new Intent(XgpasswordActivity.this, ForgetActivity.class));
                break;
            case R.id.xgpass_logins://修改登录密码
                // The checks run in order and the first failure shows a toast and returns, so only
                // one message appears per tap.
                if (forget_passwords.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                }
               else if (forget_passwordss.getText().toString().trim().isEmpty()) {
                    toast("请输入密码");
                    return;
                }
                else if (forget_passwordsss.getText().toString().trim().isEmpty()) {
                    toast("请输入密码");
                    return;
                }
                else if(!forget_passwordss.getText().toString().trim().equals(forget_passwordsss.getText().toString().trim())){
                    toast("两次密码不一致");
                    return;
                }
                else {
                    // Every value is trimmed, and the second and third are equal by the check
                    // above.
                    GetVerificationCodeUtil.GetXGmms(XgpasswordActivity.this, forget_passwords.getText().toString().trim(), forget_passwordss.getText().toString().trim(),forget_passwordsss.getText().toString().trim());
                }
                break;
            case R.id.view_passwords://显示密码
                view_passwords_kai.setVisibility(View.VISIBLE);//显示密码状态
                view_passwords.setVisibility(View.GONE);// 隐藏密码状态
                // HideReturnsTransformationMethod shows the characters as typed, and the paired
                // icon now offers to hide them again.
                forget_passwords.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                // After swapping the transformation, the cursor is placed at the end of the text
                // so typing continues where it left off.
                forget_passwords.setSelection(forget_passwords.getText().toString().length());
                break;
            case R.id.view_passwords_kai://隐藏密码
                view_passwords.setVisibility(View.VISIBLE);//显示关闭密码状态
                view_passwords_kai.setVisibility(View.GONE);// 隐藏显示密码
                forget_passwords.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                forget_passwords.setSelection(forget_passwords.getText().toString().length());
                break;
            case R.id.view_passwords_kais://隐藏密码
                view_passwordss.setVisibility(View.VISIBLE);//显示关闭密码状态
                view_passwords_kais.setVisibility(View.GONE);// 隐藏显示密码
                forget_passwordss.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                forget_passwordss.setSelection(forget_passwordss.getText().toString().length());
                break;
            case R.id.view_passwordss://显示密码
                view_passwords_kais.setVisibility(View.VISIBLE);//显示密码状态
                view_passwordss.setVisibility(View.GONE);// 隐藏密码状态
                forget_passwordss.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                forget_passwordss.setSelection(forget_passwordss.getText().toString().length());
                break;
            case R.id.view_passwords_kaiss://隐藏密码
                view_passwordsss.setVisibility(View.VISIBLE);//显示关闭密码状态
                view_passwords_kaiss.setVisibility(View.GONE);// 隐藏显示密码
                forget_passwordsss.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                forget_passwordsss.setSelection(forget_passwordsss.getText().toString().length());
                break;
            case R.id.view_passwordsss://显示密码
                view_passwords_kaiss.setVisibility(View.VISIBLE);//显示密码状态
                view_passwordsss.setVisibility(View.GONE);// 隐藏密码状态
                forget_passwordsss.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                forget_passwordsss.setSelection(forget_passwordsss.getText().toString().length());
                break;
        }
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    protected void isNeedCheck() {

    }

    /**
     * These callbacks have empty bodies, so nothing on this screen reacts when they are called.
     */
    @Override
    public void successful(int code, String msg) {

    }

    @Override
    public void loginSuccessful(LoginBean loginBean) {

    }

    @Override
    public void yhysxy(String s) {

    }
}
