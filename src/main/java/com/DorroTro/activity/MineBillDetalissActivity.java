/*
 * Shows the details of one bill. initView reads the bill id from the launching intent, and
 * Xiangqing posts it to the bill-details endpoint with the user id and token from Config as
 * headers. The reply is DES-decrypted, parsed into a ZhangdanBean and written into four text views
 * by Zhangzhchao. The navigation and view callbacks this class implements have empty bodies.
 */
package com.DorroTro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.DorroTro.Config;
import com.DorroTro.IView.IPetrolStationDetailsView;
import com.DorroTro.IView.IZhangdanxqView;
import com.DorroTro.MyCallback;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.MienMessageBean;
import com.DorroTro.bean.MineBillBean;
import com.DorroTro.bean.ZhangdanBean;
import com.DorroTro.presenter.ZhangdanPresenter;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.zhy.http.okhttp.OkHttpUtils;

public class MineBillDetalissActivity extends PresenterBaseActivity<IZhangdanxqView, ZhangdanPresenter> implements IPetrolStationDetailsView, INaviInfoCallback {

    private MienMessageBean bean;
    ZhangdanBean beans;
    /**
     * These view fields are package-visible so that MineBillDetalissActivity_ViewBinding can
     * assign them; they stay null until binding has run, and Zhangzhchao needs them bound.
     */
    @BindView(R.id.ddsj)
    TextView ddsj;
    @BindView(R.id.ddbh)
    TextView ddbh;
    @BindView(R.id.czsm)
    TextView czsm;
    @BindView(R.id.czsmt)
    TextView czsmt;
    @BindView(R.id.ddbhss)
    LinearLayout ddbhs;
    @BindView(R.id.spleix)
    LinearLayout spleix;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.splx)
    TextView splx;
    String dingdan = "";

    public static void startActivity(MineBillActivity activity, MineBillBean mineBillBean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bill_detaliss;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("账单详情");
        Intent intent = getIntent();
        // Both extras fall back to -1 when absent, so a launch without "ID" still sends a request,
        // with billId "-1".
        int id = intent.getIntExtra("ID", -1);
        int sp_type = intent.getIntExtra("sp_type", -1);
        Xiangqing(id, sp_type);
    }
    private void Xiangqing(int id, int sp_type) {
        // The id becomes a form parameter through string concatenation (42 becomes "42"). The
        // outcome arrives later in one of the two MyCallback methods below, not as a return value.
        OkHttpUtils
                .post()
                .url("https://api.example/Order/GetBillDetails")
                .addParams("billId", "" + id)
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String error) {
                        MineBillDetalissActivity.super.toast(error); // this screen's toast() shows nothing
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        MineBillDetalissActivity.this.toast("aa");
                        // The body is encrypted, so it goes through DESUtils.decryp before
                        // fastjson maps its JSON fields onto ZhangdanBean by property name.
                        ZhangdanBean billDetails = JSONObject.parseObject(DESUtils.decryp(response), ZhangdanBean.class);
                        Zhangzhchao(billDetails);
                    }
                });
    }

    /**
     * Copies four fields of the parsed bill into the bound views. Appending "" turns the money
     * value into text, so 12.5 is shown as "12.5". splx, ddbh and czsmt keep whatever the layout
     * gave them.
     */
    private void Zhangzhchao(ZhangdanBean beans) {
        type.setText(beans.getZd_title());
        money.setText(beans.getZd_money() + "");
        ddsj.setText(beans.getCreatetime());
        czsm.setText(beans.getZd_cont());
    }
    @Override
    protected ZhangdanPresenter createPresenter() {
        return null;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    public void error() {

    }

    /**
     * The navigation callbacks from here on do nothing, and the two view getters return null, so
     * no custom navigation views are supplied.
     */
    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void collection(String message) {

    }

    @Override
    public void logonFailure(int code) {

    }
}
