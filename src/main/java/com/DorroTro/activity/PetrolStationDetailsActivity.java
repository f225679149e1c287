/*
 * Shows one petrol station's details and lets the driver favourite it, navigate to it or start
 * paying there. initView reads the station id from the launching Intent and posts it with the
 * stored location and credentials. The DES-decrypted reply is parsed into bean and
 * informationBeanList and drawn by showStationDetails, which also keeps it in beans. Several
 * clicks depend on that reply and are skipped while it is missing: payment reads bean, navigation
 * reads beans and the collection button reads informationBeanList. Speech started on the pay path
 * is stopped when its dialog closes or the activity is destroyed.
 */
package com.DorroTro.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.IView.IPetrolStationDetailsView;
import com.DorroTro.MyCallback;
import com.DorroTro.R;
import com.DorroTro.adapter.PetrolStationActivityAdapter;
import com.DorroTro.adapter.PetrolStationDetailsAdapter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.GasStationInformationBean;
import com.DorroTro.bean.GasStationOilPriceBean;
import com.DorroTro.bean.JyzxqBean;
import com.DorroTro.presenter.PetrolStationDetailsPresenter;
import com.DorroTro.util.AntiShake;
import com.DorroTro.util.CalculationDistanceUtil;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.DorroTro.util.LngLatUtil;
import com.DorroTro.util.SystemTTS;
import com.DorroTro.widget.RoundAngleImageView;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.veldazo.library.helper.GlideHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for PetrolStationDetailsPresenter, which reports favourite results through
 * collection and error. It is also the navigation callback handed to AmapNaviPage.
 */
