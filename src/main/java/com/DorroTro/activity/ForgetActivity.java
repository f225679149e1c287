/*
 * Screen for resetting the login password with a phone number, a verification code and a new
 * password typed twice. The activity listens to its own four inputs: a focus change recolours that
 * field's underline, and every text change decides whether the submit button is enabled.
 * getOnClick, wired by the generated binding, checks the inputs in order and then posts them with
 * OkHttpUtils in GetXGmm. The code button requests a code and starts a sixty-second countdown held
 * in verifyCodeTimeDown, which onDestroy cancels. In mOnResponse the phone is stored under the
 * "phone" key that initView and onRestart use to prefill the phone field.
 */
package com.DorroTro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.IView.IForgetView;
import com.DorroTro.IView.ILoginView;
import com.DorroTro.MyApplication;
import com.DorroTro.MyCallback;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.LoginBean;
import com.DorroTro.presenter.ForgetPresenter;
import com.DorroTro.util.AgreementUtil;
import com.DorroTro.util.AntiShake;
import com.DorroTro.util.GetVerificationCodeUtil;
import com.DorroTro.util.SPUtils;
import com.DorroTro.util.ToastUtils;
import com.DorroTro.util.VerifyCodeTimeDown;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Registers itself as focus listener and text watcher on the inputs, so the two callbacks below
 * serve all four EditText fields.
 */
public class ForgetActivity extends PresenterBaseActivity<IForgetView, ForgetPresenter> implements View.OnFocusChangeListener, TextWatcher,ILoginView, AgreementUtil.AgreementHelper {
    @BindView(R.id.forget_phones)
    EditText forget_phones;
    @BindView(R.id.forget_passwords)
    EditText forget_passwords;
    @BindView(R.id.forgett_password)
    EditText forgett_password;
    @BindView(R.id.forget_verification_codes)
    EditText forget_verification_codes;
    @BindView(R.id.forget_logins)
    TextView forget_logins;
    @BindView(R.id.verifications_codes)
    TextView verifications_codes;
    @BindView(R.id.view_line_ones)
    View view_line_ones;
    /**
     * Underline of the verification code field; its layout id is d, not a view_line name.
     */
    @BindView(R.id.d)
    View view_line_three;
    @BindView(R.id.view_line_twos)
    View view_line_twos;
    /**
     * Underline of forgett_password.
     */
    @BindView(R.id.qdxg)
    View qdxg;

