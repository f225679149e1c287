/*
 * Fetches the driver's profile and builds the four-row function menu. GetIndexUser posts with the
 * token and user id headers, decrypts the reply and passes an IndexUserBean to getIndexUser.
 * getData takes such a bean and turns it into a list of MineBean rows for getFunctionData.
 */
package com.DorroTro.presenter;

import android.util.Log;

import com.DorroTro.Config;
import com.DorroTro.IView.IMineView;
import com.DorroTro.MyCallback;
import com.DorroTro.R;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.IndexUserBean;
import com.DorroTro.bean.MineBean;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class MinePresenter extends BasePresenter<IMineView> {

    public void GetIndexUser() {
        OkHttpUtils
                .post()
                .url("https://api.refuel.example/AboutMe/GetAboutMeInfo")
                .addHeader("TOKEN", Config.getToken())
                .addHeader("Dri_ID", Config.getUserId())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String data, String msg) {
                        hideLoading();
                        // The raw, still-encrypted data is logged before decryption.
                        Log.i("fouwef9ugw",data);
                        String decrypt = DESUtils.decryp(data);
                         IndexUserBean indexUserBean = JSONObject.parseObject(decrypt, IndexUserBean.class);
                        weakReference.get().getIndexUser(indexUserBean);
                    }
                    @Override
                    public void mOnError(String msg) {
                        hideLoading();
                        toast(msg);
                        error();
                    }

                });
    }

    /**
     * indexUserBean must be non-null, because getMessagecount is called on it for both the log and
     * the third row. Only that third row carries a count; the other three pass 0. Rows are added
     * in a fixed order, so inserting one shifts the position of every later row.
     */
    public void getData(IndexUserBean indexUserBean) {
        Log.i("Messagenum","getData: "+indexUserBean.getMessagecount());
        List<MineBean> list = new ArrayList<>();
        list.add(new MineBean(R.mipmap.ic_meorder, "我的订单", 0));
        list.add(new MineBean(R.mipmap.wdscs, "我的收藏", 0));
        list.add(new MineBean(R.mipmap.wdxx, "我的消息",indexUserBean.getMessagecount()));
        list.add(new MineBean(R.mipmap.ic_sijmang, "投诉建议", 0));
        weakReference.get().getFunctionData(list);
    }

}
