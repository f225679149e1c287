/*
 * Shows a paged list of complaints on top of BaseRefreshActivity's refresh and paging. The base
 * class calls loadData, which asks ComplaintManagementPresenter for the page given by pageSize and
 * page. The presenter answers through getComplaintManagementList or complaintManagementOfFail, and
 * both pass this adapter to the base class's handlers. The title bar's right action opens
 * ComplaintsActivity.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.DorroTro.IView.IComplaintManagementView;
import com.DorroTro.R;
import com.DorroTro.adapter.ComplaintManagementAdapter;
import com.DorroTro.bean.ComplaintManagementBean;
import com.DorroTro.presenter.ComplaintManagementPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldazo.library.base.BaseRefreshActivity;

import java.util.List;

/**
 * 投诉管理
 */
public class ComplaintManagementActivity extends BaseRefreshActivity<ComplaintManagementBean, ComplaintManagementPresenter> implements IComplaintManagementView {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ComplaintManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        // pageSize and page are kept by the base class; this method only forwards them.
        presenter.getComplaintManagementList(pageSize, page);
    }


    @Override
    public void initPresenter() {
        presenter = new ComplaintManagementPresenter();
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ComplaintManagementAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("投诉管理");
        setRightTitle("编辑",0, v -> {
            ComplaintsActivity.startActivity(ComplaintManagementActivity.this);
        });
        // The base class gets the refresh layout by id and looks it up itself; the refreshLayout
        // field is bound separately.
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ComplaintManagementAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_complaint_management;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void complaintManagementOfFail(int status, String msg) {
        // Failures and successes both go to the base class together with this adapter, which
        // decides how pages and errors are shown.
        super.handleFailure(adapter, status, msg);
    }

    @Override
    public void getComplaintManagementList(List<ComplaintManagementBean> list) {
        super.handleSuccess(adapter, list);
    }


}
