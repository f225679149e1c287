/*
 * Shows a refreshable, paged list of submitted opinions and reloads it when the editor screen
 * reports a new submission. The base refresh activity drives loading: it calls loadData with its
 * page counters and the presenter fetches. The result comes back through getOpinionSuggestionList
 * or opinionSuggestionOfFail, which hand the adapter to the base class's success or failure
 * handling. A string posted under OPINION_SUGGESTION_REFRESH_KEY triggers reloadLayoutClick, so
 * the list refreshes after a successful submit.
 */
package com.DorroTro.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.DorroTro.Config;
import com.DorroTro.IView.IOpinionSuggestionView;
import com.DorroTro.R;
import com.DorroTro.adapter.OpinionSuggestionAdapter;
import com.DorroTro.bean.OpinionSuggestionBean;
import com.DorroTro.presenter.OpinionSuggestionPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldazo.library.base.BaseRefreshActivity;
import com.veldazo.library.livedatebus.LiveDateBus;

import java.util.List;

public class OpinionSuggestionActivity extends BaseRefreshActivity<OpinionSuggestionBean, OpinionSuggestionPresenter>
        implements IOpinionSuggestionView {
    /**
     * Starts the screen with no extras, because all of its content comes from the presenter's
     * fetch.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, OpinionSuggestionActivity.class));
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private OpinionSuggestionAdapter adapter;

    @Override
    protected void loadData() {
        // page and pageSize come from BaseRefreshActivity. The presenter takes page first, then
        // size.
        presenter.getOpinionSuggestionList(page, pageSize);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_opinion_suggestion;
    }

    @Override
    public void initPresenter() {
        presenter = new OpinionSuggestionPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("意见管理");
        // The right-title action opens the editor. Nothing is returned from it; the bus post made
        // on a successful submit is what brings the new entry into this list.
        setRightTitle("编辑", 0, view -> {
            OpinionSuggestionEditorActivity.startActivity(this);
        });
        initRefreshLayout(R.id.refreshLayout);
        initRecyclerView();
        // The observer is registered with this activity as its owner. The posted string's value is
        // ignored: any post simply reloads.
        LiveDateBus.get()
                .with(Config.OPINION_SUGGESTION_REFRESH_KEY, String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String data) {
                        reloadLayoutClick();
                    }
                });
    }

    /**
     * Must run after the bound fields are set, since it uses recyclerView. The adapter created
     * here is the one both result callbacks pass to the base class.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OpinionSuggestionAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void opinionSuggestionOfFail(int code, String msg) {
        handleFailure(adapter, code, msg);
    }


    @Override
    public void getOpinionSuggestionList(List<OpinionSuggestionBean> orderList) {
        handleSuccess(adapter, orderList);
    }
}
