/*
 * Shows the user's page: avatar, Lx_shouji text, licence plate, a list of bound company cards and
 * a four-column grid of function entries. Profile data is fetched by posting to a remote endpoint
 * with token and user id headers; the encrypted reply is decrypted, parsed into IndexUserBean and
 * bound to the views. The fetch runs when the view is set up, on pull-to-refresh, on every
 * onResume and whenever a value is posted under "refresh" on LiveDateBus. bindUserInfo passes the
 * bean to MinePresenter, and the grid is filled through getFunctionData from IMineView; the query
 * button loads the agreement with AgreementUtil and opens it from successful.
 */
package com.DorroTro.fragment;

import android.arch.lifecycle.Observer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.IView.IMineView;
import com.DorroTro.MyCallback;
import com.DorroTro.R;
import com.DorroTro.activity.AgreementActivity;
import com.DorroTro.activity.ComplaintsActivity;
import com.DorroTro.activity.MienMessageActivity;
import com.DorroTro.activity.MienOrderActivity;
import com.DorroTro.activity.MineCollectionActivity;
import com.DorroTro.activity.PersonalCenterActivity;
import com.DorroTro.activity.SettingActivity;
import com.DorroTro.adapter.MineAdapter;
import com.DorroTro.adapter.SjlistAdapter;
import com.DorroTro.base.BaseFragment;
import com.DorroTro.bean.AgreementBean;
import com.DorroTro.bean.BindcompanycardS;
import com.DorroTro.bean.IndexUserBean;
import com.DorroTro.bean.MineBean;
import com.DorroTro.presenter.MinePresenter;
import com.DorroTro.util.AgreementUtil;
import com.DorroTro.util.AntiShake;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.DorroTro.widget.RoundImageView;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veldazo.library.helper.GlideHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class MineFragment extends BaseFragment<IMineView, MinePresenter> implements AgreementUtil.AgreementHelper, IMineView {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.personal_center)
    RoundImageView personal_center;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_phone)
    TextView user_phone;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mine_t)
    RelativeLayout mine_t;
    @BindView(R.id.mine_wlgs)
    TextView mine_wlgs;
    @BindView(R.id.mine_kahao)
    TextView mine_kahao;
    @BindView(R.id.mine_yuee)
    TextView mine_yuee;
    @BindView(R.id.mine_jyzlist)
    RecyclerView mine_jyzlist;
    @BindView(R.id.zwhlgs)
    TextView zwglgs;
    @BindView(R.id.iv_setting)
    TextView iv_setting;
    /**
     * Grid adapter for the function entries, filled by getFunctionData.
     */
    private MineAdapter adapter;
    /**
     * Last profile parsed from the server reply; replaced on each successful fetch.
     */
    private IndexUserBean userBean;
    private List<BindcompanycardS> screeningBeans;
    private AgreementBean agreementBean;
    /**
     * Adapter for the bound company card list in mine_jyzlist.
     */
    private SjlistAdapter sjlistAdapter;

    /**
     * 实例化
     *
     * @return 当前页面
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void initView(View view) {
        // Only starts an asynchronous request; its callback runs after initRecyclerView has
        // created sjlistAdapter, which bindUserInfo needs.
        gerzxzhanshi();
        initRecyclerView();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                gerzxzhanshi();
            }
        });
        // Any String posted under "refresh" refetches the profile; the value itself is ignored.
        LiveDateBus.get().with("refresh", String.class).observe(MineFragment.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                gerzxzhanshi();
            }
        });
    }

    //个人中心展示
    private void gerzxzhanshi() {
        OkHttpUtils.post()
                .url("https://api.app.example/AboutMe/GetAboutMeInfo")
                .addHeader("TOKEN", Config.getToken())
                .addHeader("Dri_ID", Config.getUserId())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String errorMessage) {
                        // On failure the message is toasted and the refresh spinner stopped,
                        // leaving the previous profile on screen.
                        toast(errorMessage);
                        finishRefreLoad(refreshLayout);

                    }

                    @Override
                    public void mOnResponse(String response, String result) {
                        // The body is decrypted with DESUtils before parsing, replacing the raw
                        // response with plain JSON.
                        response = DESUtils.decryp(response);
                        Log.i("v8c8ysvadc7t7dts", "mOnResponse: "+response);
                        userBean = JSONObject.parseObject(response, IndexUserBean.class);
                        bindUserInfo(userBean);
                        // getBindcompanycard must be non-null. A non-empty list shows
                        // mine_jyzlist, mine_yuee and mine_kahao and hides zwglgs; an empty list
                        // reverses all four.
                        if (userBean.getBindcompanycard().size() != 0) {
                            mine_jyzlist.setVisibility(View.VISIBLE);
                            mine_yuee.setVisibility(View.VISIBLE);
                            mine_kahao.setVisibility(View.VISIBLE);
                            zwglgs.setVisibility(View.GONE);
                        } else {
                            zwglgs.setVisibility(View.VISIBLE);
                            mine_yuee.setVisibility(View.GONE);
                            mine_kahao.setVisibility(View.GONE);
                            mine_jyzlist.setVisibility(View.GONE);
                        }

                    }
                });
    }

    private void bindUserInfo(IndexUserBean userBean) {
        // Stores the bean, passes it to the presenter and stops the refresh indicator before any
        // view is touched.
        this.userBean = userBean;
        presenter.getData(this.userBean);
        finishRefreLoad(refreshLayout);
        // The avatar is loaded only for a non-null, non-empty address, so an empty one keeps the
        // image already shown.
        if (userBean.getHeadImg() != null && !userBean.getHeadImg().isEmpty()) {
            GlideHelper.loadImage("" + userBean.getHeadImg(), personal_center);
        }
        user_name.setText(" " + userBean.getLx_shouji());
        sjlistAdapter.setNewData(userBean.getBindcompanycard());
        // getCarlicense must not be null; an empty plate shows "车牌：未设置" rather than a blank.
        if (userBean.getCarlicense().length() < 1) {
            user_phone.setText("车牌：" + "未设置");
        } else {
            user_phone.setText("车牌：" + userBean.getCarlicense());
        }

    }

    /**
     * The query view has no field and gets its click only through this handler.
     */
    @OnClick({R.id.personal_center, R.id.mine_t, R.id.query, R.id.iv_setting})
    public void getOnClick(View v) {
        // When AntiShake.check reports true for this id the click is dropped.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.personal_center:
                // Each branch shows the loading indicator first; query then waits for the
                // agreement request, which answers through successful.
                showLoading();
                PersonalCenterActivity.startActivity(getContext());
                break;
            case R.id.mine_t:
                showLoading();
                PersonalCenterActivity.startActivity(getContext());
                break;
            case R.id.query:
                showLoading();
                new AgreementUtil(this).getAgreement();
                break;
            case R.id.iv_setting:
                showLoading();
                SettingActivity.startActivity(getContext());
                break;
        }
    }

    private void initRecyclerView() {
        mine_jyzlist.setLayoutManager(new LinearLayoutManager(getContext()));
        sjlistAdapter = new SjlistAdapter();
        mine_jyzlist.setAdapter(sjlistAdapter);

        // Four columns; the listener maps positions 0 to 3 to MienOrderActivity,
        // MineCollectionActivity, MienMessageActivity and ComplaintsActivity, and any other
        // position does nothing.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new MineAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                switch (position) {
                    case 0:
                        showLoading();
                        MienOrderActivity.startActivity(getContext());
                        break;
                    case 1:
                        showLoading();
                        MineCollectionActivity.startActivity(getContext());
                        break;
                    case 2:
                        showLoading();
                        MienMessageActivity.startActivity(getContext());
                        break;
                    case 3:
                        showLoading();
                        ComplaintsActivity.startActivity(getContext());
                        break;
                }
            }
        });
    }

    @Override
    public void successful(int type, String data) {
        // Parses the agreement JSON, ignoring type, and opens AgreementActivity with its
        // zhengcetiaokuan value and the flag 1.
        agreementBean = JSONObject.parseObject(data, AgreementBean.class);
        AgreementActivity.startActivity(getContext(), agreementBean.getZhengcetiaokuan(), 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        gerzxzhanshi();
    }

    @Override
    public void getIndexUser(IndexUserBean indexUserBean) {

    }

    @Override
    public void getFunctionData(List<MineBean> mineBeanList) {
        Log.i("aaaaawedefe", mineBeanList.size() + "");
        // Replaces the grid items with the list passed in.
        adapter.setNewData(mineBeanList);
    }

    @Override
    public void error() {
        // Only stops the refresh indicator.
        finishRefreLoad(refreshLayout);
    }
}
