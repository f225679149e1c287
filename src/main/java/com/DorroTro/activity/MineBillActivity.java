/*
 * Shows a monthly bill screen with two parts. A summary of spending, subsidy and balance is
 * requested through the presenter, and a paged list of entries is fetched directly over HTTP into
 * a RecyclerView. On start it takes the current year and month and runs both loads. The
 * SmartRefreshLayout drives paging: pull-to-refresh resets to page 1 and load-more advances the
 * page. Picking a month in the date picker reloads the summary and triggers a list refresh. The
 * listeners and the response callback share page, mYear, mMmonth and list, so each request uses
 * whatever values are current when it is built.
 */
package com.DorroTro.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.IView.IMineBillView;
import com.DorroTro.R;
import com.DorroTro.adapter.MineBillAdapter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.HttpResultListBean;
import com.DorroTro.bean.MineBillBean;
import com.DorroTro.bean.MineBillTitleBean;
import com.DorroTro.presenter.MineBillPresenter;
import com.DorroTro.util.AntiShake;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.DorroTro.util.DateUtils;
import com.DorroTro.util.Picker;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class MineBillActivity extends PresenterBaseActivity<IMineBillView, MineBillPresenter> implements IMineBillView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.select_date)
    TextView select_date;
    @BindView(R.id.no_date)
    ImageView no_date;
    @BindView(R.id.expend)
    TextView expend;
    @BindView(R.id.subsidies)
    TextView subsidies;
    @BindView(R.id.balance)
    TextView balance;

    /**
     * Holds the selected year and 1-based month; both go into the summary request and every list
     * request.
     */
    private int mYear;
    private int mMmonth;

    /**
     * This is the 1-based page number sent as pageCurrent; on page 1 the response replaces the
     * list instead of extending it.
     */
    private int page = 1;
    /**
     * Accumulates entries across loaded pages; item click positions index into this list, which is
     * also what is handed to the adapter.
     */
    private List<MineBillBean> list;
    /**
     * Holds the entries of the most recent non-empty successful response only.
     */
    private List<MineBillBean> billBeans;
    private MineBillAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MineBillActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bill;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("我的账单");
        // Must run before the loads below, because it creates the list and adapter that the
        // response callback uses.
        initRecyclerView();
        mYear = DateUtils.getYear();
        mMmonth = DateUtils.getMonth();

        // The month is not zero-padded, so month 3 shows as the year followed by "-3".
        select_date.setText(mYear + "-" + mMmonth);
        showLoading();
        presenter.GetZhangdan_Top(mYear, mMmonth);
        GetZhangdan_List();


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request so the new page number goes into pageCurrent.
                page++;
                GetZhangdan_List();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clears the rows and shows the empty image at once, so old rows are not shown
                // while page 1 reloads.
                list.clear();
                no_date.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                GetZhangdan_List();
            }
        });
    }

    @Override
    protected MineBillPresenter createPresenter() {
        return new MineBillPresenter();
    }

    @Override
    protected void isNeedCheck() {

    }

    @OnClick({R.id.select_date})
    public void getOnClick(View view) {
        // A true result drops the click entirely.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        } else if (view.getId() == R.id.select_date) {
            Picker.showDatePicker(MineBillActivity.this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    mYear = year;
                    // The picker's month is 0-based, so choosing March gives 2, which is stored as
                    // 3.
                    mMmonth = monthOfYear + 1;

                    select_date.setText(mYear + "-" + mMmonth);
                    presenter.GetZhangdan_Top(mYear, mMmonth);
                    // This triggers onRefresh above, which resets page to 1 and reloads the list
                    // for the new month.
                    refreshLayout.autoRefresh();
                }

            });
        }
    }

    //获取账单列表
    private void GetZhangdan_List() {
        // Posts pageSize 20 with the current page, year and month, plus the user id and token
        // headers taken from Config.
        OkHttpUtils
                .post()
                .url("https://api.service.example/Order/GetZhangdan_List")
                .addParams("pageSize", "20")
                .addParams("pageCurrent", page + "")
                .addParams("year", mYear + "")
                .addParams("month", mMmonth + "")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        HttpResultListBean resultBean = new HttpResultListBean(response.toString());

                        // The loading indicator is hidden on every response, whatever its code.
                        hideLoading();
                        if (resultBean.Code == Config.OK) {

                            // A total of 0 empties the list and shows the empty image, whichever
                            // page was requested.
                            if (resultBean.total != 0) {
                                // Obj carries the entries encrypted; they are decrypted with
                                // DESUtils and then parsed as a JSON array of MineBillBean.
                                String s = DESUtils.decryp(resultBean.Obj);
                                billBeans = JSONArray.parseArray(s, MineBillBean.class);
                                no_date.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // On page 1 the old entries are dropped, so a refresh replaces
                                // them; later pages append, so page 2's entries follow page 1's.
                                if (page == 1) {
                                    list.clear();
                                }

                                list.addAll(billBeans);

                                adapter.setNewData(list);
                            } else {
                                no_date.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                list.clear();
                                adapter.setNewData(list);
                            }
                        }
                        // Ends the refresh or load-more animation and passes the response code to
                        // logonFailure, for success and failure codes alike.
                        finishRefreLoad(refreshLayout);
                        logonFailure(resultBean.Code);
                    }
                });
    }


    private void initRecyclerView() {
        if (list == null) {
            list = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineBillAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MineBillActivity.this, MineBillDetalissActivity.class);
                // Passes the tapped entry's zd_id under the key ID, along with its sp_type, to the
                // detail screen.
                int zd_id = list.get(position).getZd_id();
                int sp_type = list.get(position).getSp_type();
                intent.putExtra("ID", zd_id);
                intent.putExtra("sp_type", sp_type);
               startActivity(intent);
            }
        });
    }

    @Override
    public void error() {
        // On error only the refresh or load-more indicator is stopped; the list is left as it was.
        finishRefreLoad(refreshLayout);
    }


    @Override
    public void Zhangdan_Top(MineBillTitleBean titleBean) {
        // Fills the summary labels, prefixing spending and subsidy with the yuan sign and wrapping
        // the balance in its label text.
        expend.setText("￥" + titleBean.getZhichu());
        subsidies.setText("￥" + titleBean.getBuzhu());
        balance.setText("余额：" + titleBean.getCarmoney() + "元");
    }
}
