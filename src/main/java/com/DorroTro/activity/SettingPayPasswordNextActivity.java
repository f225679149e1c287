/*
 * Collects a six-digit payment password from an on-screen keypad and submits it together with the
 * phone number and verification code passed in the intent. Each keypad tap appends a digit to
 * password and shows it in one of six boxes, chosen by the new length. The sure button is enabled
 * only when exactly six digits are present. Pressing sure encrypts the digits with DESUtils and
 * passes them to the presenter. The presenter's success callback UpdatePatPassword then posts a
 * change event, shows the message and closes the screen.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.IView.ISettingPayPasswordView;
import com.DorroTro.R;
import com.DorroTro.adapter.KeybordAdapter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.ModifyNameBean;
import com.DorroTro.presenter.SettingPayPasswordPresenter;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SettingPayPasswordNextActivity extends PresenterBaseActivity<ISettingPayPasswordView,
        SettingPayPasswordPresenter> implements ISettingPayPasswordView{

    @BindView(R.id.one)
    EditText one;
    @BindView(R.id.two)
    EditText two;
    @BindView(R.id.three)
    EditText three;
    @BindView(R.id.four)
    EditText four;
    @BindView(R.id.five)
    EditText five;
    @BindView(R.id.six)
    EditText six;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * True while the six boxes show plain digits; it starts false, so the first tap on the eye
     * button switches them to plain text.
     */
    private boolean isView;
    @BindView(R.id.view_password)
    ImageView view_password;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private KeybordAdapter adapter;
    /**
     * Digits typed so far, from 0 to 6 characters; the keypad listener appends to it and deletes
     * from it.
     */
    private String password = "";
    private String mPphone = "";
    private String verification_code = "";

    /**
     * The extra keys must match the ones read back in initView.
     */
    public static void startActivity(Context context, String number, String mVerificationCodes){
        Intent intent = new Intent(context,SettingPayPasswordNextActivity.class);
        intent.putExtra("mPphone",number);
        intent.putExtra("verification_code",mVerificationCodes);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pay_password_next;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("设置支付密码");
        // The sure button stays unclickable until the keypad listener sees six digits.
        sure.setClickable(false);
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // defaults.
        mPphone = getIntent().getStringExtra("mPphone");
        verification_code = getIntent().getStringExtra("verification_code");
        initRecycleView();
    }

    @Override
    protected SettingPayPasswordPresenter createPresenter() {
        return new SettingPayPasswordPresenter();
    }
    @OnClick({R.id.sure, R.id.view_password})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.sure:
                // password is sent only in encrypted form, together with the raw phone number and
                // code.
                presenter.UpdateZhifuPwd(mPphone,verification_code, DESUtils.encrypt(password));
                break;
            case R.id.view_password:
                // Each tap flips between the masking and plain transformations and swaps the eye
                // icon to match.
                if (isView) {
                    setIsView(PasswordTransformationMethod.getInstance());
                    isView = false;
                    view_password.setImageResource(R.mipmap.ic_eyeb);
                } else {
                    setIsView(HideReturnsTransformationMethod.getInstance());
                    isView = true;
                    view_password.setImageResource(R.mipmap.ic_eyek);
                }
                break;
        }
    }

    @Override
    public void error() {

    }

    /**
     * Applies the same transformation to all six boxes so they never show a mix of masked and
     * plain digits.
     */
    private void setIsView(TransformationMethod instance) {
        one.setTransformationMethod(instance);
        two.setTransformationMethod(instance);
        three.setTransformationMethod(instance);
        four.setTransformationMethod(instance);
        five.setTransformationMethod(instance);
        six.setTransformationMethod(instance);
    }

    private void initRecycleView() {
        adapter = new KeybordAdapter();
        // Three columns over the twelve keys from getData give a four-row keypad.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(getData());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<Integer> data = adapter.getData();
                // position 9 is the blank key, position 11 deletes the last digit
                if (position == 9) {
                    return;
                }
                if (position == 11) {
                    // Delete on an empty password does nothing.
                    if (password.length() != 0) {
                        // The box is cleared before password is shortened, so the length still
                        // points at the last digit's box; for example, a length of 4 clears box
                        // four and then password drops to 3 characters.
                        setOrDel("");
                        password = password.substring(0, password.length() - 1);
                        // After a delete there are fewer than six digits, so sure is disabled
                        // again.
                        sure.setClickable(false);
                        sure.setBackgroundResource(R.drawable.login_bg);
                        sure.setTextColor(getResources().getColor(R.color.col_adafb0));
                    }
                    return;
                } else {
                    // Taps after the sixth digit are ignored.
                    if (password.length() < 6) {
                        // Only positions 0 to 8 and 10 reach this point, holding digits 1 to 9 and
                        // 0; appending first makes setOrDel write into the new last box, so the
                        // first digit (length 1) goes to box one.
                        password = password + data.get(position);
                        setOrDel(data.get(position) + "");
                        // Only exactly six digits enable sure; any shorter length resets it to the
                        // disabled look.
                        if (password.length() == 6) {
                            sure.setClickable(true);
                            sure.setBackgroundResource(R.drawable.login_red_bg);
                            sure.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            sure.setClickable(false);
                            sure.setBackgroundResource(R.drawable.login_bg);
                            sure.setTextColor(getResources().getColor(R.color.col_adafb0));
                        }
                    }
                }

            }
        });
    }

    // digits 1-9, then placeholder, 0, placeholder for the bottom row of the keypad
    private List<Integer> getData() {
        // The result has twelve entries: index i holds i+1 for i from 0 to 8, index 10 holds 0,
        // and indexes 9 and 11 hold a color resource id that the listener never appends because it
        // returns early there.
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            list.add(i);
        }
        list.add(R.color.col_999999);
        list.add(0);
        list.add(R.color.col_999999);
        return list;
    }

    // writes the text into the box matching the current password length
    private void setOrDel(String str) {
        // A length of 0, or any length above 6, matches no case, so nothing is written.
        switch (password.length()) {
            case 1:
                one.setText(str);
                break;
            case 2:
                two.setText(str);
                break;
            case 3:
                three.setText(str);
                break;
            case 4:
                four.setText(str);
                break;
            case 5:
                five.setText(str);
                break;
            case 6:
                six.setText(str);
                break;
        }
    }

    @Override
    public void UpdatePatPassword(String msg) {
        // The event is posted under the key "ModifyNameBean" with name "payPassword" before
        // finish, so anything observing that key hears of the change even after this screen
        // closes.
        ModifyNameBean modifyNameBean = new ModifyNameBean();
        modifyNameBean.setName("payPassword");
        LiveDateBus.get().post("ModifyNameBean",modifyNameBean);
        toast(msg);
        finish();
    }
}