public class PetrolStationDetailsActivity extends PresenterBaseActivity<IPetrolStationDetailsView, PetrolStationDetailsPresenter>
        implements IPetrolStationDetailsView, INaviInfoCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.activity_list)
    RecyclerView activity_list;
    @BindView(R.id.open)
    ImageView open;
    @BindView(R.id.image)
    RoundAngleImageView imageView;
    @BindView(R.id.gas_station_name)
    TextView gas_station_name;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.collection)
    TextView collection;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.sc)
    RadioButton sc;
    @BindView(R.id.scsc)
    RelativeLayout scsc;
    @BindView(R.id.image_go)
    TextView image_go;
    /**
     * Holds the reply parsed as GasStationInformationBean in a one-element list. It stays null
     * until the details request succeeds, and collection flips the scisok string of its single
     * element.
     */
    List<GasStationInformationBean> informationBeanList;
    private PetrolStationDetailsAdapter adapter;
    private List<GasStationOilPriceBean> list;
    private String gasStationID;
    private boolean isOpen;
    private PetrolStationActivityAdapter activityAdapter;
    private SystemTTS systemTTS;
    private List<GasStationOilPriceBean> oilPriceBeans;
    private AlertDialog.Builder builder;
    /**
     * Details reply used by the pay button. It is set in the response callback just before
     * showStationDetails copies the same object into beans.
     */
    private JyzxqBean bean;
    /**
     * Same reply object as bean, assigned by showStationDetails and read by both navigation
     * buttons.
     */
    private JyzxqBean beans;
    /**
     * Mirrors the sc radio button's favourite state. The starting true is replaced from the
     * reply's scisok once the details arrive.
     */
    boolean isFavorite = true;

    /**
     * Launches this screen with the station id under the extra key that initView reads back.
     */
    public static void startActivity(Context context, String gasStationID) {
        Intent intent = new Intent(context, PetrolStationDetailsActivity.class);
        intent.putExtra("gasStationID", gasStationID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_petrol_station_details;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("加油站");
        setLiftBack(true);
        // The id becomes the OilStandID and shopid request parameters, so it must be read before
        // the request below is sent.
        gasStationID = getIntent().getStringExtra("gasStationID");//加油站ID


        GetJiayouzhanMore();

    }

    @Override
    protected PetrolStationDetailsPresenter createPresenter() {
        return new PetrolStationDetailsPresenter();
    }

    /**
     * Posts the station id with the stored device longitude and latitude, plus user id and token
     * headers. MyCallback errors are shown as a toast.
     */
    private void GetJiayouzhanMore() {//加油站详情
        OkHttpUtils
                .post()
                .url("https://api.fuelapp.example/Order/OilStandDetials")
                .addParams("OilStandID", gasStationID + "")
                .addParams("Longitude", Config.getLongitude())
                .addParams("Latitude", Config.getLatitude())
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String error) {
                        PetrolStationDetailsActivity.this.toast(error);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        // The body is DES-decrypted first. The same JSON text is then parsed
                        // twice: into the details bean, and into the information bean wrapped in a
                        // one-element list.
                        String json = DESUtils.decryp(response);
                        Log.i("cn9uwvdcyhw", "mOnResponse: " + json);
                        bean = JSONObject.parseObject(json, JyzxqBean.class);
                        informationBeanList = java.util.Collections.singletonList(JSONObject.parseObject(json, GasStationInformationBean.class));
                        showStationDetails(bean);
                    }
                });
    }

    private void initRecyclerView() {
        if (list == null) {
            list = new ArrayList<>();

        }
        //设置油价布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PetrolStationDetailsAdapter();
        recyclerView.setAdapter(adapter);

        //设置活动布局管理器
        activity_list.setLayoutManager(new LinearLayoutManager(this));
        activityAdapter = new PetrolStationActivityAdapter();
        activity_list.setAdapter(activityAdapter);
    }


    @OnClick({R.id.collection, R.id.image_go, R.id.sc, R.id.scsc,
            R.id.go_refuel, R.id.open, R.id.go_pay})
    public void getOnClick(View view) {
        // When AntiShake.check returns true for this view id, the click is ignored before any
        // branch runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.collection://收藏
                if (informationBeanList != null) {
                    // Sends the current scisok so the presenter can tell which way to toggle; the
                    // outcome comes back through collection.
                    presenter.collection(gasStationID, "0", informationBeanList.get(0).getScisok());
                }
                break;
            case R.id.go_pay:
                if (bean != null && bean.getLx_gsname_jc() != null) {
                    if (systemTTS == null) {
                        systemTTS = SystemTTS.getInstance(PetrolStationDetailsActivity.this);
                    }
                    // Announces the chosen station and its reported distance by speech before the
                    // distance check runs.
                    systemTTS.playText("您选择的油站是" + bean.getLx_gsname_jc() + bean.getLx_gsname() + "距离您" + bean.getDistance() + "千米，开车请注意安全");

                    // Both points are built longitude first, with the station's getDt_jing in the
                    // same slot as the device longitude.
                    LngLatUtil myLngLat = new LngLatUtil(Double.parseDouble(Config.getLongitude()),
                            Double.parseDouble(Config.getLatitude()));
                    LngLatUtil stationLngLat = new LngLatUtil(bean.getDt_jing(),
                            bean.getDt_wei());
                    double metres = CalculationDistanceUtil.calculateLineDistance(myLngLat, stationLngLat);
                    // - 距离不远，直接到收银台
                    if (metres < 50) {
                        CreateOrderActivity.startActivity(PetrolStationDetailsActivity.this, gasStationID);
                        // - 距离过远，提示确认
                    } else {
                        builder = new AlertDialog.Builder(this);
                        builder.setTitle("温馨提示");
                        builder.setMessage(Html.fromHtml("与加油站距离过远，请确认<font color=\"#FF0000\" size=\"5\">" + bean.getLx_gsname_jc() + "(" + bean.getLx_gsname() + ")</font> 是否是您加油的站点？"));
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            //到确定付款页面

                            CreateOrderActivity.startActivity(PetrolStationDetailsActivity.this, gasStationID);
                        });
                        builder.setNegativeButton("取消", (dialog, which) -> dialogDismiss(dialog));
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        // Stops the speech whenever the dialog closes, whichever button or gesture
                        // closed it.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                if (systemTTS != null) {
                                    systemTTS.stopSpeak();
                                }
                            }
                        });
                    }

                }
                break;
            case R.id.go_refuel://到达加油站
                // Needs the reply and a non-empty stored longitude, since goNavigation parses the
                // stored coordinates as doubles. getDt_wei is passed as the latitude argument.
                if (beans != null && Config.getLongitude().length() > 0) {
                    goNavigation(beans.getDt_wei(), beans.getDt_jing(), beans.getLx_gsname());
                } else {
                    toast("获取经纬度失败");
                }
                break;
            // The open view is bound to this handler, but a click on it does nothing.
            case R.id.open:
                break;
            case R.id.image_go:
                if (beans != null && Config.getLongitude().length() > 0) {
                    goNavigation(beans.getDt_wei(), beans.getDt_jing(), beans.getLx_gsname());
                } else {
                    toast("获取定位失败");
                }
                break;
            // The label flips before the server answers. sczt 1 is sent when leaving the favourite
            // state and 0 when entering it, and the reply only produces a toast.
            case R.id.scsc://收藏
                if (isFavorite) {
                    sc.setChecked(false);
                    sc.setText("未收藏");
                    setFavoriteRemote(1);
                    isFavorite = false;
                } else if (!isFavorite) {
                    sc.setChecked(true);
                    sc.setText("已收藏");
                    setFavoriteRemote(0);
                    isFavorite = true;
                }
                break;
            // Same toggle as scsc, so tapping either the button or its surrounding layout gives
            // one result.
            case R.id.sc:
                if (isFavorite) {
                    sc.setChecked(false);
                    sc.setText("未收藏");
                    setFavoriteRemote(1);
                    isFavorite = false;
                } else if (!isFavorite) {
                    sc.setChecked(true);
                    sc.setText("已收藏");
                    setFavoriteRemote(0);
                    isFavorite = true;
                }
                break;

        }
    }

    /**
     * 导航到指定点
     */
    private void goNavigation(double latitude, double longitude, String title) {
        LatLng mStartLatlng = new LatLng(Double.parseDouble(Config.getLatitude()), Double.parseDouble(Config.getLongitude()));
        LatLng mEndLatlng = new LatLng(latitude, longitude);

        Poi start = new Poi("我的位置", mStartLatlng, "");
        Poi end = new Poi(title, mEndLatlng, "");

        AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);

        params.setUseInnerVoice(true);
        AmapNaviPage.getInstance().showRouteActivity(this, params, PetrolStationDetailsActivity.this);
    }

    /**
     * Used by the cancel button: closes the dialog and stops any speech in progress.
     */
    private void dialogDismiss(DialogInterface dialog) {
        dialog.dismiss();
        if (systemTTS != null) {
            systemTTS.stopSpeak();
        }
    }

    @Override
    public void error() {

    }

    /**
     * Presenter callback after a collection request, flipping the button by the scisok string of
     * informationBeanList's element. "0" becomes "1" with the red filled style; any other value
     * becomes "0" with the outline style.
     */
    @Override
    public void collection(String str) {
        toast(str);
        if (informationBeanList.get(0).getScisok().equals("0")) {
            collection.setText("已收藏");
            collection.setBackgroundResource(R.drawable.login_red_bg);
            collection.setTextColor(getResources().getColor(R.color.white));
            informationBeanList.get(0).setScisok("1");
        } else {
            collection.setText("未收藏");
            informationBeanList.get(0).setScisok("0");
            collection.setBackgroundResource(R.drawable.collection_red_line_bg);
            collection.setTextColor(getResources().getColor(R.color.col_f13d3f));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Stops speech so an announcement does not keep playing after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (systemTTS != null) {
            systemTTS.stopSpeak();
        }
    }

    /**
     * Fills the header from the reply. The name shows as the short name, then the full name in
     * brackets, and a rating of 4 shows as "服务水平：4.0". Each call makes new local adapters and
     * hands them the reply's price and activity lists.
     */
    private void showStationDetails(JyzxqBean b) {
        beans = b;
        gas_station_name.setText(b.getLx_gsname_jc() + "(" + b.getLx_gsname() + ")");
        distance.setText(b.getDistance() + "km  ");
        address.setText(b.getLx_dizhi());
        GlideHelper.loadImage(b.getBannerimg(), imageView);
        ratingBar.setRating(b.getStarts());
        service.setText("服务水平：" + b.getStarts() + ".0");
        //设置油价布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PetrolStationDetailsAdapter adapter = new PetrolStationDetailsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(b.getOliProductList());

        //设置活动布局管理器
        activity_list.setLayoutManager(new LinearLayoutManager(this));
        PetrolStationActivityAdapter activityAdapter = new PetrolStationActivityAdapter();
        activity_list.setAdapter(activityAdapter);
        activityAdapter.setNewData(b.getOilActivityList());
        // scisok 0 means not a favourite; any other value marks it as a favourite and sets
        // isFavorite to match.
        if (b.getScisok() == 0) {
            sc.setChecked(false);
            sc.setText("未收藏");
            isFavorite = false;
        } else {
            sc.setChecked(true);
            sc.setText("已收藏");
            isFavorite = true;
        }
    }

    /**
     * No custom views are supplied to the navigation page, and the navigation callbacks that
     * follow are left empty.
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
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    /**
     * Sends the favourite change for this station with shoptype 0. sczt comes from the toggle in
     * getOnClick, and both success and failure only show a toast.
     */
    private void setFavoriteRemote(int sczt) {//收藏
        OkHttpUtils
                .post()
                .url("https://api.fuelapp.example/Order/MyShoucangShop")

                .addParams("sczt", sczt + "")
                .addParams("shopid", gasStationID + "")
                .addParams("shoptype", "0")                 //类型  0:加油站
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String error) {
                        PetrolStationDetailsActivity.this.toast(error);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        PetrolStationDetailsActivity.this.toast(msg);

                    }
                });
    }
}
