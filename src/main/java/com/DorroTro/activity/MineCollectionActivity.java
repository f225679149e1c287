/*
 * Lists stations page by page and lets several be removed at once. MyShoucangShop_List requests a
 * page, getMineCollectionList merges the reply into list, which the adapter displays, and page
 * decides whether the reply replaces list or extends it. A manage mode, held in dibu and switched
 * by guanli, shows the bottom bar. In that mode item taps toggle selection, and selectedCount and
 * the select-all controls are kept in step; in browse mode a tap opens the station's details.
 * Removal sends the selected jyz_id values to presenter.qxsc, after which getqxscfh reloads page
 * 1.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.IView.IMineCollectionView;
import com.DorroTro.R;
import com.DorroTro.adapter.MineCollectionAdapter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.MineCollectionBean;
import com.DorroTro.presenter.MineCollectionPresenter;
import com.DorroTro.util.AntiShake;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MineCollectionActivity extends PresenterBaseActivity<IMineCollectionView, MineCollectionPresenter> implements
        IMineCollectionView, INaviInfoCallback {


    @BindView(R.id.iv_back)
    TextView iv_back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.guanli)
    TextView guanli;
    @BindView(R.id.dis)
    RelativeLayout di;
    @BindView(R.id.quanxbu)
    RelativeLayout quanxbu;
    @BindView(R.id.quanxuans)
    RelativeLayout quanxuans;
    @BindView(R.id.quxiaosx)
    RelativeLayout quxiaosx;
    @BindView(R.id.qxqbxkd)
    RelativeLayout qxqbxkd;
    @BindView(R.id.quanxuanwenz)
    TextView quanxuanwenz;
    @BindView(R.id.quanxuanqu)
    LinearLayout quanxuanqu;
    @BindView(R.id.zanwu)
    ImageView zanwu;

    /**
     * Page number sent to MyShoucangShop_List. Page 1 makes getMineCollectionList replace list,
     * and any higher page appends to it.
     */
    private int page = 1;
    private boolean autoRefresh = true;

    /**
     * 启动本类
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MineCollectionActivity.class));
    }

    private MineCollectionAdapter adapter;
    /**
     * Backing data for the screen. getMineCollectionList fills it and passes it to
     * adapter.setNewData, and the selection code reads and flips its items by adapter position.
     */
    private List<MineCollectionBean> list;
    /**
     * true means browse mode, where item taps open details and the bottom bar is hidden. false
     * means manage mode, where taps toggle selection.
     */
    private boolean dibu = true; //底部
    /**
     * Decides what qxqbxkd does next: true selects all and false clears all. quanxbu and quanxuans
     * set it the same way.
     */
    private boolean qxqbx = true;

    /**
     * Must equal the number of selected items in list, since updateSelectAllState compares it with
     * list.size(). Every bulk action (select all, clear all, removal, refresh, resume) sets it to
     * 0 or to list.size().
     */
    int selectedCount = 0;  // 记录已选中的子项个数
    int selectStep = 1;     // 每次增加/减少的数量
    @Override
    protected void initView(Bundle savedInstanceState) {
        hideLoading();
        presenter.MyShoucangShop_List(page + "");
        initRecyclerView();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advancing page before the request makes the reply append. For example, page 2
                // with 10 items after 10 already loaded leaves 20 in list.
                page++;
                presenter.MyShoucangShop_List(page + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refreshing restarts at page 1, so the reply replaces list. It also leaves manage
                // mode and resets the selection state so that selectedCount matches the fresh
                // items.
                page = 1;
                presenter.MyShoucangShop_List(page + "");
                quanxuans.setVisibility(View.GONE);
                quanxbu.setVisibility(View.VISIBLE);
                di.setVisibility(View.GONE);
                guanli.setText("管理");
                dibu = true;
                selectedCount = 0;
                qxqbx = true;
            }
        });

    }
    List<MineCollectionBean> beans;

    @Override
    protected MineCollectionPresenter createPresenter() {
        return new MineCollectionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_collection;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    public void error() {
        // On a failed request the refresh layout is handed to finishRefreLoad, the same call made
        // after a successful page.
        finishRefreLoad(refreshLayout);
    }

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

    /**
     * Creates list on first use, then builds a fresh adapter with its click listeners. onResume
     * calls this again, so each resume replaces the adapter attached to recyclerView.
     */
    private void initRecyclerView() {

        if (list == null) {
            list = new ArrayList<>();
        }


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineCollectionAdapter();
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                int size = list.size();
                for (int i = 0; i < size; i++) {

                    list.get(i).setSelects(true);
                }
                adapter.notifyDataSetChanged();
            }
        });


        // In browse mode a tap opens PetrolStationDetailsActivity with the tapped item's jyz_id,
        // taken from the adapter's data. In manage mode the tap flips that item's selection in
        // list and updates the count.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<MineCollectionBean> needleSendList = adapter.getData();
                if (dibu) {

                    PetrolStationDetailsActivity.startActivity(MineCollectionActivity.this, needleSendList.get(position).getJyz_id() + "");
                } else {


                    if (list.get(position).isSelect() == false) {
                        list.get(position).setSelects(true);
                        updateSelectAllState(true);
                    } else {
                        list.get(position).setSelects(false);

                        updateSelectAllState(false);
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        });
        // Taps on an item's child views toggle its selection whatever the mode, the same way as a
        // manage-mode item tap.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (list.get(position).isSelect() == false) {
                    list.get(position).setSelects(true);
                    updateSelectAllState(true);
                } else {
                    list.get(position).setSelects(false);

                    updateSelectAllState(false);

                }

                adapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * Moves selectedCount by selectStep and updates the select-all control. Any deselection shows
     * "全选" again, and reaching list.size() switches to "全不选". With 3 items, selecting the third
     * raises the count from 2 to 3, which equals the size.
     */
    private void updateSelectAllState(boolean isSelect) {

        Log.i("bcihdsvchy", "aaa: "+selectedCount);
        Log.i("bcihdsvchy", "aaal: "+list.size());
        if (isSelect) {
            selectedCount += selectStep;

        } else {
            selectedCount -= selectStep;
            quanxuanwenz.setText("全选");
            quanxuans.setVisibility(View.GONE);
            quanxbu.setVisibility(View.VISIBLE);

        }

        if (selectedCount == list.size()) {
            // 全部选中时切换为“全不选”
            quanxuanwenz.setText("全不选");
            quanxuans.setVisibility(View.VISIBLE);
            quanxbu.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        // Each return to the screen drops the current items, rebuilds the adapter, leaves manage
        // mode, clears the selection and reloads page 1. list must already exist here, and the
        // earlier initRecyclerView call creates it.
        super.onResume();
        list.clear();
        initRecyclerView();
        adapter.notifyDataSetChanged();
        page = 1;
        presenter.MyShoucangShop_List(page + "");
        di.setVisibility(View.GONE);
        dibu = true;
        guanli.setText("管理");
        adapter.yinc(list, false);
        quanxuanwenz.setText("全选");
        quanxuans.setVisibility(View.GONE);
        quanxbu.setVisibility(View.VISIBLE);
        adapter.dajiahao(list, false);
        selectedCount=0;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lines after super.onCreate use di and adapter. They need the base class to have
        // bound the views and run initView during super.onCreate, because adapter is assigned only
        // in initRecyclerView.
        super.onCreate(savedInstanceState);

        di.setVisibility(View.GONE);
        dibu = true;
        guanli.setText("管理");
        adapter.yinc(list, false);

    }

    /**
     * 设置导航
     */
    private void goNavigation(double latitude, double longitude, String name) {
        // The start point comes from the location strings in Config, and Double.parseDouble throws
        // if either string is null or not a number.
        LatLng latLng = new LatLng(Double.parseDouble(Config.getLatitude()),
                Double.parseDouble(Config.getLongitude()));

        LatLng latLngs = new LatLng(latitude,
                longitude);
        Poi start = new Poi("我的位置", latLng, "");
        Poi end = new Poi(name, latLngs, "");
        // No via points are passed (null). This activity is registered as the navigation callback,
        // and its callback methods here are empty.
        AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
        params.setUseInnerVoice(true);
        AmapNaviPage.getInstance().showRouteActivity(this, params, this);
    }

    @Override
    public void getMineCollectionList(List<MineCollectionBean> beans, int code) {
        this.beans = beans;
        // Code 1 means a page arrived. Any other code hides the list and shows the empty image,
        // leaving list untouched.
        if (code == 1) {

            if (page == 1) {
                list.clear();
            }

            list.addAll(beans);
            // If list is empty after the merge, zanwu is shown instead of the RecyclerView.
            if (list.size() != 0) {

                recyclerView.setVisibility(View.VISIBLE);
                zanwu.setVisibility(View.GONE);
                adapter.setNewData(list);
            } else {
                recyclerView.setVisibility(View.GONE);
                zanwu.setVisibility(View.VISIBLE);
            }
            finishRefreLoad(refreshLayout);
        } else {
            recyclerView.setVisibility(View.GONE);
            zanwu.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getqxscfh() {
        page = 1;
        presenter.MyShoucangShop_List(page + "");
        adapter.notifyDataSetChanged();
        if (list.size() ==0){

            recyclerView.setVisibility(View.GONE);
            zanwu.setVisibility(View.VISIBLE);
        }
        Log.i("bcguavdctvsd7tc", "" + list);

    }

    /**
     * Scratch buffers for the removal request. Both are emptied after each send, so ids do not
     * carry over to the next request.
     */
    List<String> jyzidlist = new ArrayList<>();
    StringBuffer stringBuffer = new StringBuffer();

    @OnClick({R.id.quanxbu, R.id.quanxuans, R.id.quxiaosx, R.id.guanli, R.id.qxqbxkd, R.id.iv_back})
    public void getOnClick(View view) {
        // A click whose id AntiShake.check flags is dropped before any case runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //管理
            case R.id.guanli:

                // Switches between browse and manage mode and passes the new mode to adapter.yinc
                // along with list.
                if (dibu) {
                    di.setVisibility(View.VISIBLE);
                    dibu = false;
                    guanli.setText("取消");

                    adapter.yinc(list, true);

                } else {

                    di.setVisibility(View.GONE);
                    dibu = true;
                    guanli.setText("管理");
                    adapter.yinc(list, false);


                }
                break;
            //取消收藏
            case R.id.quxiaosx:
                // Collects the jyz_id of each selected item. With none selected, only a prompt is
                // shown and nothing is sent.
                selectedCount = 0;
                for (int i = 0; i < list.size(); i++) {

                    if (list.get(i).isSelect()) {

                        jyzidlist.add(list.get(i).getJyz_id());
                    }
                }
                if (jyzidlist.size() != 0) {

                    for (int i = 0; i < jyzidlist.size(); i++) {
                        // Each id is trimmed and followed by a comma, and the last comma is cut
                        // off by the substring, so ids "12 " and "7" become "12,7".
                        stringBuffer.append(jyzidlist.get(i).trim() + ",");
                    }
                    presenter.qxsc(stringBuffer.substring(0, stringBuffer.length() - 1));
                    jyzidlist.clear();
                    stringBuffer.setLength(0);
                    di.setVisibility(View.GONE);
                    dibu = true;

                    guanli.setText("管理");
                    // list is emptied right after the request, and the next load of page 1 fills
                    // it again.
                    list.clear();
                } else {

                    toast("请选择油站");


                }


                break;

            case R.id.quanxbu:
                // Select all. Setting selectedCount to list.size() makes later single deselections
                // count down from the true total.
                selectedCount = list.size();
                quanxuanwenz.setText("全不选");
                quanxuans.setVisibility(View.VISIBLE);
                quanxbu.setVisibility(View.GONE);
                adapter.dajiahao(list, true);
                qxqbx = false;

                break;

            case R.id.quanxuans:
                // Clear all. Resets the count and returns the control to "全选".
                selectedCount = 0;
                quanxuanwenz.setText("全选");
                quanxuans.setVisibility(View.GONE);
                quanxbu.setVisibility(View.VISIBLE);
                adapter.dajiahao(list, false);
                qxqbx = true;
                break;

            case R.id.qxqbxkd:
                // One control that alternates between select all and clear all, doing the same
                // work as quanxbu and quanxuans.
                if (qxqbx) {
                    selectedCount = list.size();
                    quanxuanwenz.setText("全不选");
                    quanxuans.setVisibility(View.VISIBLE);
                    quanxbu.setVisibility(View.GONE);
                    adapter.dajiahao(list, true);
                    qxqbx = false;
                } else {
                    selectedCount = 0;
                    quanxuanwenz.setText("全选");
                    quanxuans.setVisibility(View.GONE);
                    quanxbu.setVisibility(View.VISIBLE);
                    adapter.dajiahao(list, false);
                    qxqbx = true;
                }


                break;

            case R.id.iv_back:
                this.finish();
                break;

        }
    }
}
