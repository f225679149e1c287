/*
 * Submits a text-only suggestion through the API object from MyApplication.createApi(). The user
 * id, token, a fixed type, an empty P_Img and the description go in one map passed to AdviceAdd.
 * Success calls hideLoading and the view's submit. Errors toast, and for code 401 also send the
 * app to login.
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IOpinionSuggestionEditorView;
import com.DorroTro.MyApplication;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

import java.util.LinkedHashMap;

public class OpinionSuggestionEditorPresenter extends BasePresenter<IOpinionSuggestionEditorView> {

    public void submit(String Descs ) {

        // LinkedHashMap keeps insertion order, so the parameters are iterated in the order they
        // are put.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("Dri_ID", Config.getUserId());
        params.put("TOKEN", Config.getToken());
        // CA_Type is fixed to "1" here, whereas ComplaintsPresenter takes the type from its
        // caller.
        params.put("CA_Type", "1" );
        params.put("P_Img", "");
        params.put("Descs", Descs);
        MyApplication
                .createApi()
                .AdviceAdd(params)
                .compose(Transformer.<ObjectData<String>>switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                        // Code 401 alone triggers MyApplication.toLogin; any other code ends after
                        // the toast.
                        if (code == 401) {
                            ((MyApplication) (MyApplication.instance())).toLogin();
                        }
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> StringObjectData) {
                        hideLoading();
                        weakReference.get().submit();
                    }
                });
    }

}
