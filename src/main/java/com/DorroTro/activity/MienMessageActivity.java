/*
 * Shows the driver's messages as a paged list. initView builds the RecyclerView, shows the loading
 * indicator and requests page 1. Pull-to-refresh resets page to 1, and load-more raises it before
 * calling GetSystemInfo again. The response handler decrypts the payload, replaces or extends the
 * shared list depending on page, and switches between the list and the no_date image. Tapping a
 * message opens a screen chosen by its type, marks it read locally and through the presenter, and
 * posts "refresh" on LiveDateBus.
 */
package com.DorroTro.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.DorroTro.Config;
import com.DorroTro.IView.IMienMessageView;
import com.DorroTro.R;
import com.DorroTro.adapter.MineMessageAdapter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.HttpResultListBean;
import com.DorroTro.bean.MienMessageBean;
import com.DorroTro.presenter.MienMessagePresenter;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class MienMessageActivity extends PresenterBaseActivity<IMienMessageView, MienMessagePresenter> implements IMienMessageView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_date)
    ImageView no_date;

    /**
     * One-based page number sent as currPage. Load-more raises it before the request, and failures
     * lower it back.
     */
    private int page = 1;
    private MineMessageAdapter adapter;
    /**
     * The single list that both the adapter and the click listener index into. It is created in
     * initRecyclerView, which must run before any response arrives.
     */
    private List<MienMessageBean> list;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MienMessageActivity.class));
    }

    @Override
    protected void isNeedCheck() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mien_message;
    }

    @Override
    protected MienMessagePresenter createPresenter() {
        return new MienMessagePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("我的消息");
        initRecyclerView();
        showLoading();
        GetSystemInfo();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page = page + 1;
                GetSystemInfo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                GetSystemInfo();
            }
        });

        // Tied to this activity's lifecycle, so the observer stops with it. Any value posted on
        // "messageRefresh" closes this screen.
        LiveDateBus.get().with("messageRefresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }

    /**
     * Requests ten messages for the current page, sending the user id and token as headers.
     */
    private void GetSystemInfo() {
        OkHttpUtils.post()
                .url("https://api.refuel-service.example/Order/GetSystemInfo")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("pageSize", "10")
                .addParams("currPage", page+"")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        HttpResultListBean data = new HttpResultListBean(response.toString());
                        hideLoading();
                        // Decryption only happens on a success code. On any other code the page
                        // counter is rolled back: a load-more from page 2 to 3 that fails puts
                        // page back to 2, so the next load-more asks for 3 again.
                        if (data.Code == Config.OK) {
                            String decryp = DESUtils.decryp(data.Obj);
                            // A total of zero hides the list and shows no_date, whatever page was
                            // requested.
                            if (data.total != 0) {
                                no_date.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                List<MienMessageBean> newList = JSONArray.parseArray(decryp, MienMessageBean.class);
                                // Page 1 replaces the list so a pull-to-refresh does not duplicate
                                // earlier entries. Later pages append.
                                if (page == 1) {
                                    list.clear();
                                }
                                list.addAll(newList);
                                adapter.setNewData(list);
                            } else {
                                no_date.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        } else if (page > 1) {
                            page = page - 1;
                        }
                        // Runs for every response, success or not, so the refresh and load-more
                        // indicators are stopped either way.
                        finishRefreLoad(refreshLayout);
                        logonFailure(data.Code);
                    }

                    @Override
                    public void mOnError(String msg) {
                        // Transport errors roll back the page the same way a failed response code
                        // does, before the base callback handles the message.
                        if (page > 1) {
                            page = page - 1;
                        }
                        super.mOnError(msg);
                    }
                });
    }

    @Override
    public void SetRead() {
    }

    @Override
    public void error() {
        finishRefreLoad(refreshLayout);
    }

    private void initRecyclerView() {
        if (list == null) {
            list = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineMessageAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type "1" opens the bill detail with xx_id parsed as an int, so a non-numeric
                // xx_id throws NumberFormatException. Every other type opens SystemMessageActivity
                // with the whole bean.
                if (list.get(position).getType().equals("1")) {
                    Intent intent = new Intent(MienMessageActivity.this, MineBillDetalissActivity.class);
                    String xx_id = list.get(position).getXx_id();
                    list.get(position).getzhandan_type();
                    intent.putExtra("ID", Integer.parseInt(xx_id));
                    intent.putExtra("sp_type", 2);
                    startActivity(intent);

                } else {
                    SystemMessageActivity.startActivity(MienMessageActivity.this, list.get(position));
                }
                // The item is marked read in memory and redrawn at once, before the presenter's
                // SetReadZt call is made with its xx_id and type.
                list.get(position).setIsread("1");
                adapter.notifyDataSetChanged();
                presenter.SetReadZt(list.get(position).getXx_id(), list.get(position).getType());
                LiveDateBus.get().post("refresh", "");
            }
        });
    }


}
