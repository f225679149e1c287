package com.veldazo.library.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list screen: loads page 1 once created, pull to refresh reloads page 1, load more asks for
 * the next page. Replies go to handleSuccess / handleFailure with the screen's adapter; an empty or
 * failed first page shows EmptyUI (a tap reloads).
 */
public abstract class BaseRefreshActivity<T, P extends BasePresenter> extends BaseActivity<P> {

    protected int page = 1;
    protected int pageSize = 10;
    private SmartRefreshLayout refreshLayout;
    private EmptyUI emptyUI;

    /**
     * Requests page `page` of `pageSize` rows.
     */
    protected abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    public void initRefreshLayout(int refreshLayoutId) {
        refreshLayout = findViewById(refreshLayoutId);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                loadData();
            }
        });
    }

    /**
     * Page 1 replaces the rows, later pages append; a page shorter than pageSize ends load more.
     */
    @SuppressWarnings("unchecked")
    public void handleSuccess(BaseQuickAdapter adapter, List<T> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (page == 1) {
            adapter.setNewData(list);
            if (list.isEmpty()) {
                showEmpty(adapter, "暂无数据", 200);
            }
        } else {
            adapter.getData().addAll(list);
            adapter.notifyDataSetChanged();
        }
        finishRefresh();
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(list.size() >= pageSize);
        }
    }

    /**
     * A failed later page is asked for again on the next load more; the rows stay.
     */
    public void handleFailure(BaseQuickAdapter adapter, int code, String msg) {
        if (page > 1) {
            page--;
        } else {
            showEmpty(adapter, TextUtils.isEmpty(msg) ? "加载失败，点击重试" : msg, code);
        }
        finishRefresh();
    }

    /**
     * Reloads from page 1 (also a tap on the empty view).
     */
    public void reloadLayoutClick() {
        page = 1;
        loadData();
    }

    private void showEmpty(BaseQuickAdapter adapter, String msg, int code) {
        if (emptyUI == null) {
            emptyUI = new EmptyUI(this);
            emptyUI.view.setOnClickListener(v -> reloadLayoutClick());
            adapter.setEmptyView(emptyUI.view);
        }
        emptyUI.setMessage(msg);
        emptyUI.setErrCode(code);
    }

    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
