/*
 * Collects phone, SMS code and a password typed twice, and posts them to Config.YHZC. Every text
 * change and checkbox tap re-runs afterTextChanged, which enables and restyles the confirm button
 * only while all four fields are non-blank and the box is ticked; the click handler repeats those
 * checks and also requires matching passwords. The code button goes through RegiserPresenter,
 * agreement links go through AgreementUtil, whose result arrives in successful and is routed by
 * agreementType. A successful registration saves the phone number and opens SuccessActivity.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.IView.IReisterView;
import com.DorroTro.MyCallback;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.AgreementBean;
import com.DorroTro.bean.HqyzmBean;
import com.DorroTro.presenter.RegiserPresenter;
import com.DorroTro.util.AgreementUtil;
import com.DorroTro.util.AntiShake;
import com.DorroTro.util.SPUtils;
import com.DorroTro.util.VerifyCodeTimeDown;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 注册：手机号、短信验证码、两次密码、同意协议
 */
public class RegisterActivity extends PresenterBaseActivity<IReisterView, RegiserPresenter> implements IReisterView,
        View.OnFocusChangeListener, TextWatcher, AgreementUtil.AgreementHelper {

    @BindView(R.id.get_phones)
    EditText get_phones;
    @BindView(R.id.get_verification_codes)
    EditText get_verification_codes;
    @BindView(R.id.get_passwords)
    EditText get_passwords;
    @BindView(R.id.get_passwordes)
    EditText get_passwordes;
    @BindView(R.id.qdzc)
    TextView qdzc;
    @BindView(R.id.register_zc)
    TextView register_zc;
    @BindView(R.id.verification_codes)
    TextView verification_codes;
    @BindView(R.id.view_line_ones)
    View view_line_ones;
    /**
     * d is the underline of the code field and k the underline of the repeated password field, as
     * onFocusChange shows.
     */
    @BindView(R.id.d)
    View d;
    @BindView(R.id.k)
    View k;
    @BindView(R.id.view_line_twos)
    View view_line_twos;
    @BindView(R.id.register_agreement)
    CheckBox register_agreement;
    @BindView(R.id.view_passwords)
    ImageButton view_passwords;
    @BindView(R.id.view_passwords_kai)
    ImageButton view_passwords_kai;
    @BindView(R.id.view_passwordes)
    ImageButton view_passwordes;
    @BindView(R.id.view_passwordes_kai)
    ImageButton view_passwordes_kai;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.agreements)
    TextView agreements;

    /**
     * Created lazily on the first code request and reused, so later taps restart the same
     * countdown instead of stacking new ones.
     */
    private VerifyCodeTimeDown verifyCodeTimeDown;
    /**
     * 要打开的协议：2 注册协议，1 隐私政策
     */
    private int agreementType;

    /**
     * Plain launcher that passes no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegiserPresenter createPresenter() {
        return new RegiserPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("注册");
        // 四项都填写并勾选协议后才能点击注册
        qdzc.setClickable(false);
        // The same listener pair is attached to all four fields so any edit re-evaluates the
        // confirm button and recolours that field's underline.
        get_phones.setOnFocusChangeListener(this);
        get_phones.addTextChangedListener(this);
        get_verification_codes.setOnFocusChangeListener(this);
        get_verification_codes.addTextChangedListener(this);
        get_passwords.setOnFocusChangeListener(this);
        get_passwords.addTextChangedListener(this);
        get_passwordes.setOnFocusChangeListener(this);
        get_passwordes.addTextChangedListener(this);
    }

    @Override
    protected void isNeedCheck() {

    }

    @OnClick({R.id.qdzc, R.id.register_zc, R.id.verification_codes, R.id.register_agreement, R.id.view_passwords,
            R.id.view_passwords_kai, R.id.view_passwordes, R.id.view_passwordes_kai, R.id.agreement, R.id.agreements})
    public void getOnClick(View view) {
        // Returns early when AntiShake.check returns true for this view id, so quick repeat taps
        // do nothing.
        if (AntiShake.check(view.getId())) {
            return;
        }
        int index;
        switch (view.getId()) {
            case R.id.qdzc:     //确定注册
                // Checks run in form order and stop at the first failure, so only one toast
                // appears; for example a filled form with passwords "abc" and "abd" stops at the
                // mismatch before the agreement check.
                if (get_phones.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                } else if (get_verification_codes.getText().toString().trim().isEmpty()) {
                    toast("请输入验证码");
                } else if (get_passwords.getText().toString().trim().isEmpty()) {
                    toast("请输入密码");
                } else if (get_passwordes.getText().toString().trim().isEmpty()) {
                    toast("请再次输入密码");
                } else if (!get_passwords.getText().toString().trim().equals(get_passwordes.getText().toString().trim())) {
                    toast("两次密码不一致");
                } else if (!register_agreement.isChecked()) {
                    toast("请阅读并同意注册协议");
                } else {
                    // The loading dialog is hidden by either register callback.
                    showLoading();
                    register(get_phones.getText().toString().trim(), get_verification_codes.getText().toString().trim(),
                            get_passwords.getText().toString().trim(), get_passwordes.getText().toString().trim());
                }
                break;
            case R.id.register_zc:      //已有账号，去登录
                finish();
                break;
            case R.id.verification_codes:   //获取验证码
                if (get_phones.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                } else {
                    showLoading();
                    // The countdown starts right after the request is sent, not after it succeeds,
                    // and runs 60000 ms in 1000 ms ticks on the code button.
                    presenter.mLogin(get_phones.getText().toString().trim(), "2");
                    if (verifyCodeTimeDown == null) {
                        verifyCodeTimeDown = new VerifyCodeTimeDown(60000L, 1000L, verification_codes);
                    }
                    verifyCodeTimeDown.startNow();
                }
                break;
            case R.id.register_agreement:
                // The checkbox is not a text field, so its tap calls afterTextChanged directly;
                // the argument is unused there, so null is accepted.
                afterTextChanged(null);
                break;
            // Each password field has a pair of eye buttons, one visible at a time; tapping one
            // swaps them and switches the field between plain and masked text.
            case R.id.view_passwords:   //可见
                view_passwords_kai.setVisibility(View.VISIBLE);
                view_passwords.setVisibility(View.GONE);
                get_passwords.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Moves the cursor to the end of the text after the transformation change.
                index = get_passwords.getText().toString().length();
                get_passwords.setSelection(index);
                break;
            case R.id.view_passwords_kai:   //不可见
                view_passwords.setVisibility(View.VISIBLE);
                view_passwords_kai.setVisibility(View.GONE);
                get_passwords.setTransformationMethod(PasswordTransformationMethod.getInstance());
                index = get_passwords.getText().toString().length();
                get_passwords.setSelection(index);
                break;
            case R.id.view_passwordes:  //可见
                view_passwordes_kai.setVisibility(View.VISIBLE);
                view_passwordes.setVisibility(View.GONE);
                get_passwordes.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                index = get_passwordes.getText().toString().length();
                get_passwordes.setSelection(index);
                break;
            case R.id.view_passwordes_kai:  //不可见
                view_passwordes.setVisibility(View.VISIBLE);
                view_passwordes_kai.setVisibility(View.GONE);
                get_passwordes.setTransformationMethod(PasswordTransformationMethod.getInstance());
                index = get_passwordes.getText().toString().length();
                get_passwordes.setSelection(index);
                break;
            case R.id.agreement:    //注册协议
                showLoading();
                // Recorded before the asynchronous fetch so successful knows which document to
                // open when the result arrives.
                agreementType = 2;
                new AgreementUtil(this).getAgreement();
                break;
            case R.id.agreements:   //隐私政策
                showLoading();
                agreementType = 1;
                new AgreementUtil(this).getAgreement();
                break;
        }
    }

    /**
     * 注册
     */
    private void register(final String phone, String code, String password, String passwords) {
        // Sends both password entries as typed, trimmed; on the success callback the phone is
        // stored under "phone" and SuccessActivity is opened with ID 1 before this screen closes,
        // and on error only the message is shown.
        OkHttpUtils.post()
                .url(Config.YHZC)
                .addParams("Dir_Mobile", phone)
                .addParams("SMSCode", code)
                .addParams("RegPwdOne", password)
                .addParams("RegPwdTwo", passwords)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        hideLoading();
                        toast(msg);
                        SPUtils.put(RegisterActivity.this, "phone", phone);
                        Intent intent = new Intent(RegisterActivity.this, SuccessActivity.class);
                        intent.putExtra("ID", 1);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * 验证码已发送
     */
    @Override
    public void loginSuccessful(HqyzmBean dataBean) {
        // The countdown is already running, so only a confirmation is shown here.
        toast("验证码已发送");
    }

    /**
     * Opens the privacy policy URL in AgreementActivity with type 1.
     */
    @Override
    public void yhysxyss(String url) {
        AgreementActivity.startActivity(this, url, 1);
    }

    /**
     * The type argument is ignored; agreementType alone chooses between the registration agreement
     * (2) and the privacy policy (anything else).
     */
    @Override
    public void successful(int type, String json) {
        hideLoading();
        AgreementBean agreementBean = JSONObject.parseObject(json, AgreementBean.class);
        if (agreementType == 2) {
            AgreementActivity.startActivity(this, agreementBean.getZhucexieyi(), 2);
        } else {
            yhysxyss(agreementBean.getZhengcetiaokuan());
        }
    }

    @Override
    public void error() {
        hideLoading();
    }

    /**
     * Each input has its own underline view, coloured col_huang while focused and grey otherwise.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.get_phones:   //输入手机号
                view_line_ones.setBackgroundResource(hasFocus ? R.color.col_huang : R.color.col_c9c9c9);
                break;
            case R.id.get_verification_codes:   //输入验证码
                d.setBackgroundResource(hasFocus ? R.color.col_huang : R.color.col_c9c9c9);
                break;
            case R.id.get_passwords:    //输入密码
                view_line_twos.setBackgroundResource(hasFocus ? R.color.col_huang : R.color.col_c9c9c9);
                break;
            case R.id.get_passwordes:   //再次输入密码
                k.setBackgroundResource(hasFocus ? R.color.col_huang : R.color.col_c9c9c9);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Enabling needs only non-blank fields and a ticked box; matching passwords are checked
        // later, on click.
        if (!get_phones.getText().toString().trim().isEmpty() && !get_verification_codes.getText().toString().trim().isEmpty()
                && !get_passwords.getText().toString().trim().isEmpty() && !get_passwordes.getText().toString().trim().isEmpty()
                && register_agreement.isChecked()) {
            qdzc.setClickable(true);
            qdzc.setBackgroundResource(R.mipmap.logingradient);
            qdzc.setTextColor(getResources().getColor(R.color.white));
        } else {
            qdzc.setClickable(false);
            qdzc.setBackgroundResource(R.drawable.login_bg);
            qdzc.setTextColor(getResources().getColor(R.color.col_adafb0));
        }
    }
}
