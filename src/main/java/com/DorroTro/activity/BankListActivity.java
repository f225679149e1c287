/*
 * Lists the user's bank cards, lets them unbind a card or toggle its default flag, and pays an
 * order with a chosen card. initView loads the list through BankListpresenter, which answers in
 * getBankList; a post on the "bankListRefresh" LiveDateBus channel or a delOrDefaultBank result
 * reloads it. Paying runs in a fixed order: tapping a card stores its id in bankId and asks the
 * presenter to sign it for orderId, signBank then builds a PayDialog, the password comes back
 * through getPassword, and payOrder opens the success screen, posts "finish" and closes this
 * screen.
 */
package com.DorroTro.activity;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.IView.IBankListView;
import com.DorroTro.R;
import com.DorroTro.adapter.BankAdapter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.BankListBean;
import com.DorroTro.bean.MineOrderDetailsBean;
import com.DorroTro.bean.SignBean;
import com.DorroTro.dialog.PayDialog;
import com.DorroTro.presenter.BankListpresenter;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 银行卡列表
 */
public class BankListActivity extends PresenterBaseActivity<IBankListView, BankListpresenter> implements IBankListView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, PayDialog.InputPasswordFinish {
    /**
     * Packs the extras that initView reads back: bean as a serializable extra and orderId as a
     * string, both later passed on to card entry and payment.
     */
    public static void startActivity(Context context, int type, MineOrderDetailsBean bean, String orderId) {
        Intent intent = new Intent(context, BankListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bean", bean);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void isNeedCheck() {
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_bank)
    ImageView no_bank;
    private BankAdapter adapter;
    /**
     * bankId starts empty and is set only in onItemClick, so getPassword pays with the card tapped
     * last.
     */
    private String bankId = "", orderId;
    private MineOrderDetailsBean bean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("银行卡");
        setLiftBack(true);
        bean = (MineOrderDetailsBean) getIntent().getSerializableExtra("bean");
        orderId = getIntent().getStringExtra("orderId");
        initRecyclerView();
        showLoading();
        presenter.getBankListList();

        // Reloads the card list whenever anything posts on "bankListRefresh"; the observer is tied
        // to this activity's lifecycle.
        LiveDateBus.get().with("bankListRefresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                presenter.getBankListList();
            }
        });
    }

    private void initRecyclerView() {
        // Pull-to-refresh and load-more are both off, so the list reloads only through the
        // presenter calls in this class.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected BankListpresenter createPresenter() {
        return new BankListpresenter();
    }

    @OnClick(R.id.add_bank)
    public void getOnClick(View view) {
        int i = view.getId();
        // Only add_bank is wired to this handler, so this branch is the one that runs; it opens
        // card entry with the same order bean and id.
        if (i == R.id.add_bank) {
            BankCardNumberActivity.startActivity(BankListActivity.this, bean, orderId);
        }
    }

    @Override
    public void getBankList(List<BankListBean> list) {
        // A null or empty list hides the RecyclerView and shows the no_bank image, leaving the
        // adapter's data as it was.
        if (list != null && list.size() != 0) {
            adapter.setNewData(list);
            recyclerView.setVisibility(View.VISIBLE);
            no_bank.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            no_bank.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void delOrDefaultBank(String data) {
        // Each delete or default change is followed by a full list reload.
        presenter.getBankListList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        showLoading();
        // position indexes the adapter's current data, so the id belongs to the tapped row; the
        // loading shown above is hidden in signBank.
        bankId = ((List<BankListBean>) adapter.getData()).get(position).getKa_id();
        presenter.JDPay_Bank_QianYue(bankId,orderId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<BankListBean> list = adapter.getData();
        if (view.getId() == R.id.iv_delete) {
            // Unbinding needs confirmation; only the positive button calls the presenter, with "5"
            // and the card's id.
            new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("确定解绑该银行卡吗？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        presenter.delOrDefaultBank("5", list.get(position).getKa_id());
                    })
                    .setNegativeButton("取消", null)
                    .create()
                    .show();
        } else if (view.getId() == R.id.is_default) {
            // Toggles the flag: a card whose getIsmr() is "1" is sent "0", and any other value is
            // sent "1".
            if (list.get(position).getIsmr().equals("1")) {
                presenter.delOrDefaultBank("0", list.get(position).getKa_id());
            } else {
                presenter.delOrDefaultBank("1", list.get(position).getKa_id());
            }
        }
    }

    @Override
    public void signBank(SignBean bean) {
        hideLoading();
        // Uses the intent's order bean (this.bean, not the SignBean parameter) and this activity
        // as the InputPasswordFinish, so the password reaches getPassword.
        new PayDialog(BankListActivity.this,1,this.bean,this);
    }

    @Override
    public void payOrder(String data) {
        hideLoading();
        PaySuccessActivity.startActivity(BankListActivity.this, orderId);
        // Posts an empty string on the "finish" channel for its observers, then closes this
        // screen.
        LiveDateBus.get().post("finish","");
        finish();
    }

    /**
     * password is the one entered in the PayDialog. It is paid against the current orderId and
     * bankId.
     */
    @Override
    public void getPassword(String password) {
        showLoading();
        // The loading shown here is hidden again in payOrder.
        presenter.JDPay_Bank_Jiaoyi(orderId,bankId,password);
    }

    @Override
    public void dialogDisDismiss() {

    }
}
