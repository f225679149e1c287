/*
 * Fetches the driver's vehicle details by posting the user id and token as form parameters.
 * fastjson maps the JSON response to VehicleInformatiBean, which is handed to the
 * IVehicleInformationView. A failure hides loading, shows a toast and calls error().
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IVehicleInformationView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.VehicleInformatiBean;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

public class VehicleInformationPresenter extends BasePresenter<IVehicleInformationView> {
    //获取车辆信息
    public void GetCheliangZiliao(){
        OkHttpUtils.post()
              . url("https://api.fuelstation.example/StationApi/GetCheliangZiliao")
                .addParams("id",Config.getUserId())
                .addParams("token",Config.getToken())
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                hideLoading();
                toast(message);
                error();
            }

            @Override
            public void mOnResponse(String response, String message) {
                hideLoading();
                // The body is parsed as plain JSON, with no DES decryption first, unlike the
                // header-authenticated requests that decrypt.
                VehicleInformatiBean vehicleInformatiBean= JSONObject.parseObject(response, VehicleInformatiBean.class);
                weakReference.get().getCarInformation(vehicleInformatiBean);
            }
        });

    }
}
