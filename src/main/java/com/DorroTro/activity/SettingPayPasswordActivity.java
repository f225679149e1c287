/*
 * Screen for setting a numeric pay password. The phone field is filled from the stored "phone"
 * preference and locked. A tap on verifications_codes requests a code for that number through
 * GetVerificationCodeUtil and starts a 60 second countdown. One TextWatcher and one focus listener
 * serve all four fields: the watcher enables the submit button only while every field has text,
 * and the focus listener recolours each field's underline. Submitting checks the fields in order
 * and posts them with the ID extra to the server; on success it opens SuccessActivity and
 * finishes.
 */
package com.DorroTro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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

import com.DorroTro.Config;
import com.DorroTro.IView.ILoginView;
import com.DorroTro.IView.ISettingpayView;
import com.DorroTro.MyApplication;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.LoginBean;
import com.DorroTro.presenter.SettingpayPresenter;
import com.DorroTro.util.AgreementUtil;
import com.DorroTro.util.AntiShake;
import com.DorroTro.util.GetVerificationCodeUtil;
import com.DorroTro.util.SPUtils;
import com.DorroTro.util.ToastUtils;
import com.DorroTro.util.VerifyCodeTimeDown;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.regex.Pattern;

/**
 * Also implements ILoginView and AgreementUtil.AgreementHelper, but their callbacks below are left
 * empty; only the focus and text interfaces do work here.
 */
public class SettingPayPasswordActivity extends PresenterBaseActivity<ISettingpayView, SettingpayPresenter> implements View.OnFocusChangeListener, TextWatcher, ILoginView, AgreementUtil.AgreementHelper {

    @BindView(R.id.view_line_ones)
    View view_line_ones;

    @BindView(R.id.view_line_twos)
    View view_line_twos;

    @BindView(R.id.forget_phones)
    EditText forget_phones;

    @BindView(R.id.forget_verification_codes)
    EditText forget_verification_codes;

    @BindView(R.id.forget_passwords)
    EditText forget_passwords;

    @BindView(R.id.qdxg)
    View confirmLine;

    @BindView(R.id.forgett_password)
    EditText forgett_password;

    @BindView(R.id.view_password)
    ImageButton view_password;

    @BindView(R.id.view_password_kai)
    ImageButton view_password_kai;

    @BindView(R.id.view_passwords_kai)
    ImageButton view_passwords_kai;

    @BindView(R.id.view_passwords)
    ImageButton view_passwords;


    @BindView(R.id.forget_logins)
    TextView forget_logins;

    @BindView(R.id.verifications_codes)
    TextView verifications_codes;
    /**
     * Read from the ID extra in initView, -1 when absent, and sent to the server as SetType.
     */
    private int id;

    @BindView(R.id.d)
    View verifyCodeLine;

    /**
     * Created on the first code request and reused for later ones; cancelled in onDestroy.
     */
    private VerifyCodeTimeDown verifyCodeTimeDown;


    /**
     * Starts the screen without an ID extra, so id stays -1 for screens opened this way.
     */
    public static void startActivity(MineOrderDetailsActivity mineOrderDetailsActivity) {
        mineOrderDetailsActivity.startActivity(new Intent(mineOrderDetailsActivity, SettingPayPasswordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pay_password;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever requested; cancelling stops a running countdown from touching
        // the label after the screen is gone.
        if (verifyCodeTimeDown != null) {
            verifyCodeTimeDown.cancel();
        }
    }

    @Override
    protected SettingpayPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);//返回
        setTitle("设置支付密码");//标题

        // The number comes from SPUtils under "phone" (empty if unset) and cannot be edited here.
        forget_phones.setEnabled(false);
        forget_phones.setHintTextColor(Color.parseColor("#000000"));

        forget_phones.setText((String) SPUtils.get(mContext,"phone",""));


        // The submit button starts unclickable; afterTextChanged turns it on once all four fields
        // have text.
        forget_logins.setClickable(false);
        forget_phones.setOnFocusChangeListener(this);
        // Listeners are added after setText, so filling in the phone number does not trigger
        // afterTextChanged.
        forget_phones.addTextChangedListener(this);
        forgett_password.setOnFocusChangeListener(this);
        forgett_password.addTextChangedListener(this);
        forget_passwords.setOnFocusChangeListener(this);
        forget_passwords.addTextChangedListener(this);
        // The phone input class brings up a digit keypad, while the PasswordTransformationMethod
        // set next masks what is typed.
        forget_passwords.setInputType(InputType.TYPE_CLASS_PHONE);
        forgett_password.setInputType(InputType.TYPE_CLASS_PHONE);
        forget_passwords.setTransformationMethod(new PasswordTransformationMethod());
        forgett_password.setTransformationMethod(new PasswordTransformationMethod());
        forget_verification_codes.setOnFocusChangeListener(this);
        forget_verification_codes.addTextChangedListener(this);


//跳转采取 意图bundle
        Intent intent = getIntent();
        // Defaults to -1 when the caller put no ID extra.
        id = intent.getIntExtra("ID", -1);

    }

