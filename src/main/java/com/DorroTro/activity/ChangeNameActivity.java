/*
 * Edits one profile field chosen by the integer intent extra "ID" and prefilled from the string
 * extra "extra". initView picks title, hint and tip per field, fills in the current value, and
 * wires the confirm button to send the trimmed input with that same id to
 * ChangeNamePresenter.UpdateUserZiliao. The presenter reports back through ChangeNameSuccessful,
 * which shows the server message, posts "refresh" on LiveDateBus and closes the screen.
 */
package com.DorroTro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.DorroTro.IView.IChangeNameView;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.presenter.ChangeNamePresenter;
import com.DorroTro.util.AntiShake;
import com.veldazo.library.livedatebus.LiveDateBus;

/**
 * 修改资料：ID 1 昵称，2 姓名，3 公司，4 车牌号；extra 为当前显示的值
 */
public class ChangeNameActivity extends PresenterBaseActivity<IChangeNameView, ChangeNamePresenter> implements IChangeNameView {

    @BindView(R.id.get_user_name)
    EditText get_user_name;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.ts)
    TextView ts;

    /**
     * Field code read once from the intent; it is sent unchanged with the new value so the server
     * knows which field to update.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    protected ChangeNamePresenter createPresenter() {
        return new ChangeNamePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        // A missing extra defaults to 1, and the switch default also covers 1 and any unknown id,
        // so those all edit the nickname.
        id = getIntent().getIntExtra("ID", 1);
        String extra = getIntent().getStringExtra("extra");
        switch (id) {
            case 2:
                setTitle("修改姓名");
                get_user_name.setHint("请输入真实姓名");
                ts.setText("请填写您的真实姓名");
                break;
            case 3:
                setTitle("修改公司");
                get_user_name.setHint("请输入公司名称");
                ts.setText("请填写您所在公司的全称");
                break;
            case 4:
                setTitle("修改车牌号");
                get_user_name.setHint("请输入车牌号");
                ts.setText("请填写正确的车牌号，如：京A12345");
                break;
            default:
                setTitle("修改昵称");
                get_user_name.setHint("请输入昵称");
                ts.setText("好的昵称更容易让大家记住哦");
                break;
        }
        // "未设置" 表示原来没有填写
        if (extra != null && !extra.trim().isEmpty() && !"未设置".equals(extra.trim())) {
            get_user_name.setText(extra.trim());
            // Puts the cursor after the prefilled text so typing appends.
            get_user_name.setSelection(get_user_name.getText().length());
        }
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when AntiShake.check returns true for this view id, so repeated
                // taps do not send duplicate updates.
                if (AntiShake.check(v.getId())) {
                    return;
                }
                String value = get_user_name.getText().toString().trim();
                if (value.isEmpty()) {
                    // Reusing the hint as the error toast keeps the message matched to whichever
                    // field is being edited.
                    toast(get_user_name.getHint().toString());
                    return;
                }
                presenter.UpdateUserZiliao(value, id);
            }
        });
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    public void ChangeNameSuccessful(String str) {
        hideLoading();
        // A null or empty server message falls back to a default success text.
        toast(str == null || str.isEmpty() ? "修改成功" : str);
        // 我的页面重新加载资料
        LiveDateBus.get().post("refresh", "");
        finish();
    }
}
