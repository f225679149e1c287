/*
 * Login screen with two modes that share one agreement checkbox: phone plus SMS code, and phone
 * plus password. Each mode has its own phone field, second field, panel and submit button. The
 * activity is the focus and text listener for all four fields and recomputes both buttons' enabled
 * state on every edit. Submitting hands the phone, the code or password and the push client id to
 * LoginPresenter, whose success callback stores the token, user id and phone, binds the push alias
 * and opens the main screen. Agreement links fetch text through the presenter or AgreementUtil and
 * show it in AgreementActivity.
 */
package com.DorroTro.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.IView.ILoginView;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.AgreementBean;
import com.DorroTro.bean.LoginBean;
import com.DorroTro.presenter.LoginPresenter;
import com.DorroTro.util.AgreementUtil;
import com.DorroTro.util.AntiShake;
import com.DorroTro.util.GetVerificationCodeUtil;
import com.DorroTro.util.SPUtils;
import com.DorroTro.util.VerifyCodeTimeDown;
import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;

public class LoginActivity extends PresenterBaseActivity<ILoginView, LoginPresenter> implements View.OnFocusChangeListener, TextWatcher, ILoginView, AgreementUtil.AgreementHelper {

    /**
     * The code-login panel yzmbj and the password-login panel mmbj are shown one at a time; qc is
     * visible with the code panel and sss with the password panel.
     */
    @BindView(R.id.sss)
    LinearLayout sss;
    @BindView(R.id.qc)
    LinearLayout qc;
    @BindView(R.id.login_zc)
    TextView login_zc;
    @BindView(R.id.phones)
    ImageView phones;
    @BindView(R.id.get_phone)
    EditText get_phone;
    @BindView(R.id.view_line_one)
    View view_line_one;
    @BindView(R.id.hqyzmd)
    RelativeLayout hqyzmd;
    @BindView(R.id.verification_code)
    TextView verification_code;
    @BindView(R.id.get_verification_code)
    EditText get_verification_code;
    @BindView(R.id.view_line_two)
    View view_line_two;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.yzmdl)
    TextView yzmdl;
    @BindView(R.id.yzmbj)
    LinearLayout yzmbj;
    @BindView(R.id.loging_passwords)
    EditText loging_passwords;
    @BindView(R.id.view_line_twos)
    View view_line_twos;
    @BindView(R.id.dlmmda)
    RelativeLayout dlmmda;
    @BindView(R.id.loging_phones)
    EditText loging_phones;
    @BindView(R.id.view_line_ones)
    View view_line_ones;
    @BindView(R.id.dlyzmda)
    RelativeLayout dlyzmda;
    @BindView(R.id.login_wjmm)
    RelativeLayout login_wjmm;
    @BindView(R.id.mmdl)
    TextView mmdl;
    @BindView(R.id.mmbj)
    LinearLayout mmbj;
    @BindView(R.id.view_password)
    ImageView view_password;

    @BindView(R.id.loging_kai)
    ImageButton loging_kai;
    @BindView(R.id.agreements)
    TextView agreements;
    @BindView(R.id.agree_agreement)
    CheckBox agree_agreement;
    @BindView(R.id.logins)
    TextView logins;

    @BindView(R.id.login)
    TextView login;

    @BindView(R.id.view_passwords)
    ImageButton view_passwords;

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    long lastClickTime;
    /**
     * Created on the first code request and reused for later ones; onDestroy cancels it.
     */
    private VerifyCodeTimeDown verifyCodeTimeDown;
    /**
     * Holds the last parsed agreement reply and is overwritten by each agreement request.
     */
    private AgreementBean agreementBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The phone saved by loginSuccessful fills both modes' phone fields, and each setText
        // fires afterTextChanged, which refreshes both buttons.
        if (SPUtils.contains(mContext, "phone")) {
            if (((String) SPUtils.get(mContext, "phone", "")).length() > 0) {
                get_phone.setText((String) SPUtils.get(mContext, "phone", ""));
                loging_phones.setText((String) SPUtils.get(mContext, "phone", ""));
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both submit buttons start disabled; afterTextChanged and the agreement checkbox are what
        // enable them.
        login.setClickable(false);
        // The activity listens to all four inputs: focus recolours the matching underline, and any
        // text change re-evaluates both buttons.
        get_verification_code.setOnFocusChangeListener(this);
        get_phone.setOnFocusChangeListener(this);
        get_verification_code.addTextChangedListener(this);
        get_phone.addTextChangedListener(this);

        logins.setClickable(false);
        loging_passwords.setOnFocusChangeListener(this);
        loging_phones.setOnFocusChangeListener(this);
        loging_passwords.addTextChangedListener(this);
        loging_phones.addTextChangedListener(this);

        checkNotifySetting();
        get_phone.addTextChangedListener(new MyEditTextChangeListener());

    }

    class MyEditTextChangeListener implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }


    /**
     * One handler for every clickable view on the screen, dispatched by view id.
     */
    @OnClick({R.id.login_zc, R.id.verification_code, R.id.login, R.id.agreement, R.id.yzmdl, R.id.loging_kai,
            R.id.view_passwords, R.id.mmdl, R.id.dlyzmda, R.id.dlmmda, R.id.login_wjmm, R.id.logins,R.id.agreements,R.id.agree_agreement, R.id.hqyzmd})
    public void getOnClick(View view) {
        // When AntiShake.check reports a repeat click for this view id, the whole click is
        // dropped; not on the agreement checkbox, which has already toggled itself.
        if (view.getId() != R.id.agree_agreement && AntiShake.check(view.getId())){  //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.login_zc:       //注册跳转
                RegisterActivity.startActivity(this);
                break;
            case R.id.login_wjmm:       //忘记密码跳转
                ForgetActivity.startActivity(this);
                break;
            case R.id.verification_code:     //验证码发送
                // An empty phone stops here, before the code is requested or the countdown starts.
                if (get_phone.getText().toString().trim().isEmpty() == true) {
                    toast("请输入手机号");
                    return;
                } else {
                    // The trimmed phone and the fixed argument "1" go to GetVerificationCodeUtil;
                    // the countdown below starts as soon as this call returns.
                    GetVerificationCodeUtil.GetYanzhenma(get_phone.getText().toString().trim(),"1");
                }
                if (verifyCodeTimeDown == null) {
                    // 60 000 ms in total with a 1000 ms step, shown on the verification_code
                    // label.
                    verifyCodeTimeDown = new VerifyCodeTimeDown(60 * 1000, 1000, verification_code);
                }
                verifyCodeTimeDown.startNow();

                break;
            case R.id.login:         //登录跳转
            {
                // The phone is checked before the code, so with both fields empty only the phone
                // toast appears; these checks matter because ticking agree_agreement enables the
                // button even when the fields are empty.
                if (get_phone.getText().toString().trim().isEmpty() == true) {
                    toast("请输入手机号");
                    return;
                } else if (get_verification_code.getText().toString().trim().isEmpty() == true) {
                    toast("请输入验证码");
                    return;
                }
                // The loading view stays up until loginSuccessful hides it.
                showLoading();

                // The push SDK's client id is passed as the third argument of the login request.
                String clientid = PushManager.getInstance().getClientid(this);

                presenter.mLogin(get_phone.getText().toString().trim(), get_verification_code.getText().toString().trim(), clientid);
            }
            break;
            case R.id.logins:         //登录跳转
            {
                if (loging_phones.getText().toString().trim().isEmpty() == true) {
                    toast("请输入手机号");
                    return;
                } else if (loging_passwords.getText().toString().trim().isEmpty() == true) {
                    toast("请输入密码");
                    return;
                }
                showLoading();
                String clientid = PushManager.getInstance().getClientid(this);
                presenter.mMMDLLogin(loging_phones.getText().toString().trim(), loging_passwords.getText().toString().trim(),clientid);
                // The password is cleared after its trimmed text has gone to the presenter; the
                // resulting afterTextChanged disables logins until a password is typed again.
                loging_passwords.setText("");
            }
            break;

            case R.id.yzmdl:         //验证码登录显示
                // Switching modes only swaps which panel, and which of qc and sss, is visible;
                // each mode keeps its own fields.
                yzmbj.setVisibility(View.VISIBLE);
                mmbj.setVisibility(View.GONE);
                qc.setVisibility(View.VISIBLE);
                sss.setVisibility(View.GONE);
                break;
            case R.id.mmdl:         //密码登录显示
                mmbj.setVisibility(View.VISIBLE);
                yzmbj.setVisibility(View.GONE);
                qc.setVisibility(View.GONE);
                sss.setVisibility(View.VISIBLE);
                break;
            case R.id.dlmmda:         //密码登录显示
                mmbj.setVisibility(View.VISIBLE);
                yzmbj.setVisibility(View.GONE);
                // Besides showing the password panel, this copies loging_phones into get_phone;
                // dlyzmda below copies get_phone into loging_phones while showing the code panel.
                get_phone.setText(loging_phones.getText().toString().trim());
                qc.setVisibility(View.GONE);
                sss.setVisibility(View.VISIBLE);
                break;
            case R.id.dlyzmda:         //验证码登录显示
                yzmbj.setVisibility(View.VISIBLE);
                mmbj.setVisibility(View.GONE);
                loging_phones.setText(get_phone.getText().toString().trim());
                qc.setVisibility(View.VISIBLE);
                sss.setVisibility(View.GONE);
                break;
            case R.id.loging_kai:     //眼睛开
                view_passwords.setVisibility(View.VISIBLE);
                loging_kai.setVisibility(View.GONE);
                // loging_kai masks the password and shows the view_passwords button;
                // view_passwords below does the reverse, using HideReturnsTransformationMethod,
                // which displays the text.
                loging_passwords.setTransformationMethod(PasswordTransformationMethod.getInstance());
                int index = loging_passwords.getText().toString().length();
                // Changing the transformation can move the cursor, so it is put back at the end of
                // the text.
                loging_passwords.setSelection(index);
                break;
            case R.id.view_passwords:     //眼睛关
                loging_kai.setVisibility(View.VISIBLE);
                view_passwords.setVisibility(View.GONE);
                loging_passwords.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                int indexs = loging_passwords.getText().toString().length();
                loging_passwords.setSelection(indexs);

                break;
            case R.id.agreement:
                // The result comes back through successful(), which opens the registration
                // agreement with type 2.
                showLoading();
                AgreementUtil agreementUtil = new AgreementUtil(this);
                agreementUtil.getAgreement();
                break;
            case R.id.agreements:
                showLoading();
                // presenter.ysxy replies through yhysxy, which opens the policy text with type 1.
                presenter.ysxy();
                break;
            case R.id.agree_agreement:
                // Ticking the box enables both submit buttons at once without looking at the
                // fields, and unticking disables both; the next edit applies the stricter rule in
                // afterTextChanged.
                if (agree_agreement.isChecked()){
                    login.setClickable(true);
                    login.setBackgroundResource(R.drawable.login_red_bg);
                    login.setTextColor(getResources().getColor(R.color.white));
                    logins.setClickable(true);
                    logins.setBackgroundResource(R.drawable.login_red_bg);
                    logins.setTextColor(getResources().getColor(R.color.white));
                }else{
                    login.setClickable(false);
                    login.setBackgroundResource(R.drawable.login_bg);
                    login.setTextColor(getResources().getColor(R.color.col_adafb0));
                    logins.setClickable(false);
                    logins.setBackgroundResource(R.drawable.login_bg);
                    logins.setTextColor(getResources().getColor(R.color.col_adafb0));
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is stopped so it no longer updates the label after the screen is
        // destroyed.
        if (verifyCodeTimeDown != null) {
            verifyCodeTimeDown.cancel();
        }
    }

    @Override
    public void loginSuccessful(LoginBean bean) {
        hideLoading();
        // The token and user id go to Config for later requests, and the phone goes to SPUtils so
        // that onResume can refill it.
        Config.setToken(bean.getToken());
        Config.setUSerId(bean.getId() + "");
        SPUtils.put(mContext, "phone", bean.getLx_shouji());
        MainActivity.startActivity(this);
        // The push alias is the user id as text; for example, id 42 binds the alias "42".
        PushManager.getInstance().bindAlias(this, bean.getId() + "", "绑定");
        // Finishing removes the login screen, so Back from the main screen does not return here.
        finish();

    }

    @Override
    public void yhysxy(String json) {
        hideLoading();
        // Only getzhengcetiaokuan of the parsed bean is used here.
        agreementBean = JSONObject.parseObject(json, AgreementBean.class);
        AgreementActivity.startActivity(this, agreementBean.getzhengcetiaokuan(),1);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each input has its own underline: get_phone with view_line_one, get_verification_code
        // with view_line_two, loging_phones with view_line_ones and loging_passwords with
        // view_line_twos. Focus paints the underline col_huang, and losing focus paints it
        // col_c9c9c9.
        if (R.id.get_verification_code == v.getId()) {
            if (hasFocus == true) {
                view_line_two.setBackgroundResource(R.color.col_huang);
            } else {
                view_line_two.setBackgroundResource(R.color.col_c9c9c9);
            }
        } else if (R.id.get_phone == v.getId()) {
            if (hasFocus == true) {
                view_line_one.setBackgroundResource(R.color.col_huang);
            } else {
                view_line_one.setBackgroundResource(R.color.col_c9c9c9);
            }
        } else if (R.id.loging_passwords == v.getId()) {
            if (hasFocus == true) {
                view_line_twos.setBackgroundResource(R.color.col_huang);
            } else {
                view_line_twos.setBackgroundResource(R.color.col_c9c9c9);
            }
        } else if (R.id.loging_phones == v.getId()) {
            if (hasFocus == true) {
                view_line_ones.setBackgroundResource(R.color.col_huang);
            } else {
                view_line_ones.setBackgroundResource(R.color.col_c9c9c9);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for every watched field, so both buttons are recomputed on each edit; a button is
        // enabled only when its phone field and second field are non-empty after trimming and the
        // checkbox is ticked. For example, phone "138" with code "  " trims to empty and leaves
        // login disabled.
        if (get_phone.getText().toString().trim().isEmpty() == true || get_verification_code.getText().toString().trim().isEmpty() == true || agree_agreement.isChecked()==false) {
            login.setClickable(false);
            login.setBackgroundResource(R.drawable.login_bg);
            login.setTextColor(getResources().getColor(R.color.col_adafb0));
        } else {
            login.setClickable(true);
            login.setBackgroundResource(R.mipmap.logingradient);
            login.setTextColor(getResources().getColor(R.color.white));
        }

        if (loging_phones.getText().toString().trim().isEmpty() == true || loging_passwords.getText().toString().trim().isEmpty() == true || agree_agreement.isChecked()==false) {
            logins.setClickable(false);
            logins.setBackgroundResource(R.drawable.login_bg);
            logins.setTextColor(getResources().getColor(R.color.col_adafb0));
        } else {
            logins.setClickable(true);
            logins.setBackgroundResource(R.mipmap.logingradient);
            logins.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void error() {

    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms send the task to the background. A press at time t shows the
        // toast; a press at t+1500 gives 1500, which is not over 2000, so moveTaskToBack runs; a
        // press at t+2500 shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastClickTime > 2000) {
            toast("再按一次退出应用");
            lastClickTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }



    //点击去设置通知
    private void initClickListener() {
        try {
            Intent intent = new Intent();
            // Opens this app's notification settings, passing the package and uid under several
            // extra keys.
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            // 打开通知设置失败时退回应用详情页
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }

    }

    /**
     * 检查通知权限
     */
    private void checkNotifySetting() {
        // When notifications are disabled, a dialog offers to open the settings; Cancel just
        // closes it.
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        boolean areNotificationsEnabled = manager.areNotificationsEnabled();
        if (!areNotificationsEnabled) {
            new AlertDialog.Builder(this).setTitle("温馨提示")
                    .setMessage("还没有开启通知权限，点击去开启")
                    .setPositiveButton("确定", (dialog, which) -> { initClickListener(); })
                    .setNegativeButton("取消", null)
                    .create().show();
        }
    }

    public static void startActivity(Context context) {
        // Starts this screen from any context, with no extras.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void successful(int type, String json) {
        hideLoading();
        // type is not read; the reply is parsed and its registration agreement text is shown with
        // type 2.
        agreementBean = JSONObject.parseObject(json, AgreementBean.class);
        AgreementActivity.startActivity(this, agreementBean.getZhucexieyi(),2);
    }
}