    @Override
    protected void isNeedCheck() {

    }


    @Override
    public void successful(int requestCode, String response) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after a change in any of the four fields, so it rechecks them all. Text is trimmed
        // first, so a field holding only spaces keeps the button off.
        if (!forget_phones.getText().toString().trim().isEmpty()
                && !forget_passwords.getText().toString().trim().isEmpty()
                && !forget_verification_codes.getText().toString().trim().isEmpty()
                && !forgett_password.getText().toString().trim().isEmpty()) {
            forget_logins.setClickable(true);
            forget_logins.setBackgroundResource(R.mipmap.logingradient);
            forget_logins.setTextColor(getResources().getColor(R.color.white));
        } else {
            forget_logins.setClickable(false);
            forget_logins.setBackgroundResource(R.drawable.login_bg);
            forget_logins.setTextColor(getResources().getColor(R.color.col_adafb0));
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each field has its own underline view, which takes col_huang while the field has focus
        // and col_c9c9c9 otherwise.
        switch (v.getId()) {
            case R.id.forget_phones:
                if (hasFocus) {
                    view_line_ones.setBackgroundResource(R.color.col_huang);
                } else {
                    view_line_ones.setBackgroundResource(R.color.col_c9c9c9);
                }
                break;
            case R.id.forget_passwords:
                if (hasFocus) {
                    view_line_twos.setBackgroundResource(R.color.col_huang);
                } else {
                    view_line_twos.setBackgroundResource(R.color.col_c9c9c9);
                }
                break;
            case R.id.forget_verification_codes:
                if (hasFocus) {
                    verifyCodeLine.setBackgroundResource(R.color.col_huang);
                } else {
                    verifyCodeLine.setBackgroundResource(R.color.col_c9c9c9);
                }
                break;
            case R.id.forgett_password:
                if (hasFocus) {
                    confirmLine.setBackgroundResource(R.color.col_huang);
                } else {
                    confirmLine.setBackgroundResource(R.color.col_c9c9c9);
                }
                break;
        }
    }


