/*
 * Shows an AMap map with a marker for each nearby station fetched from the server. initView
 * forwards onCreate to the MapView and posts a request carrying the user id and token headers. The
 * response is DES-decrypted and parsed into MapBean objects, then handed to initMap. initMap gets
 * the map once, adds the markers, enables the scale control and starts a one-shot location fix.
 * The lifecycle overrides forward each callback to the MapView.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.DorroTro.Config;
import com.DorroTro.MyCallback;
import com.DorroTro.R;
import com.DorroTro.adapter.MyInfoWindow;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.MapBean;
import com.DorroTro.bean.RefuelBean;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.alibaba.fastjson.JSONArray;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowNearbyMapActivity extends PresenterBaseActivity implements AMap.OnMyLocationChangeListener, AMap.OnMapClickListener {

    @BindView(R.id.map)
    MapView mapView;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private UiSettings mUiSettings;
    private MyInfoWindow myInfoWindow;
    /**
     * The latest station list from the server; initMap stores it here before addMoreMarket reads
     * it.
     */
    List<MapBean> lists ;

    public static void startActivity(Context context, List<RefuelBean> listData){
        Intent intent = new Intent(context, ShowNearbyMapActivity.class);
        // The list is cast to Serializable, so the list object passed in must implement it, or the
        // cast throws ClassCastException.
        intent.putExtra("listData", (Serializable) listData);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_nearby_map;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before the map is used.
        mapView.onCreate(savedInstanceState);
        setLiftBack(true);
        setTitle("附近加油站");
        // The user id and token from Config are sent as request headers.
        OkHttpUtils.post()
                .url("https://api.refuel-app.example/Home/GetLonLat")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String errMsg) {

                toast(errMsg);
            }

            @Override
            public void mOnResponse(String response, String msg) {
                // The response body is encrypted, so it is decrypted before being parsed as a JSON
                // array of MapBean.
                String json = DESUtils.decryp(response);
                Log.i("aaacsdcsaaaa", "mOnResponse: "+json);

                List<MapBean> list = JSONArray.parseArray(json, MapBean.class);
                initMap(list);
            }
        });

    }

    private void initMap(List<MapBean> list) {
        lists = list;
        // aMap is null only on the first call, so markers, UI settings and location are set up
        // once; a later call only replaces lists and registers the location listener again,
        // without adding markers.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMapClickListener(this);
            // A null or empty list adds no markers but still sets up the map and location.
            if (list == null || list.size() == 0){

            }else {
                addMoreMarket();
            }

            //得到UiSettings对象
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setScaleControlsEnabled(true);
            setUpMap();
        }
        aMap.setOnMyLocationChangeListener(this);
    }

    private void addMoreMarket() {
        List<BitmapDescriptor> bitmapDescriptors = new ArrayList<BitmapDescriptor>();
        float color1 = 240;
        float color2 = 0;
        float color3 = 60;
        bitmapDescriptors.add(BitmapDescriptorFactory.defaultMarker(color1));
        bitmapDescriptors.add(BitmapDescriptorFactory.defaultMarker(color2));
        bitmapDescriptors.add(BitmapDescriptorFactory.defaultMarker(color3));
        for (int i = 0; i < lists.size(); i++) {
              // Each station becomes a marker at LatLng(dt_wei, dt_jing); the snippet packs
              // address, distance and station id into one string, split by "<==>" and then
              // "<===>".
              aMap.addMarker(new MarkerOptions().anchor(0.5f,0.5f)
                    .position(new LatLng(lists.get(i).getDt_wei(), lists.get(i).getDt_jing()))
                    .title(lists.get(i).getLx_gsname_jc())
                    .snippet(lists.get(i).getLx_dizhi() + "<==>" +  lists.get(i).getDistance()  + "<===>" + lists.get(i).getJyz_id())
                    .draggable(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.wddt))));
        }

        // A single MyInfoWindow object serves as the info window adapter and also as the listener
        // for info window clicks and marker clicks.
        myInfoWindow = new MyInfoWindow(ShowNearbyMapActivity.this);
        aMap.setInfoWindowAdapter(myInfoWindow);
        aMap.setOnInfoWindowClickListener(myInfoWindow);
        aMap.setOnMarkerClickListener(myInfoWindow);
    }

    private void setUpMap() {
        myLocationStyle = new MyLocationStyle();

        aMap.setMyLocationStyle(myLocationStyle);
        //定位一次，且将视角移动到地图中心点
        aMap.setMyLocationStyle(
                myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));

        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // The zoom is fixed at 11.55 for the starting view.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(11.55f));
    }


    @Override
    public void onMyLocationChange(Location location) {

    }

    /**
     * The AMap MapView must get each lifecycle call from its host activity: resume, pause, save
     * state and destroy are all forwarded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * There is no presenter; the request is made directly in initView.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void error() {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }
}
