/*
 * Shows a paged list of nearby petrol stations under a banner, with three dropdown filters and
 * entries to search, a nearby map and route navigation. initView wires two refresh layouts, the
 * filter panel and a bus observer, then loads the banner and the first page. Each getList call
 * refreshes the last known location, then posts the page number, coordinates and the three filter
 * codes. The callback clears the shared list on page 1 and appends otherwise. page, list,
 * screeningType and the filter codes are shared by all of these paths, and a failed request rolls
 * page back so the same page is asked for again.
 */
package com.DorroTro.fragment;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.MyCallback;
import com.DorroTro.R;
import com.DorroTro.activity.PetrolStationDetailsActivity;
import com.DorroTro.activity.SearchActivity;
import com.DorroTro.activity.ShowNearbyMapActivity;
import com.DorroTro.adapter.RefuelAdapter;
import com.DorroTro.adapter.RefuelScreeningAdapter;
import com.DorroTro.base.BaseFragment;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.BannerBeans;
import com.DorroTro.bean.HttpResultListBean;
import com.DorroTro.bean.ModifyNameBean;
import com.DorroTro.bean.RefuelBean;
import com.DorroTro.bean.RefuelScreeningBean;
import com.DorroTro.util.AntiShake;
import com.DorroTro.widget.MultipleRadioGroup;
import com.alibaba.fastjson.JSONArray;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：附近加油站列表、banner、油品/优惠/距离筛选
 */