    @OnClick({R.id.forget_logins, R.id.verifications_codes, R.id.view_password, R.id.view_password_kai, R.id.view_passwords_kai, R.id.view_passwords})
    public void getOnClick(View view) {
        // A true result from AntiShake.check drops the tap.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.forget_logins:
                // Checks run in this order and stop at the first failure: phone, code, password,
                // confirmation, then equality of the two passwords.
                if (forget_phones.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                } else if (forget_verification_codes.getText().toString().trim().isEmpty()) {
                    toast("请输入验证码");
                    return;
                } else if (forget_passwords.getText().toString().trim().isEmpty()) {
                    toast("请输入密码");
                    return;
                } else if (forgett_password.getText().toString().trim().isEmpty()) {
                    toast("请输入密码");
                    return;
                } else if (!forget_passwords.getText().toString().trim().equals(forgett_password.getText().toString().trim())) {
                    toast("两次密码不一致");
                    return;
                } else {

                    // Only the first password is tested, which covers both since they were just
                    // found equal; e.g. 123456 passes, while 12a456 gets the all-digits toast.
                    if (isNumeric(forget_passwords.getText().toString().trim())) {
                        // Trimmed values are sent, so leading or trailing spaces in a password are
                        // dropped.
                        GetXGZF(forget_phones.getText().toString().trim()
                                , forget_verification_codes.getText().toString().trim()
                                , forget_passwords.getText().toString().trim()
                                , forgett_password.getText().toString().trim(), id);
                    } else {
                        toast("密码必须是全数字");
                    }

                }



                break;
            case R.id.verifications_codes:
                if (forget_phones.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                } else {
                    // The request is sent with type "3" before the countdown starts; its result is
                    // not awaited here.
                    GetVerificationCodeUtil.GetYanzhenma(forget_phones.getText().toString().trim(), "3");
                    if (verifyCodeTimeDown == null) {
                        // Runs 60000 ms in total in 1000 ms steps and is given the
                        // verifications_codes label.
                        verifyCodeTimeDown =
                                new VerifyCodeTimeDown(60000, 1000, verifications_codes);
                    }
                    // startNow runs on every accepted tap, always on the same timer object.
                    verifyCodeTimeDown.startNow();
                }
                break;
            // Each pair of eye buttons toggles one field: the _kai button masks the text and swaps
            // to the plain button, which unmasks it and swaps back. view_password and
            // view_password_kai act on forgett_password, and the s-suffixed pair acts on
            // forget_passwords.
            case R.id.view_password_kai:
                view_password.setVisibility(View.VISIBLE);
                view_password_kai.setVisibility(View.GONE);
                forgett_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Moves the cursor back to the end after the display changes.
                forgett_password.setSelection(forgett_password.getText().toString().length());
                break;
            case R.id.view_passwords_kai:
                view_passwords.setVisibility(View.VISIBLE);
                view_passwords_kai.setVisibility(View.GONE);
                forget_passwords.setTransformationMethod(PasswordTransformationMethod.getInstance());
                forget_passwords.setSelection(forget_passwords.getText().toString().length());
                break;
            case R.id.view_password:
                view_password_kai.setVisibility(View.VISIBLE);
                view_password.setVisibility(View.GONE);
                forgett_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                forgett_password.setSelection(forgett_password.getText().toString().length());
                break;
            case R.id.view_passwords:
                view_passwords_kai.setVisibility(View.VISIBLE);
                view_passwords.setVisibility(View.GONE);
                forget_passwords.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                forget_passwords.setSelection(forget_passwords.getText().toString().length());
                break;
        }
    }


    /**
     * 修改支付密码
     */
    public void GetXGZF(String dir_account, String SMSCode, String PwdOne, String PwdTwo,int setType){
        String url = "https://api.app.example/UserLogin/SetPayPwd";
        // The TOKEN and Dri_ID headers come from Config; SetType carries the activity's id as a
        // string, e.g. -1 becomes "-1".
        OkHttpUtils.post().url(url)
                .addHeader("TOKEN", Config.getToken())
                .addHeader("Dri_ID", Config.getUserId())
                .addParams("Dir_Mobile",dir_account)
                .addParams("SMSCode",SMSCode)
                .addParams("PwdOne",PwdOne)
                .addParams("PwdTwo",PwdTwo)
                .addParams("SetType",setType+"")
                .build()
                .execute(new com.DorroTro.MyCallback(){
                    @Override
                    public void mOnError(String e) {
                        //请求失败
                        ToastUtils.customToastGravity(MyApplication.getContext(),e, 5000, Gravity.CENTER | Gravity.CENTER,0,0);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        // The server message is shown through the application context, so it does
                        // not depend on this activity, which finishes next.
                        ToastUtils.customToastGravity(MyApplication.getContext(),msg, 5000, Gravity.CENTER | Gravity.CENTER,0,0);
                        // SuccessActivity is started before this screen finishes, so Back does not
                        // return to the form.
                        Intent sett = new Intent(SettingPayPasswordActivity.this, SuccessActivity.class);
                        sett.putExtra("ID", 3);//代表设置支付密码
                        SettingPayPasswordActivity.this.startActivity(sett);
                        SettingPayPasswordActivity.this.finish();
                    }

                });


    }


    /**
     * 验证字符串是否为数字
     *
     * @param str 字符串
     * @return 判断结果
     */
    public static boolean isNumeric(String str) {
        // Full-string match of zero or more digits: "0123" is true, "12.3" is false, and an empty
        // string is true, though the submit checks reject empty fields before this is reached.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    @Override
    public void loginSuccessful(LoginBean loginBean) {

    }

    @Override
    public void yhysxy(String url) {

    }
}
