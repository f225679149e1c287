/*
 * Loads one page of the user's complaints through the RxJava API client built by MyApplication
 * instead of OkHttpUtils. DataObserver splits the outcome into onError with a code and message and
 * onSuccess with the decoded ArrayData. Both paths hide loading and report to the view; a 401 code
 * also sends the app to the login screen.
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IComplaintManagementView;
import com.DorroTro.MyApplication;
import com.DorroTro.bean.ComplaintManagementBean;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

import java.util.LinkedHashMap;

public class ComplaintManagementPresenter extends BasePresenter<IComplaintManagementView> {
    /**
     * 获取投诉列表
     */
    public void getComplaintManagementList(int pageSize, int currPage) {
        // Parameters go in a LinkedHashMap, so they keep the order they are put in: pageSize,
        // currPage, dri_id, token.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("pageSize", pageSize);
        map.put("currPage", currPage);
        map.put("dri_id", Config.getUserId());
        map.put("token", Config.getToken());
        // A new API instance is taken from MyApplication for each call, and the schedulers
        // transformer is applied before subscribing.
        MyApplication.createApi()
                .GetComplaint(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<ComplaintManagementBean>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                        // The view is told of the failure first, and only then does a 401 code
                        // switch to login through the application instance.
                        weakReference.get().complaintManagementOfFail(code, message);
                        if (code == 401) {
                            ((MyApplication) MyApplication.instance()).toLogin();
                        }
                    }

                    @Override
                    protected void onSuccess(ArrayData<ComplaintManagementBean> data) {
                        hideLoading();
                        // Only the list inside ArrayData is handed to the view, not the wrapper
                        // itself.
                        weakReference.get().getComplaintManagementList(data.getData());
                    }
                });
    }

}
