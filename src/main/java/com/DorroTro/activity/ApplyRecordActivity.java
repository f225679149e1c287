/*
 * Paged list of the user's earlier money requests. initView builds the empty list and adapter,
 * loads page 1, and wires pull-to-refresh (back to page 1) and load-more (next page) to the same
 * request method. Each response replaces the list on page 1 or appends to it on later pages, and
 * uses the server's total to choose between the list and the empty-state text. It then ends the
 * refresh or load animation and passes the result code to logonFailure. Tapping a row opens its
 * details by id. No presenter is created; the request runs directly in this class.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.DorroTro.Config;
import com.DorroTro.R;
import com.DorroTro.adapter.ApplyRecordAdapter;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.ApplyRecordBean;
import com.DorroTro.bean.HttpResultListBean;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyRecordActivity extends PresenterBaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_date)
    TextView no_date;
    /**
     * 1-based page number sent as currPage; refresh resets it to 1, and load-more increments it
     * before requesting.
     */
    private int page = 1;
    private List<ApplyRecordBean> list;
    private ApplyRecordAdapter adapter;

    public static void startActivity(Context context){
        context.startActivity(new Intent(context,ApplyRecordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("申请记录");

        initRecyclerView();
        showLoading();
        // initRecyclerView must run before this request, because the callback adds to list and
        // adapter.
        UserShenqingList();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                UserShenqingList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                UserShenqingList();
            }
        });
    }
    /**
     * 获取列表
     */
    private void UserShenqingList(){
        OkHttpUtils.post().url("https://api.refuel.example/AppApi/UserShenqingList")
                .addParams("id", Config.getUserId()).addParams("token",Config.getToken())
                .addParams("pageSize","15").addParams("currPage",page+"")
                .build().execute(new MyCallback() {
            @Override
            public void onResponse(Object response, int id) {
                HttpResultListBean bean=new HttpResultListBean(response.toString());
                // Loading is hidden on every response, whatever its code.
                hideLoading();
                if (bean.Code==Config.OK){
                    if (bean.total!=0){
                        recyclerView.setVisibility(View.VISIBLE);
                        no_date.setVisibility(View.GONE);
                        List<ApplyRecordBean> list2= JSONArray.parseArray(bean.Obj,ApplyRecordBean.class);
                        // Page 1 comes from the first load or a refresh, so the old rows are
                        // dropped before the new ones are added.
                        if (page==1){
                            list.clear();
                        }
                        // An empty page after the first, for example a load-more past the last
                        // row, leaves the list and adapter unchanged.
                        if (list2!=null&&list2.size()!=0){
                            list.addAll(list2);
                            adapter.setNewData(list);
                        }
                    }else {
                        no_date.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
                // Ends the refresh or load animation for every response, including non-OK codes.
                finishRefreLoad(refreshLayout);
                logonFailure(bean.Code);
            }
        });
    }
    /**
     * 初始化列表
     */
    private void initRecyclerView(){
        if (list==null){
            list=new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new ApplyRecordAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data, which holds the same rows as list once setNewData
                // has run.
                List<ApplyRecordBean> list=adapter.getData();
                ApplyRecordDetailsActivity.startActivity(ApplyRecordActivity.this,list.get(position).getId());
            }
        });
    }

    @Override
    public void error() {
        finishRefreLoad(refreshLayout);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void isNeedCheck() {

    }
}
