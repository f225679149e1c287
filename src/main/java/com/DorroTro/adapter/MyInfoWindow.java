/*
 * Gives AMap a custom info window for petrol station markers and also serves as the marker and
 * info-window click listener. getInfoWindow inflates item_info_window and splits the marker
 * snippet into an address, a distance and a station id. It then wires three taps. The distance
 * starts AMap driving navigation from the position held in Config. The window body hides the
 * window. The contact button opens PetrolStationDetailsActivity with the station id. The two click
 * callbacks only return or do nothing.
 */
package com.DorroTro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.DorroTro.Config;
import com.DorroTro.MyApplication;
import com.DorroTro.R;
import com.DorroTro.activity.PetrolStationDetailsActivity;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;

public class MyInfoWindow implements AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener {

    private static final String TAG = "MyInfoWindow";
    private Context context;
    /**
     * Last marker a window was built for; getMarker returns it, and it stays null until AMap first
     * asks for a window.
     */
    private Marker myMarker;

    public MyInfoWindow(Context context) {
        this.context = context;
    }

    public Marker getMarker() {
        return myMarker;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        myMarker = marker;
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_window, null);
        LinearLayout infoWindow = view.findViewById(R.id.info_window);
        TextView infoTitle = view.findViewById(R.id.info_title);
        TextView infoAddress = view.findViewById(R.id.info_address);

        TextView distance = view.findViewById(R.id.distance);
        TextView contactMerchant = view.findViewById(R.id.contact_merchant);

        // 站点名称
        infoTitle.setText(marker.getTitle());

        // 站点地址&距离&联系商家
        String snippet = marker.getSnippet();
        // The snippet must read address, "<==>", distance, "<===>", station id. For "Road
        // 1<==>2.5<===>17" this gives the address "Road 1". If "<==>" is missing, indexOf returns
        // -1 and substring throws.
        String address = snippet.substring(0, snippet.indexOf("<==>"));
        String distanceAndId = snippet.substring(snippet.indexOf("<==>"));
        // distanceAndId starts with the 4-character "<==>", so skipping 4 characters gives "2.5"
        // in the example above.
        String distanceStr = distanceAndId.substring(4, distanceAndId.indexOf("<===>"));
        String stationIdPart = distanceAndId.substring(distanceAndId.indexOf("<===>"));

        // 站点地址
        infoAddress.setText(address);
        // 站点与我距离
        distance.setText(distanceStr + "km");
        // 跳转高德地图导航
        distance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Config holds the coordinates as strings, so a non-numeric value throws
                // NumberFormatException when the distance is tapped.
                LatLng startPoint = new LatLng(Double.parseDouble(Config.getLatitude()), Double.parseDouble(Config.getLongitude()));
                LatLng endPoint = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                Poi start = new Poi("我的位置", startPoint, "");
                Poi end = new Poi(marker.getTitle(), endPoint, "");
                AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
                params.setUseInnerVoice(true);

                AmapNaviPage.getInstance().showRouteActivity(MyApplication.getContext(), params, null);
            }
        });

        // 关闭弹窗
        infoWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                marker.hideInfoWindow();
            }
        });

        // 联系商家
        contactMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the 5-character "<===>" prefix, which gives "17" in the example above.
                String markId = stationIdPart.substring(5);
                PetrolStationDetailsActivity.startActivity(context, markId);
            }
        });

        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null leaves the whole window to the view built in getInfoWindow.
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false does not consume the click, so the map's own marker handling still runs.
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }
}
