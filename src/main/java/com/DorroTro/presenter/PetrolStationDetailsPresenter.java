/*
 * Adds a station or shop to the favourites or removes it, and reports the server message to the
 * IPetrolStationDetailsView. The user id, token, shop id, shop type and the sczt value are all
 * sent as form parameters rather than headers.
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IPetrolStationDetailsView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class PetrolStationDetailsPresenter extends BasePresenter<IPetrolStationDetailsView> {
    //收藏与取消收藏
    public void collection(String spId,String sptype,String sczt){
        OkHttpUtils.post().url("https://api.fuelstation.example/StationApi/MyShoucangShop")
                .addParams("id",Config.getUserId())
                .addParams("token",Config.getToken())
                .addParams("shopid",spId)
                .addParams("shoptype",sptype)
                .addParams("sczt",sczt)
                .build().execute(new MyCallback() {
            // Neither branch touches the loading indicator. A failure shows a toast and calls
            // error(), and a success forwards only the message text, ignoring the body.
            @Override
            public void mOnError(String message) {
                toast(message);
                error();
            }

            @Override
            public void mOnResponse(String response, String message) {
                weakReference.get().collection(message);
            }
        });
    }
}
