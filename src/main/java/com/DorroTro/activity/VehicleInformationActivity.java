/*
 * Shows and edits a user's vehicle record: owner, plate number, model, a registration date and two
 * licence photos. On start the presenter is asked for stored data, and getCarInformation copies
 * that data into the views. Tapping a photo slot records which slot was chosen in type and asks
 * for the camera permission; the image taken or picked comes back through onActivityResult, which
 * stores its local path. Saving reads every field at that moment into an
 * UpdateCheliangZiliaoHelper, and successful reacts to the returned code by posting an update on
 * LiveDateBus and closing the screen.
 */
package com.DorroTro.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.IView.IVehicleInformationView;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.ModifyNameBean;
import com.DorroTro.bean.VehicleInformatiBean;
import com.DorroTro.presenter.VehicleInformationPresenter;
import com.DorroTro.util.DateUtils;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.DorroTro.util.UpdateCheliangZiliaoHelper;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.utils.DD;

import java.util.Date;
import java.util.List;

/**
 * 车辆信息
 */
public class VehicleInformationActivity extends PresenterBaseActivity<IVehicleInformationView, VehicleInformationPresenter> implements UpdateCheliangZiliaoHelper.UpDataHelper, IVehicleInformationView {

    @BindView(R.id.vehicle_license)
    ImageView vehicle_license;
    @BindView(R.id.driving_licence)
    ImageView driving_licence;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.vehicle_owner)
    EditText vehicle_owner;
    @BindView(R.id.license_plate_number)
    EditText license_plate_number;
    @BindView(R.id.models)
    EditText models;
    /**
     * Only the camera permission is requested before the photo picker is opened.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA,
    };
    /**
     * Which photo slot the next image result fills: 1 means the vehicle_license view and path, and
     * onActivityResult sends every other value, including the default 0, to the driving_licence
     * slot.
     */
    private int type;
    private UpdateCheliangZiliaoHelper helper;
    /**
     * Local file paths of images picked on this screen. They stay empty until a photo is chosen,
     * because getCarInformation only loads server images into the views and never sets these, so a
     * save without new photos passes empty strings.
     */
    private String vehicleLicense = "";
    private String drivingLicence = "";

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, VehicleInformationActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_information;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("车辆信息");
        // The stored record is expected back through getCarInformation, which fills the form.
        presenter.GetCheliangZiliao();
    }


    @Override
    protected VehicleInformationPresenter createPresenter() {
        return new VehicleInformationPresenter();
    }

    @OnClick({R.id.vehicle_license, R.id.driving_licence, R.id.vehicle_information, R.id.save})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.vehicle_license://行驶证
                // type must be set before the permission check so that the later image result
                // lands in the slot the user tapped.
                type = 1;
                checkPermissions(needPermissions);
                break;
            case R.id.driving_licence://驾驶证
                type = 2;
                checkPermissions(needPermissions);
                break;
            case R.id.vehicle_information://日期
                showDatePicker();
                break;
            case R.id.save:
                // The helper is built on every save, from the field values and photo paths read at
                // that moment.
                    helper = new UpdateCheliangZiliaoHelper(this, Config.getToken(), Config.getUserId(), vehicle_owner.getText().toString().trim(), license_plate_number.getText().toString().trim(), models.getText().toString().trim(), vehicleLicense, drivingLicence, mDate.getText().toString().trim(), this);
                // The helper was given this activity, which implements UpDataHelper, as its final
                // constructor argument.
                helper.UpdateCheliangZiliao();
                break;
        }
    }

    @Override
    protected void isNeedCheck() {
        // Opens PhotoHelper's picker dialog with argument 1; the chosen image arrives in
        // onActivityResult under one of the request codes handled there.
        PhotoHelper.showPickerDialog(this, 1);
    }

    private void showDatePicker() {
        TimePickerBuilder pickerView = new TimePickerBuilder(VehicleInformationActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The formatted text is what save later reads back from mDate, so the picked Date
                // itself is never stored.
                mDate.setText(DateUtils.dateToStrDate(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("")//默认不显示标题
                .isDialog(false)//是否显示为对话框样式
                .build();
        pickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here, before any URI or the data intent is read.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case PhotoHelper.REQUEST_CAMERA: {
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                // The camera image's URI is taken from the static PhotoHelper.imageUriFromCamera
                // rather than from the result intent.
                String imgPath = PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera);
                if (type == 1) {
                    GlideHelper.loadLocalResource(imgPath, vehicle_license);
                    vehicleLicense = imgPath;
                } else {
                    GlideHelper.loadLocalResource(imgPath, driving_licence);
                    drivingLicence = imgPath;
                }
                break;
            }
            case PhotoHelper.REQUEST_ALBUM: {
                // Album results carry a serializable list under the "PHOTOS" key. Only the first
                // entry is used, and a null or empty list leaves both slots unchanged.
                List<String> imgs = (List<String>) data.getSerializableExtra("PHOTOS");
                if (imgs != null && imgs.size() != 0) {
                    String imgPath = imgs.get(0);
                    if (type == 1) {
                        GlideHelper.loadLocalResource(imgPath, vehicle_license);
                        vehicleLicense = imgPath;
                    } else {
                        GlideHelper.loadLocalResource(imgPath, driving_licence);
                        drivingLicence = imgPath;
                    }
                }
                break;
            }
            // Handled like the camera result, except that the path comes from
            // PhotoHelper.cropImageUri.
            case 5003: {
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                String imgPath = PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri);
                if (type == 1) {
                    GlideHelper.loadLocalResource(imgPath, vehicle_license);
                    vehicleLicense = imgPath;
                } else {
                    GlideHelper.loadLocalResource(imgPath, driving_licence);
                    drivingLicence = imgPath;
                }
                break;
            }
        }
    }

    @Override
    public void successful(int code, String msg) {
        // Only Config.OK broadcasts a ModifyNameBean named "perfect" on the "ModifyNameBean" key
        // and closes the screen; the toast and logonFailure below run for every code, OK included.
        if (code == Config.OK) {
            ModifyNameBean modifyNameBean = new ModifyNameBean();
            modifyNameBean.setName("perfect");
            LiveDateBus.get().post("ModifyNameBean", modifyNameBean);
            finish();
        }
        toast(msg);
        logonFailure(code);
    }

    @Override
    public void error() {

    }

    @Override
    public void getCarInformation(VehicleInformatiBean vehicleInformatiBean) {
        // A null record leaves the form as it was laid out.
        if (vehicleInformatiBean != null) {
            vehicle_owner.setText(vehicleInformatiBean.getChe_suoyouren());
            license_plate_number.setText(vehicleInformatiBean.getChe_paihao());
            models.setText(vehicleInformatiBean.getChe_xing());
            // Server photos are loaded straight from the bean into the image views: che_jsz_zp
            // goes into driving_licence and che_xsz_zp into vehicle_license.
            GlideHelper.loadImage(vehicleInformatiBean.getChe_jsz_zp(), driving_licence);
            GlideHelper.loadImage(vehicleInformatiBean.getChe_xsz_zp(), vehicle_license);
            mDate.setText(vehicleInformatiBean.getChe_xsz_zcdata());
        }
    }
}
