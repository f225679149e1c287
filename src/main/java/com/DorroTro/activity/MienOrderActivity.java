/*
 * Lists the driver's orders under five tabs. The id field holds the selected tab, page holds the
 * current page, and YouhuijiayouOrderList posts both to the order-list endpoint. Pull-to-refresh
 * resets page to 1 and load-more raises it. Each tab click resets page, records the new tab id,
 * requests again and restyles the tab strip. The response handler drops replies for a tab no
 * longer selected, decrypts the payload, and then replaces or extends the shared list or shows the
 * no_date image. Tapping an order opens MineOrderDetailsActivity with that order's ids.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.R;
import com.DorroTro.adapter.MineOrderAdapter;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.HttpResultListBean;
import com.DorroTro.bean.MienOrderBean;
import com.DorroTro.util.AntiShake;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * createPresenter returns null, so this class makes all its network calls itself through
 * OkHttpUtils.
 */
public class MienOrderActivity extends PresenterBaseActivity {
    @BindView(R.id.mien_quanbu)
    RelativeLayout mien_quanbu;
    @BindView(R.id.mien_weizhifu)
    RelativeLayout mien_weizhifu;
    @BindView(R.id.mien_yizhifu)
    RelativeLayout mien_yizhifu;
    @BindView(R.id.mien_yipingjia)
    RelativeLayout mien_yipingjia;
    @BindView(R.id.mien_yitueikuan)
    RelativeLayout mien_yitueikuan;
    @BindView(R.id.quanbu)
    TextView quanbu;
    @BindView(R.id.weipingjia)
    TextView weipingjia;
    @BindView(R.id.yizhifu)
    TextView yizhifu;
    @BindView(R.id.yipingjia)
    TextView yipingjia;
    @BindView(R.id.yituikuan)
    TextView yituikuan;
    @BindView(R.id.quanbut)
    ImageView quanbut;
    @BindView(R.id.weipingjiat)
    ImageView weipingjiat;
    @BindView(R.id.yizhifut)
    ImageView yizhifut;
    @BindView(R.id.yipingjiat)
    ImageView yipingjiat;
    @BindView(R.id.yituikuant)
    ImageView yituikuant;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_date)
    ImageView no_date;

    /**
     * One-based page sent as PageCurrent. Refresh and every tab change reset it to 1.
     */
    private int page = 1;
    private int id = 0;//0为全部 ，1为未支付             2为已支付(待评价)，3已评价，4为已退款
    private MineOrderAdapter adapter;
    /**
     * Shared by the adapter and the response handler. It is created in initRecyclerView before the
     * first request is sent.
     */
    private List<MienOrderBean> list;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MienOrderActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mien_order;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void isNeedCheck() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("我的订单");
        initRecyclerView();
        showLoading();
        // initRecyclerView has already sent a request for tab 0, page 1, so opening the screen
        // sends two. Both pass the tab check, and each clears and refills the list because page is
        // 1.
        id = 0;
        YouhuijiayouOrderList(id);
        // Starting tab strip: only the marker under the tab for id 0 is visible.
        quanbut.setVisibility(View.VISIBLE);
        yizhifut.setVisibility(View.GONE);
        weipingjiat.setVisibility(View.GONE);
        yituikuant.setVisibility(View.GONE);
        yipingjiat.setVisibility(View.GONE);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page = page + 1;
                YouhuijiayouOrderList(id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                YouhuijiayouOrderList(id);
            }
        });

    }

    /**
     * Handles the five tab rows. Each case sets id from the mapping above, resets page to 1 and
     * requests that tab. It then shows only that tab's marker image and makes its label bold in
     * #623900, while the other four labels go normal in #666666.
     */
    @OnClick({R.id.mien_quanbu, R.id.mien_weizhifu, R.id.mien_yizhifu, R.id.mien_yipingjia, R.id.mien_yitueikuan})
    public void getOnClick(View view) {
        // When AntiShake.check returns true for this view id, the click is ignored and neither the
        // request nor the restyle happens.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.mien_quanbu:
                id = 0;
                page = 1;
                YouhuijiayouOrderList(id);
                quanbut.setVisibility(View.VISIBLE);
                yizhifut.setVisibility(View.GONE);
                weipingjiat.setVisibility(View.GONE);
                yituikuant.setVisibility(View.GONE);
                yipingjiat.setVisibility(View.GONE);
                quanbu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                weipingjia.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                yizhifu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                yipingjia.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                yituikuan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                quanbu.setTextColor(Color.parseColor("#623900"));
                weipingjia.setTextColor(Color.parseColor("#666666"));
                yizhifu.setTextColor(Color.parseColor("#666666"));
                yipingjia.setTextColor(Color.parseColor("#666666"));
                yituikuan.setTextColor(Color.parseColor("#666666"));
                // The list still holds the previous tab's orders at this point. It is replaced
                // only when the new tab's page 1 response arrives.
                adapter.notifyDataSetChanged();
                break;
            // id 1 highlights the weipingjia label and the weipingjiat marker.
            case R.id.mien_weizhifu:
                id = 1;
                page = 1;
                YouhuijiayouOrderList(id);
                quanbut.setVisibility(View.GONE);
                yizhifut.setVisibility(View.GONE);
                weipingjiat.setVisibility(View.VISIBLE);
                yituikuant.setVisibility(View.GONE);
                yipingjiat.setVisibility(View.GONE);
                weipingjia.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                quanbu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                yizhifu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                yipingjia.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                yituikuan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                quanbu.setTextColor(Color.parseColor("#666666"));
                weipingjia.setTextColor(Color.parseColor("#623900"));
                yizhifu.setTextColor(Color.parseColor("#666666"));
                yipingjia.setTextColor(Color.parseColor("#666666"));
                yituikuan.setTextColor(Color.parseColor("#666666"));
                adapter.notifyDataSetChanged();
                break;
            // id 2 highlights the yizhifu label and the yizhifut marker.
            case R.id.mien_yizhifu:
                id = 2;
                page = 1;
                YouhuijiayouOrderList(id);
                quanbut.setVisibility(View.GONE);
                yizhifut.setVisibility(View.VISIBLE);
                weipingjiat.setVisibility(View.GONE);
                yituikuant.setVisibility(View.GONE);
                yipingjiat.setVisibility(View.GONE);
                yizhifu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                quanbu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                weipingjia.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                yipingjia.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                yituikuan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                quanbu.setTextColor(Color.parseColor("#666666"));
                weipingjia.setTextColor(Color.parseColor("#666666"));
                yizhifu.setTextColor(Color.parseColor("#623900"));
                yipingjia.setTextColor(Color.parseColor("#666666"));
                yituikuan.setTextColor(Color.parseColor("#666666"));
                adapter.notifyDataSetChanged();
                break;
            // id 3 highlights the yipingjia label and the yipingjiat marker.
            case R.id.mien_yipingjia:
                id = 3;
                page = 1;
                YouhuijiayouOrderList(id);
                quanbut.setVisibility(View.GONE);
                yizhifut.setVisibility(View.GONE);
                weipingjiat.setVisibility(View.GONE);
                yituikuant.setVisibility(View.GONE);
                yipingjiat.setVisibility(View.VISIBLE);
                yipingjia.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                quanbu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                weipingjia.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                yizhifu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                yituikuan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                quanbu.setTextColor(Color.parseColor("#666666"));
                weipingjia.setTextColor(Color.parseColor("#666666"));
                yizhifu.setTextColor(Color.parseColor("#666666"));
                yipingjia.setTextColor(Color.parseColor("#623900"));
                yituikuan.setTextColor(Color.parseColor("#666666"));
                adapter.notifyDataSetChanged();
                break;
            // id 4 highlights the yituikuan label and the yituikuant marker.
            case R.id.mien_yitueikuan:
                id = 4;
                page = 1;
                YouhuijiayouOrderList(id);
                quanbut.setVisibility(View.GONE);
                yizhifut.setVisibility(View.GONE);
                weipingjiat.setVisibility(View.GONE);
                yituikuant.setVisibility(View.VISIBLE);
                yipingjiat.setVisibility(View.GONE);
                yituikuan.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                quanbu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                weipingjia.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                yizhifu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                yipingjia.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                quanbu.setTextColor(Color.parseColor("#666666"));
                weipingjia.setTextColor(Color.parseColor("#666666"));
                yizhifu.setTextColor(Color.parseColor("#666666"));
                yipingjia.setTextColor(Color.parseColor("#666666"));
                yituikuan.setTextColor(Color.parseColor("#623900"));
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The parameter id shadows the field. The callback captures the parameter, so comparing it
     * with MienOrderActivity.this.id shows whether the tab changed after this request was sent.
     * Pages hold fifteen orders.
     */
    private void YouhuijiayouOrderList(int id) {
        OkHttpUtils.post().url("https://api.refuel-service.example/Order/GetOrderList")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("PageSize", "15")
                .addParams("PageCurrent", page + "")
                .addParams("OrderType", id + "")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void onResponse(Object response, int requestId) {
                        // A reply for a tab the driver has since left is dropped.
                        if (id != MienOrderActivity.this.id) {
                            return;
                        }
                        HttpResultListBean head = new HttpResultListBean(response.toString());
                        if (head.Code == Config.OK) {
                            String decryp = DESUtils.decryp(head.Obj);
                            // A nonzero total shows the list and hides no_date. The list itself
                            // changes only when the decoded page has entries.
                            if (head.total != 0) {
                                List<MienOrderBean> mList = JSONArray.parseArray(decryp, MienOrderBean.class);
                                no_date.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // An empty decoded page leaves the list as it is. A load-more past
                                // the last page therefore keeps the orders already shown.
                                if (mList.size() != 0) {
                                    // Page 1 replaces the list so a tab switch or refresh does not
                                    // mix in old entries. Later pages append.
                                    if (page == 1) {
                                        list.clear();
                                    }
                                    list.addAll(mList);
                                    adapter.setNewData(list);
                                }
                            } else {
                                no_date.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }else{
                            // Any failure code shows no_date and hides the list, while the list
                            // keeps its entries.
                            no_date.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // Runs for every reply that passes the tab check. A stale reply returns
                        // earlier and skips this, hideLoading and logonFailure.
                        finishRefreLoad(refreshLayout);
                        hideLoading();
                        logonFailure(head.Code);
                    }
                });
    }

    private void initRecyclerView() {
        if (list == null) {
            list = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineOrderAdapter();
        recyclerView.setAdapter(adapter);
        // Sends the first request with id still 0, before the item click listener is set.
        YouhuijiayouOrderList(id);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes the adapter's own data rather than the list field.
                List<MienOrderBean> data = adapter.getData();
                Intent intent = new Intent(MienOrderActivity.this, MineOrderDetailsActivity.class);
                // Passes the order's station id and order id under the keys getJyz_id and
                // getOrder_id.
                intent.putExtra("getJyz_id", data.get(position).getJyz_id());
                intent.putExtra("getOrder_id", data.get(position).getOrder_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Stops the refresh layout's indicators by handing it to finishRefreLoad.
     */
    @Override
    public void error() {
        finishRefreLoad(refreshLayout);
    }
}
