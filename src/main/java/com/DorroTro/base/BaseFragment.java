/*
 * Gives each fragment a LoadingHelper and the toast and loading methods BaseView expects. The
 * presenter is attached in onCreateView and detached in onDestroy, and the loading dialog is
 * hidden on every pause and on destroy.
 */
package com.DorroTro.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldazo.library.helper.LoadingHelper;

import butterknife.ButterKnife;

/**
 * Fragment counterpart of PresenterBaseActivity: inflates getLayoutId(), binds ButterKnife, creates
 * and attaches the presenter, then calls initView with the root view.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter> extends Fragment implements BaseView {

    protected P presenter;
    /**
     * One helper per fragment; showLoading and hideLoading share it.
     */
    private final LoadingHelper loading = new LoadingHelper();

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView(View view);

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container, since the fragment manager adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        presenter = createPresenter();
        // createPresenter may return null; then no presenter is attached or detached.
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        // Runs after binding and attaching, so subclasses can use both bound views and the
        // presenter.
        initView(view);
        return view;
    }

    public void showLoading() {
        loading.show(getActivity());
    }

    @Override
    public void hideLoading() {
        loading.hide();
    }

    @Override
    public void toast(String msg) {
        // Skipped when the fragment has no activity or the message is null or empty.
        if (getActivity() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void error() {
    }

    /**
     * Ends both refresh and load-more, so callers need not know which one was running; a null
     * layout is ignored.
     */
    protected void finishRefreLoad(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // showLoading is often followed by startActivity with no matching hideLoading.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        // Hides the dialog before detaching the view from the presenter.
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
