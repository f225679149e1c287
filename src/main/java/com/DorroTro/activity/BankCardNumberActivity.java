/*
 * First step of binding a bank card to an order: the user types a card number and the presenter
 * looks up the bank for it. The result opens AddBankActivity together with the order bean and the
 * order id this screen was started with. Meanwhile the screen listens on the "bankListRefresh" bus
 * channel and closes itself on any message, tied to its own lifecycle.
 */
package com.DorroTro.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.IView.IBankCardNumberView;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.BankCardNumberBean;
import com.DorroTro.bean.MineOrderDetailsBean;
import com.DorroTro.presenter.BankCardNumberPresenter;
import com.veldazo.library.livedatebus.LiveDateBus;

public class BankCardNumberActivity extends PresenterBaseActivity<IBankCardNumberView, BankCardNumberPresenter>
        implements IBankCardNumberView {
    @BindView(R.id.card_number)
    EditText card_number;
    /**
     * Order details and order id passed in by the caller and forwarded unchanged to the next
     * screen.
     */
    private MineOrderDetailsBean bean;
    private String orderId;
    public static void startActivity(Context context, MineOrderDetailsBean bean,String id){
        Intent intent=new Intent(context,BankCardNumberActivity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("orderId",id);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_number;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("绑定银行卡");
        bean= (MineOrderDetailsBean) getIntent().getSerializableExtra("bean");
        orderId=getIntent().getStringExtra("orderId");
        // Observing with this activity as the owner stops delivery once it is destroyed; the
        // message text itself is ignored.
        LiveDateBus.get().with("bankListRefresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                finish();
            }
        });
    }
    @OnClick({R.id.next})
    public void getOnClick(View v){
        switch (v.getId()){
            case R.id.next:
                String number=card_number.getText().toString().trim();
                if (number.isEmpty()){
                    toast("请输入卡号");
                }else {
                    showLoading();
                    presenter.getBankName(number);
                }
                break;
            default:break;
        }
    }
    @Override
    protected BankCardNumberPresenter createPresenter() {
        return  new BankCardNumberPresenter();
    }

    @Override
    public void getBankName(BankCardNumberBean bean) {
        hideLoading();
        // The typed number is attached to the lookup result so the next screen gets both the bank
        // and the card number. Here this.bean is the order bean, while the plain bean is the
        // lookup result.
        bean.setCardNumber(card_number.getText().toString().trim());
        AddBankActivity.startActivity(this,bean,this.bean,orderId);
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    public void error() {

    }
}
