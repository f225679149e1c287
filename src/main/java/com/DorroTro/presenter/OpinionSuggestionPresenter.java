/*
 * Fetches one page of the driver's opinion and suggestion records and hands the list, or the
 * failure, to the attached view. The request map carries the user id and token from Config plus
 * paging values. It goes to GetAdviceList on the API object from MyApplication.createApi(), with
 * Transformer.switchSchedulers composed in before subscribing so that the callbacks run on the
 * schedulers that transformer picks.
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IOpinionSuggestionView;
import com.DorroTro.MyApplication;
import com.DorroTro.bean.OpinionSuggestionBean;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

import java.util.LinkedHashMap;

public class OpinionSuggestionPresenter extends BasePresenter<IOpinionSuggestionView> {
    public void getOpinionSuggestionList(int page, int pageSize){
        // A LinkedHashMap keeps the four keys in insertion order; the page argument is sent under
        // the key currPage.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("dri_Id", Config.getUserId());
        map.put("token",Config.getToken());
        map.put("pageSize", pageSize);
        map.put("currPage", page);
        MyApplication.createApi().GetAdviceList(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ArrayData<OpinionSuggestionBean>>() {
            @Override
            protected void onError(int errorCode, String msg) {
                hideLoading();
                toast(msg);

                // The view is told of the failure before any redirect, so it gets this callback
                // even for an expired session.
                weakReference.get().opinionSuggestionOfFail(errorCode, msg);

                // A 401 code also sends the user to the login flow through the application
                // instance.
                if (errorCode == 401) {
                    ((MyApplication) MyApplication.instance()).toLogin();
                }
            }

            @Override
            protected void onSuccess(ArrayData<OpinionSuggestionBean> data) {
                hideLoading();
                // Only the list inside the ArrayData wrapper reaches the view, through
                // data.getData().
                weakReference.get().getOpinionSuggestionList(data.getData());
            }
        });


    }
}
