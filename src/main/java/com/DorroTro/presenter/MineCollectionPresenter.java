/*
 * Loads the list from MyShoucangShop_List and removes entries through ManagerFavorite, both with
 * the user id and token headers. The list request also sends the longitude and latitude stored in
 * Config. The decrypted reply is parsed as a JSON array of MineCollectionBean.
 */
package com.DorroTro.presenter;

import android.util.Log;

import com.DorroTro.Config;
import com.DorroTro.IView.IMineCollectionView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.MineCollectionBean;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.alibaba.fastjson.JSONArray;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class MineCollectionPresenter extends BasePresenter<IMineCollectionView> {
    /**
     * The page size is fixed at 1000; currPage is sent as given.
     */
    public void MyShoucangShop_List(String currPage){
        OkHttpUtils
                .post()
                .url("https://api.refuel.example/Order/MyShoucangShop_List")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("pageSize","1000")
                .addParams("currPage",currPage)
                .addParams("jingdu",Config.getLongitude())
                .addParams("weidu",Config.getLatitude())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String data, String msg) {
                        hideLoading();
                        String decrypt = DESUtils.decryp(data);
                        Log.i("nsodcb9wbycbd", "mOnResponse: " + decrypt);
                        List<MineCollectionBean> mineCollectionBeans = JSONArray.parseArray(decrypt, MineCollectionBean.class);
                        // The second argument is always 1, whatever page was requested.
                        weakReference.get().getMineCollectionList(mineCollectionBeans,1);

                    }

                    // Failure calls error() without a toast, while qxsc toasts without calling
                    // error().
                    @Override
                    public void mOnError(String msg) {
                        hideLoading();
                        error();
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void qxsc(String OilStandIDs){
        // OilStandIDs is sent as a single string exactly as the caller built it. Success ignores
        // the reply and calls getqxscfh.
        OkHttpUtils
                .post()
                .url("https://api.refuel.example/Order/ManagerFavorite")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("OilStandIDs", OilStandIDs)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String data, String msg) {

                        weakReference.get().getqxscfh();

                    }

                    @Override
                    public void mOnError(String msg) {
                        toast(msg);
                    }
                });
    }
}