public class RefuelFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.zanwu)
    ImageView zanwu;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Container of the dropdown filter panel; its visibility is how showScreening tells whether a
     * filter is open.
     */
    @BindView(R.id.relativelayout)
    RelativeLayout reativelayouts;
    @BindView(R.id.oil_)
    RadioButton oil;
    @BindView(R.id.priority_)
    RadioButton priority;
    @BindView(R.id.MultipleRadioGroup)
    MultipleRadioGroup MultipleRadioGroup;
    @BindView(R.id.shurukuang)
    TextView shurukuang;
    @BindView(R.id.refreshLayout_RecyclerView)
    SmartRefreshLayout refreshLayoutRecyclerView;
    /**
     * Card that hosts the filter RecyclerView built in code by initScreening.
     */
    @BindView(R.id.lb)
    CardView lb;
    @BindView(R.id.yyin)
    RelativeLayout yyin;

    /**
     * Looked up with findViewById rather than bound by ButterKnife, so initView gives it its own
     * click listener.
     */
    private RadioButton distance;     //距离筛选
    private RefuelAdapter adapter;
    private RefuelScreeningAdapter screeningAdapter;
    private List<RefuelBean> list;
    /**
     * Page number of the list, starting at 1; load-more raises it before the request, and error()
     * or a non-OK reply lowers it again.
     */
    private int page = 1;

    private int screeningType;        //当前展开的筛选：1 油品 2 优惠 3 距离
    /**
     * These three codes start empty, are replaced by the chosen option's getType(), and are sent
     * unchanged with every list request.
     */
    private String youpin = "";       //油品编号
    private String youhui = "";       //优惠编号
    private String juli = "";         //距离（公里）

    /**
     * 实例化
     *
     * @return 当前页面
     */
    public static RefuelFragment newInstance() {
        return new RefuelFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refuel;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // Routes distance clicks into getOnClick so they reach the R.id.distance case, which the
        // @OnClick list does not include.
        distance = view.findViewById(R.id.distance);
        distance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnClick(v);
            }
        });
        initRecyclerView();
        initScreening();
        initBanner();

        //整页下拉刷新
        refreshLayout.setEnableLoadMore(false);
        // Pulling the outer layout reloads the banner and the first page of stations together.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getBanner();
                getList();
            }
        });
        //列表上拉加载
        refreshLayoutRecyclerView.setEnableRefresh(false);
        refreshLayoutRecyclerView.setEnableLoadMore(true);
        // The inner layout only loads more: each swipe asks for the next page and relies on the
        // callback or error() to undo the increment on failure.
        refreshLayoutRecyclerView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });

        //绑定/解绑公司、完善车辆资料等之后刷新油站列表
        LiveDateBus.get().with("ModifyNameBean", ModifyNameBean.class).observe(RefuelFragment.this, new Observer<ModifyNameBean>() {
            @Override
            public void onChanged(ModifyNameBean modifyNameBean) {
                // Any "ModifyNameBean" event restarts the list from page 1; the observer is tied
                // to this fragment's lifecycle, so events stop when the fragment's lifecycle ends.
                page = 1;
                getList();
            }
        });

        // First load once all views and listeners are ready.
        getBanner();
        getList();
    }

    /**
     * 读取手机最后一次定位（先GPS后网络），存入Config；取不到时保留原来的
     */
    private void updateLocation() {
        // Leaves Config untouched when there is no context, no location permission, no
        // LocationManager or no last fix; either fine or coarse permission is enough.
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        Location location = null;
        // GPS is tried first and network only when GPS has no fix; a revoked permission or an
        // absent provider throws, and the exception is only logged.
        try {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            Log.i("RefuelFragment", "updateLocation: " + e);
        }
        if (location != null) {
            // Coordinates are stored as decimal strings, so 121.47 becomes "121.47", which getList
            // sends as jingdu and weidu.
            Config.setLongitude(location.getLongitude() + "");
            Config.setLatitude(location.getLatitude() + "");
        }
    }

    private void initRecyclerView() {
        if (list == null) {
            list = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RefuelAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<RefuelBean> beans = adapter.getData();
                // Opens the station details with the station's jyz_id turned into a string.
                PetrolStationDetailsActivity.startActivity(getContext(), beans.get(position).getJyz_id() + "");
            }
        });
        //去加油：高德路线规划
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is ignored while AntiShake.check flags this view id.
                if (AntiShake.check(view.getId())) {
                    return;
                }
                List<RefuelBean> beans = adapter.getData();
                RefuelBean bean = beans.get(position);
                // Passes dt_wei as the latitude and dt_jing as the longitude, in the order
                // goNavigation expects.
                goNavigation(bean.getDt_wei(), bean.getDt_jing(), bean.getLx_gsname());
            }
        });
    }

    /**
     * 筛选下拉列表
     */
    private void initScreening() {
        // The filter list is created in code and shared by all three filters; only its data
        // changes when another filter opens.
        RecyclerView screeningView = new RecyclerView(getContext());
        screeningView.setLayoutManager(new LinearLayoutManager(getContext()));
        screeningAdapter = new RefuelScreeningAdapter();
        screeningView.setAdapter(screeningAdapter);
        lb.addView(screeningView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        screeningAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<RefuelScreeningBean> beans = adapter.getData();
                RefuelScreeningBean bean = beans.get(position);
                // screeningType decides which code the picked option replaces; only the oil filter
                // also writes the option's label back onto its button.
                switch (screeningType) {
                    case 1:
                        youpin = bean.getType();
                        oil.setText(bean.getTypeString());
                        break;
                    case 2:
                        youhui = bean.getType();
                        break;
                    case 3:
                        juli = bean.getType();
                        break;
                }
                // The panel closes first, then the list restarts from page 1 with a loading
                // dialog, so the new filter never mixes with older pages.
                hideScreening();
                page = 1;
                showLoading();
                getList();
            }
        });
    }

    private void showScreening(int type, List<RefuelScreeningBean> beans, int buttonId) {
        // A second tap on the open filter closes it: with oil open (type 1), tapping oil hides the
        // panel, while tapping priority switches to type 2 and swaps in its options.
        if (reativelayouts.getVisibility() == View.VISIBLE && screeningType == type) {
            hideScreening();
            return;
        }
        screeningType = type;
        screeningAdapter.setNewData(beans);
        // Marks only the tapped filter button as checked in the group.
        MultipleRadioGroup.setCheckedStateForView(buttonId);
        reativelayouts.setVisibility(View.VISIBLE);
    }

    private void hideScreening() {
        // Closing the panel also unchecks all three filter buttons, so no button stays marked for
        // a hidden panel.
        reativelayouts.setVisibility(View.GONE);
        oil.setChecked(false);
        priority.setChecked(false);
        distance.setChecked(false);
    }

    private void initBanner() {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner gets the app_url strings gathered in getBanner, so each path is cast
                // to String for Glide.
                GlideHelper.loadImage((String) path, imageView);
            }
        });
    }

    /**
     * 获取banner
     */
    private void getBanner() {
        // Sends the user id and token as headers; a failure is only logged, so the banner keeps
        // its old images.
        OkHttpUtils.post()
                .url(Config.GETbanner)
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String msg) {
                        Log.i("RefuelFragment", "getBanner: " + msg);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        if (banner == null) {
                            return;
                        }
                        // The payload is decrypted before parsing; a null parse result starts the
                        // banner with an empty image list.
                        List<BannerBeans> beans = JSONArray.parseArray(DESUtils.decryp(response), BannerBeans.class);
                        List<String> images = new ArrayList<>();
                        if (beans != null) {
                            for (BannerBeans bean : beans) {
                                images.add(bean.getApp_url());
                            }
                        }
                        banner.setImages(images).start();
                    }
                });
    }

    /**
     * 加油站列表（营业网点）
     */
    private void getList() {
        // The location is refreshed first so that jingdu and weidu carry the latest fix, or the
        // earlier stored one when there is none.
        updateLocation();
        // Requests 15 stations per page.
        OkHttpUtils.post()
                .url(Config.JYZlIST)
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("pageSize", "15")
                .addParams("currPage", page + "")
                .addParams("jingdu", Config.getLongitude())
                .addParams("weidu", Config.getLatitude())
                .addParams("youpin", youpin)
                .addParams("youhui", youhui)
                .addParams("juli", juli)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        // Skips the update when the bound views are no longer there.
                        if (recyclerView == null) {
                            return;
                        }
                        HttpResultListBean bean = new HttpResultListBean(response.toString());
                        hideLoading();
                        // Both layouts are stopped, since either the outer refresh or the inner
                        // load-more may have started this request.
                        finishRefreLoad(refreshLayout);
                        finishRefreLoad(refreshLayoutRecyclerView);
                        if (bean.Code == Config.OK) {
                            // Page 1 replaces the list and later pages append: after pages 1 and 2
                            // of 15 each, a refresh leaves only the new first page.
                            if (page == 1) {
                                list.clear();
                            }
                            // A total of 0 skips decryption, so an OK reply with no stations shows
                            // the empty image.
                            if (bean.total != 0) {
                                List<RefuelBean> beans = JSONArray.parseArray(DESUtils.decryp(bean.Obj), RefuelBean.class);
                                if (beans != null) {
                                    list.addAll(beans);
                                }
                            }
                            adapter.setNewData(list);
                            // The empty image and the list swap visibility according to how many
                            // stations are loaded.
                            if (list.size() != 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                zanwu.setVisibility(View.GONE);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                zanwu.setVisibility(View.VISIBLE);
                            }
                        } else if (page > 1) {
                            // A failed load-more, for example of page 3, drops page back to 2 so
                            // the next swipe asks for page 3 again.
                            page--;
                        }
                        // Every code, OK or not, is passed to logonFailure after the views are
                        // updated.
                        logonFailure(bean.Code);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {

                    }

                    @Override
                    public void mOnError(String msg) {
                        // Hides loading, shows the message and runs error(), unless the views are
                        // already gone.
                        if (recyclerView == null) {
                            return;
                        }
                        hideLoading();
                        toast(msg);
                        error();
                    }
                });
    }

    @OnClick({R.id.oil_, R.id.priority_, R.id.shurukuang, R.id.yyin, R.id.go_map, R.id.imag})
    public void getOnClick(View v) {
        // Repeated taps flagged by AntiShake.check are dropped before any case runs.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.oil_:           //油品
                showScreening(1, Config.getOil(), R.id.oil_);
                break;
            case R.id.priority_:      //优惠
                showScreening(2, Config.getPriority(), R.id.priority_);
                break;
            case R.id.distance:       //距离
                showScreening(3, Config.getPlaceDispatch(), R.id.distance);
                break;
            case R.id.imag:           //点击遮罩收起筛选
                hideScreening();
                break;
            case R.id.shurukuang:     //文字搜索
                SearchActivity.startActivity(getContext(), false);
                break;
            case R.id.yyin:           //语音搜索
                SearchActivity.startActivity(getContext(), true);
                break;
            case R.id.go_map:         //附近油站地图
                // The map receives only the stations loaded so far, not every page.
                ShowNearbyMapActivity.startActivity(getContext(), list);
                break;
        }
    }

    /**
     * 设置导航
     */
    private void goNavigation(double latitude, double longitude, String name) {
        // Refreshes the fix first; with no stored latitude or longitude the user is asked to turn
        // on location and no route opens.
        updateLocation();
        if (Config.getLatitude().isEmpty() || Config.getLongitude().isEmpty()) {
            toast("暂未获取到您的位置，请开启定位");
            return;
        }
        // The start point is parsed from the stored strings, so the isEmpty checks above must come
        // first.
        LatLng startPoint = new LatLng(Double.parseDouble(Config.getLatitude()),
                Double.parseDouble(Config.getLongitude()));
        LatLng endPoint = new LatLng(latitude, longitude);
        Poi start = new Poi("我的位置", startPoint, "");
        Poi end = new Poi(name, endPoint, "");
        // Plans a driving route from the current position to the station with no stops between
        // them, using the SDK's built-in voice.
        AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
        params.setUseInnerVoice(true);
        AmapNaviPage.getInstance().showRouteActivity(getContext(), params, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment refreshes the stored location even when no request follows.
        updateLocation();
    }

    @Override
    public void error() {
        // Stops both layouts and undoes a load-more increment, so page 3 failing leaves page at 2;
        // page 1 stays 1.
        finishRefreLoad(refreshLayout);
        finishRefreLoad(refreshLayoutRecyclerView);
        if (page > 1) {
            page--;
        }
    }
}