    @BindView(R.id.view_password)
    ImageButton view_password;
    @BindView(R.id.view_password_kai)
    ImageButton view_password_kai;
    @BindView(R.id.view_passwords)
    ImageButton view_passwords;
    @BindView(R.id.view_passwords_kai)
    ImageButton view_passwords_kai;
    /**
     * Created on the first code request and reused afterwards. It is null until then, which
     * onDestroy checks.
     */
    private VerifyCodeTimeDown verifyCodeTimeDown;
    /**
     * Only reachable from LoginActivity; it starts this screen with an intent that carries no
     * extras.
     */
    public static void startActivity(LoginActivity activity) {
        Intent intent = new Intent(activity, ForgetActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after any of the four fields changes and looks at all of them. The button is
        // enabled and highlighted only when every field is non-blank after trim; for example, a
        // phone of three spaces counts as empty and keeps it disabled.
        if (!forget_phones.getText().toString().trim().isEmpty() && !forget_passwords.getText().toString().trim().isEmpty() && !forget_verification_codes.getText().toString().trim().isEmpty()  && !forgett_password.getText().toString().trim().isEmpty()){
            forget_logins.setClickable(true);
            forget_logins.setBackgroundResource(R.mipmap.logingradient);
            forget_logins.setTextColor(getResources().getColor(R.color.white));
        }else {
            // Otherwise the button stops taking clicks and gets the grey look again.
            forget_logins.setClickable(false);
            forget_logins.setBackgroundResource(R.drawable.login_bg);
            forget_logins.setTextColor(getResources().getColor(R.color.col_adafb0));
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each field has its own underline view, col_huang while the field has focus and
        // col_c9c9c9 after it loses it. Ids not listed here are ignored.
        switch (v.getId()){
            case R.id.forget_phones://输入手机号
                if (hasFocus) {//获得焦点
                    view_line_ones.setBackgroundResource(R.color.col_huang);
                }else {
                    view_line_ones.setBackgroundResource(R.color.col_c9c9c9);
                }
                break;
            case R.id.forget_passwords://输入密码
                if (hasFocus) {//获得焦点
                    view_line_twos.setBackgroundResource(R.color.col_huang);
                }else {
                    view_line_twos.setBackgroundResource(R.color.col_c9c9c9);
                }
                break;
            case R.id.forgett_password:
                if (hasFocus) {//获得焦点
                    qdxg.setBackgroundResource(R.color.col_huang);
                }else {
                    qdxg.setBackgroundResource(R.color.col_c9c9c9);
                }
                break;
            case R.id.forget_verification_codes://输入密手机验证码
                if (hasFocus) {//获得焦点

                    view_line_three.setBackgroundResource(R.color.col_huang);
                }else {
                    view_line_three.setBackgroundResource(R.color.col_c9c9c9);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("重置登录密码");
        // Starts disabled; afterTextChanged turns it on once all fields are filled.
        forget_logins.setClickable(false);
        forget_phones.setOnFocusChangeListener(this);
        // The watcher is attached before the setText below, so prefilling the saved phone already
        // runs afterTextChanged.
        forget_phones.addTextChangedListener(this);
        // Prefills the last phone stored under "phone", or an empty string when none was saved.
        forget_phones.setText((String) SPUtils.get(mContext,"phone",""));
        forgett_password.setOnFocusChangeListener(this);
        forgett_password.addTextChangedListener(this);
        forget_passwords.setOnFocusChangeListener(this);
        forget_passwords.addTextChangedListener(this);
        forget_verification_codes.setOnFocusChangeListener(this);
        forget_verification_codes.addTextChangedListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-reads the stored phone when returning to this screen, for example after GetXGmm saved
        // the number and opened SuccessActivity. This replaces whatever was typed in the field.
        forget_phones.setText((String) SPUtils.get(mContext,"phone",""));

    }
    /**
     * Handles the submit button, the code button and the two show/hide toggle pairs.
     */
    @OnClick({ R.id.verifications_codes, R.id.forget_logins,R.id.view_password ,R.id.view_password_kai,R.id.view_passwords ,R.id.view_passwords_kai})
    public void getOnClick(View view) {
        // ignore rapid repeated clicks
        if (AntiShake.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.forget_logins:
                // Checks stop at the first problem and show one toast, in this order: phone, code,
                // new password, repeated password, then equality of the trimmed passwords. For
                // example, "abc1" and "abc2", both filled in, give the mismatch toast and nothing
                // is sent.
                if (forget_phones.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                }else if (forget_verification_codes.getText().toString().trim().isEmpty()) {
                    toast("请输入验证码");
                }else if (forget_passwords.getText().toString().trim().isEmpty()) {
                    toast("请输入密码");
                }else if (forgett_password.getText().toString().trim().isEmpty()) {
                    toast("请输入密码");
                }else if (!forget_passwords.getText().toString().trim().equals(forgett_password.getText().toString().trim())) {
                    toast("两次密码不一致");
                }else {
                    // Every value is passed trimmed, so spaces typed at either end of a password
                    // are not sent.
                    GetXGmm(forget_phones.getText().toString().trim(),forget_verification_codes.getText().toString().trim()
                            ,forget_passwords.getText().toString().trim(),forgett_password.getText().toString().trim());
                }
                break;
            case R.id.verifications_codes://获取验证码
                if (forget_phones.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                }else {
                    // The code request is sent before the countdown starts; the second argument is
                    // passed as it stands.
                    GetVerificationCodeUtil.GetYanzhenma(forget_phones.getText().toString().trim(),"4");
                    // A single timer is made for the code button and restarted on later requests:
                    // 60000 ms in steps of 1000 ms, which is 60 ticks.
                    if (verifyCodeTimeDown == null) {
                        verifyCodeTimeDown = new VerifyCodeTimeDown(60000L, 1000L,verifications_codes);
                    }
                    verifyCodeTimeDown.startNow();
                }
                break;
                // Each toggle pair swaps which of its two buttons is visible. view_password and
                // view_password_kai control forgett_password; view_passwords and
                // view_passwords_kai control forget_passwords.
                case R.id.view_password://可见
                view_password_kai.setVisibility(View.VISIBLE);
                view_password.setVisibility(View.GONE);
                forgett_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text. index is declared here and reused by the later cases, which
                // share the switch's scope.
                int index = forgett_password.getText().toString().length();
                forgett_password.setSelection(index);
                break;
                case R.id.view_password_kai://不可见
                view_password.setVisibility(View.VISIBLE);
                view_password_kai.setVisibility(View.GONE);

                forgett_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                index = forgett_password.getText().toString().length();
                forgett_password.setSelection(index);
                break;
            case R.id.view_passwords ://可见
                view_passwords_kai.setVisibility(View.VISIBLE);
                view_passwords.setVisibility(View.GONE);
                forget_passwords.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                index = forget_passwords.getText().toString().length();
                forget_passwords.setSelection(index);
                break;
            case R.id.view_passwords_kai: //不可见
                view_passwords.setVisibility(View.VISIBLE);
                view_passwords_kai.setVisibility(View.GONE);
                forget_passwords.setTransformationMethod(PasswordTransformationMethod.getInstance());

                index = forget_passwords.getText().toString().length();
                forget_passwords.setSelection(index);
                break;
        }
    }
    /**
     * Posts the phone, the code and both passwords as form parameters; the repeated password is
     * sent as well, so the server receives both values.
     */
    public void GetXGmm(String Phone,String code,String password,String passwords) {

        OkHttpUtils.post()
                .url("https://api.app.example/UserLogin/PasswordReset")
                .
                        addParams("Dir_Mobile", Phone).
                        addParams("SMSCode", code).
                        addParams("ResetPwdOne", password).
                        addParams("ResetPwdTwo", passwords)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String msg) {
                        // Shows the error message centred for 5000 ms; the screen stays as it is
                        // so the user can try again.
                        ToastUtils.customToastGravity(MyApplication.getContext(), msg, 5000, Gravity.CENTER, 0, 0);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        ToastUtils.customToastGravity(MyApplication.getContext(), msg, 5000, Gravity.CENTER, 0, 0);
                        Intent intent = new Intent(ForgetActivity.this, SuccessActivity.class);
                        intent.putExtra("ID",2);
                        // Saves the phone as read from the field at this moment, not the Phone
                        // argument. Edits made while the request ran are what gets stored and
                        // later prefilled.
                        SPUtils.put(ForgetActivity.this,"phone",forget_phones.getText().toString().trim());
                        // This activity is not finished, so going back returns here and onRestart
                        // refreshes the phone field.
                        ForgetActivity.this.startActivity(intent);
                    }
                });
    }
    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if a code was requested; cancelling it stops its ticks once the
        // screen is destroyed.
        if (verifyCodeTimeDown != null) {
            verifyCodeTimeDown.cancel();
        }
    }

    @Override
    protected ForgetPresenter createPresenter() {
        return null;
    }

    @Override
    public void successful(int status, String msg) {

    }

    @Override
    public void loginSuccessful(LoginBean bean) {

    }

    @Override
    public void yhysxy(String msg) {

    }


}
