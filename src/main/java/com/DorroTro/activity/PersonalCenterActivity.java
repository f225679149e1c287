/*
 * Shows the signed-in user's profile and turns taps on its rows into edit screens, a photo picker,
 * or confirmation dialogs. Profile data is requested through presenter.YHXX in initView and again
 * on every onResume, and arrives in getyhxq, which writes it into the bound text views. Each edit
 * tap disables its view and shows loading before it starts another activity. onResume re-enables
 * every one of those views, so a row works again once the user comes back. A picked, shot or
 * cropped photo is stored in imagePath and sent to presenter.UpdateUserZiliao, and ModifyPicture
 * redraws the avatar from that same field.
 */
package com.DorroTro.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.IView.IPersonalCenterView;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.GetHqyhBean;
import com.DorroTro.bean.IndexUserBean;
import com.DorroTro.presenter.PersonalCenterPresenter;
import com.DorroTro.util.AntiShake;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.DorroTro.util.SPUtils;
import com.DorroTro.widget.RoundImageView;
import com.igexin.sdk.PushManager;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.utils.DD;

import java.util.List;

/**
 * 个人中心
 */

public class PersonalCenterActivity extends PresenterBaseActivity<IPersonalCenterView, PersonalCenterPresenter> implements IPersonalCenterView {
    @BindView(R.id.cancellation)
    RelativeLayout cancellation;
    @BindView(R.id.user_image)
    RoundImageView user_image;
    @BindView(R.id.nc)
    RelativeLayout nc;
    @BindView(R.id.sfz)
    RelativeLayout sfz;
    @BindView(R.id.tx)
    RelativeLayout tx;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_phone)
    TextView user_phone;
    @BindView(R.id.setting_password)
    TextView setting_password;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.vehicle_information_tv)
    TextView vehicle_information_tv;
    @BindView(R.id.about_us)
    RelativeLayout about_us;
    @BindView(R.id.pay_password)
    RelativeLayout pay_password;
    @BindView(R.id.vehicle_information)
    RelativeLayout vehicle_information;
    @BindView(R.id.zhuxiao)
    RelativeLayout zhuxiao;


    private IndexUserBean userBean;
    private PopupWindow mPopWindow;
    /**
     * Last pay-password flag copied from getyhxq's bean; 1 is shown as set, and any other value as
     * unset.
     */
    private int paypwd;
    /**
     * Taken from the launching intent's "ID" extra, -1 when that extra is absent, and passed
     * unchanged to SettingPayPasswordActivity.
     */
    private int id;
    /**
     * Permissions handed to checkPermissions before the photo picker opens, for both the
     * user_image and tx taps.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA, //相机权限
    };
    /**
     * Path of the most recently chosen avatar photo. It starts empty, changes only on a successful
     * photo result, and is both uploaded and reloaded into user_image from here.
     */
    private String imagePath="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_center;
    }


    /**
     * Starts the screen without an "ID" extra, so id ends up as -1 in initView.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("我的资料");
        presenter.YHXX();
        id = getIntent().getIntExtra("ID", -1);


    }

    @Override
    protected PersonalCenterPresenter createPresenter() {
        return new PersonalCenterPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground, so values changed on an edit
        // screen are fetched again.
        presenter.YHXX();
        // Undoes the setClickable(false) done in getOnClick for each edit row, which blocks a
        // second tap while the launched screen is still opening.
        nc.setClickable(true);
        user_name.setClickable(true);
        about_us.setClickable(true);
        user_phone.setClickable(true);
        company.setClickable(true);
        sfz.setClickable(true);
        vehicle_information_tv.setClickable(true);
        pay_password.setClickable(true);
        vehicle_information.setClickable(true);
        cancellation.setClickable(true);
    }

    /**
     * One handler for all fourteen bound ids, reached through the listeners set in
     * PersonalCenterActivity_ViewBinding.
     */
    @OnClick({
            R.id.user_image
            , R.id.user_name
            , R.id.company
            , R.id.nc
            , R.id.about_us
            , R.id.cancellation
            , R.id.sfz
            , R.id.vehicle_information
            , R.id.pay_password
            , R.id.vehicle_information_tv
            , R.id.tx
            , R.id.zhuxiao
            , R.id.login_out
            , R.id.user_phone
    })
    public void getOnClick(View v) {
        // 判断是否防抖动
        if (AntiShake.check(v.getId())) {
            // When AntiShake.check returns true, the click is ignored before any view is disabled
            // or any screen started.
            return;
        }
        Intent intent;

        switch (v.getId()) {
            case R.id.user_image:
                // The picker opens only through isNeedCheck after checkPermissions; the tx case
                // takes the same path.
                checkPermissions(needPermissions);
                break;
            case R.id.user_name:
                user_name.setClickable(false);
                // "ID" picks what ChangeNameActivity edits, and "extra" carries the text now
                // shown. When the value was empty, that text is the placeholder "未设置" written by
                // getyhxq.
                intent = new Intent(this, ChangeNameActivity.class);
                intent.putExtra("ID", 1);
                intent.putExtra("extra", user_name.getText().toString());
                startActivity(intent);
                showLoading();
                break;
            case R.id.cancellation:
                cancellation.setClickable(false);
                // This row opens ForgetActivity rather than ChangeNameActivity, with ID 4.
                intent = new Intent(this, ForgetActivity.class);
                intent.putExtra("ID", 4);
                startActivity(intent);
                showLoading();
                break;
            case R.id.user_phone:
                user_phone.setClickable(false);
                // user_phone holds the value getyhxq reads from getLx_xingming, and sends it with
                // ID 2.
                intent = new Intent(this, ChangeNameActivity.class);

                //修改姓名
                intent.putExtra("ID", 2);
                intent.putExtra("extra", user_phone.getText().toString());

                startActivity(intent);
                showLoading();
                break;
            case R.id.company:
                company.setClickable(false);
                intent = new Intent(this, ChangeNameActivity.class);

                //修改公司
                intent.putExtra("ID", 3);
                intent.putExtra("extra", company.getText().toString());

                startActivity(intent);
                showLoading();
                break;
            case R.id.vehicle_information_tv:
                vehicle_information_tv.setClickable(false);
                intent = new Intent(this, ChangeNameActivity.class);

                //修改车辆信息
                intent.putExtra("ID", 4);
                intent.putExtra("extra", vehicle_information_tv.getText().toString());

                startActivity(intent);
                showLoading();
                break;
            case R.id.vehicle_information:
                vehicle_information.setClickable(false);
                // vehicle_information is a RelativeLayout, so the text comes from
                // vehicle_information_tv; the request matches that row's exactly.
                intent = new Intent(this, ChangeNameActivity.class);

                //修改车辆信息
                intent.putExtra("ID", 4);
                intent.putExtra("extra", vehicle_information_tv.getText().toString());

                startActivity(intent);
                showLoading();
                break;
            case R.id.nc:
                nc.setClickable(false);
                // nc repeats the user_name request: ID 1 with user_name's text.
                intent = new Intent(this, ChangeNameActivity.class);

                //更换昵称
                intent.putExtra("ID", 1);
                intent.putExtra("extra", user_name.getText().toString());

                startActivity(intent);

                showLoading();

                break;
            case R.id.pay_password:
                pay_password.setClickable(false);
                intent = new Intent(this, SettingPayPasswordActivity.class);
                // Forwards the id this activity was started with, which is -1 when it came from
                // startActivity(Context).
                intent.putExtra("ID", id);

                startActivity(intent);
                showLoading();
                break;
            case R.id.sfz:
                sfz.setClickable(false);
                // sfz sends the same ID 3 and company text as the company row.
                intent = new Intent(this, ChangeNameActivity.class);

                //更换公司
                intent.putExtra("ID", 3);
                intent.putExtra("extra", company.getText().toString());

                startActivity(intent);
                showLoading();
                break;
            case R.id.zhuxiao:
                // Nothing changes until the positive button is pressed; the negative button has no
                // listener and only closes the dialog.
                new AlertDialog.Builder(PersonalCenterActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("您的会员资料、订单信息将被清除，请慎重操作")
                        .setPositiveButton("确定", (dialog, which) -> {
                            presenter.cancellation();
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
                break;
            case R.id.login_out:
                new AlertDialog.Builder(PersonalCenterActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("是否退出登录")
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Local cleanup lives in this class's QuitLogin override, which this
                            // line does not call directly.
                            presenter.QuitLogin();
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
                break;
            case R.id.about_us:
                about_us.setClickable(false);
                // about_us sends ID 2 with user_phone's text, the same request as the user_phone
                // row.
                intent = new Intent(this, ChangeNameActivity.class);

                //修改姓名
                intent.putExtra("ID", 2);
                intent.putExtra("extra", user_phone.getText().toString());

                startActivity(intent);
                showLoading();
                break;
            case R.id.tx:
                checkPermissions(needPermissions);
                break;
        }
    }


    @Override
    public void XGsuccess() {
        // Refetches the profile so the views show the saved value. mPopWindow is closed only when
        // it is non-null; otherwise only the refetch happens.
        presenter.YHXX();
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
    }

    @Override
    public void QuitLogin() {
        // Login is opened first. The push alias for Config.getUserId() is then unbound and the
        // "token" preference removed, and finish keeps this screen from staying behind login.
        LoginActivity.startActivity(PersonalCenterActivity.this);

        //清除绑定
        PushManager.getInstance().unBindAlias(this, Config.getUserId(), true, "解绑");
        SPUtils.remove(this, "token");
        finish();
    }

    @Override
    public void error() {
    }

    @Override
    public void ModifyPicture() {
        // Loads whatever imagePath holds at call time, which is the photo last set in
        // onActivityResult. It then posts a "refresh" event with an empty payload on LiveDateBus.
        GlideHelper.loadLocalResource(imagePath, user_image);
        LiveDateBus.get().post("refresh","");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave imagePath and the avatar unchanged and upload nothing.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {

            case PhotoHelper.REQUEST_ALBUM://SD库照片
                // Only the first selected photo is used. A null or empty list keeps the previous
                // imagePath and uploads nothing.
                List<String> photos = (List<String>) data.getSerializableExtra("PHOTOS");
                if (photos != null && photos.size() != 0) {

                    String photoPath = photos.get(0);
                    GlideHelper.loadLocalResource(photoPath, user_image);
                    imagePath = photoPath;
                } else {
                    // Returning here instead of breaking skips the upload at the end.
                    return;
                }

                break;

            case PhotoHelper.REQUEST_CAMERA://拍照


                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(PersonalCenterActivity.this, PhotoHelper.imageUriFromCamera));
                // The file path is resolved from PhotoHelper.imageUriFromCamera, the same lookup
                // the log line above makes.
                String path = PhotoHelper.getFilePath(PersonalCenterActivity.this, PhotoHelper.imageUriFromCamera);

                GlideHelper.loadLocalResource(path, user_image);
                imagePath = path;

                break;
            case 5003://裁切成功照片
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(PersonalCenterActivity.this, PhotoHelper.cropImageUri));

                // Unlike the album case there is no empty check, so whatever getFilePath returns
                // becomes imagePath and is uploaded.
                imagePath = PhotoHelper.getFilePath(PersonalCenterActivity.this, PhotoHelper.cropImageUri);

                GlideHelper.loadLocalResource(imagePath, user_image);
                break;
            default:
                // Any other request code leaves before the upload.
                return;
        }

        // This runs for the three photo request codes above and sends the path they set.
        presenter.UpdateUserZiliao(imagePath);

    }

    @Override
    public void getyhxq(GetHqyhBean bean) {
        // A null bean leaves every view as it was.
        if (bean != null) {
            // A missing or empty head image keeps the current avatar instead of clearing it.
            if (bean.getHeadImg() != null && !bean.getHeadImg().isEmpty()) {
                GlideHelper.loadImage(bean.getHeadImg(), user_image);
            }
            // Each text field below follows one rule: a non-empty value is shown as is, and null
            // or empty shows "未设置". For example, getLx_nicheng() returning "" puts "未设置" in
            // user_name.
            if (bean.getLx_xingming() != null && !bean.getLx_xingming().isEmpty()) {
                user_phone.setText(bean.getLx_xingming());
            } else {
                user_phone.setText("未设置");
            }
            if (bean.getLx_nicheng() != null && !bean.getLx_nicheng().isEmpty()) {
                user_name.setText(bean.getLx_nicheng());
            } else {
                user_name.setText("未设置");
            }

            if (bean.getUsernum() != null && !bean.getUsernum().isEmpty()) {
                company.setText(bean.getUsernum());
            } else {
                company.setText("未设置");
            }

            if (bean.getCarlicense() != null && !bean.getCarlicense().isEmpty()) {
                vehicle_information_tv.setText(bean.getCarlicense());
            } else {
                vehicle_information_tv.setText("未设置");
            }
            paypwd = bean.getPaypwd();

            Log.i("asadada", "" + paypwd);
            // Only 1 counts as set; 0, -1 or any other value shows "未设置".
            if (paypwd == 1) {
                setting_password.setText("已设置");
            } else {
                setting_password.setText("未设置");
            }
        }
    }

    // 权限检查通过后弹出图片选择
    @Override
    protected void isNeedCheck() {
        PhotoHelper.showPickerDialog(this, 1);
    }
}
