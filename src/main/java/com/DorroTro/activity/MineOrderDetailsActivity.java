/*
 * Shows one fuel order and lets the user pay it while it is unpaid and not expired. The station id
 * and order id arrive as intent extras, and the presenter reloads the order on every resume.
 * orderDetails fills the views and the payment-option list, and it keeps the bean and the order id
 * for later calls. Tapping an option stores its payment mode, card number and amount. The pay
 * button then either sends modes 1 and 2 straight to the presenter, or first checks that a pay
 * password exists, opens PayDialog, and sends the password from getPassword. payOrder gets the
 * presenter's result and hands it to PayUtils or to the success screen.
 */
package com.DorroTro.activity;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.IView.IMineOrderDetailsView;
import com.DorroTro.R;
import com.DorroTro.adapter.SelectPayAdapter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.HttpResultBean;
import com.DorroTro.bean.MineOrderDetailsBean;
import com.DorroTro.dialog.PayDialog;
import com.DorroTro.presenter.MineOrderDetailsPresenter;
import com.DorroTro.util.AntiShake;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.DorroTro.util.payUtils.PayListenerUtils;
import com.DorroTro.util.payUtils.PayResultListener;
import com.DorroTro.util.payUtils.PayUtils;
import com.DorroTro.util.payUtils.WeiXinPayBean;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

public class MineOrderDetailsActivity extends PresenterBaseActivity<IMineOrderDetailsView, MineOrderDetailsPresenter> implements IMineOrderDetailsView, PayDialog.InputPasswordFinish, BaseQuickAdapter.OnItemClickListener {

    String ddyj = "";

    @BindView(R.id.view)
    View view;
    @BindView(R.id.c)
    LinearLayout c;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.oil_name)
    TextView oil_name;
    @BindView(R.id.gsmcs)
    TextView gsmc;
    @BindView(R.id.gsmcbj)
    LinearLayout gsmcbj;
    @BindView(R.id.cphs)
    TextView cphs;
    @BindView(R.id.cphbj)
    LinearLayout cphbj;
    @BindView(R.id.jyss)
    TextView jyss;
    @BindView(R.id.yqqhs)
    TextView yqqhs;
    @BindView(R.id.ypmc)
    TextView ypmc;
    @BindView(R.id.license_plate_number)
    TextView license_plate_number;
    @BindView(R.id.create_yfje)
    TextView create_yfje;
    @BindView(R.id.create_time)
    TextView create_time;
    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.sure_pay)
    TextView sure_pay;
    @BindView(R.id.ddzt)
    LinearLayout ddzt;

    @BindView(R.id.order_stare)
    TextView order_stare;
    @BindView(R.id.pay_type)
    TextView pay_type;
    @BindView(R.id.dingdanshijian)
    TextView dingdanshijian;
    @BindView(R.id.zffs)
    TextView zzfs;
    @BindView(R.id.zhifufangshi)
    TextView zhifufangshi;
    @BindView(R.id.pdwxzfb)
    LinearLayout pdwxzfb;
    @BindView(R.id.yqqhbj)
    LinearLayout yqqhbj;


    private SelectPayAdapter adapter;
    private MineOrderDetailsBean bean;
    private int getOrder_id;
    private String getOrder_ids;
    private int isCreate;
    private PayResultListener payResultListener;
    /**
     * A value of 100 means no payment mode is chosen yet; the click handler refuses to pay while
     * it is 100, and payOrder sets it back to 100 after handing off to PayUtils.
     */
    private int zffspd = 100;
    /**
     * Card number of the selected option; getPassword sends it in the slot where modes 1 and 2
     * send the station id.
     */
    private int jykid = 0;
    private String payType = "";
    private String jyk_id = "";
    private int zfpwd = 1;
    private String stationId;
    private int getOrde=1;
    /**
     * Amount of the selected option; it is compared with the order's money_shifu before a
     * password-based payment.
     */
    private double fkqsdb=0;

    /**
     * Set from the same zhifutype as zffspd; only the value 6 is checked, and it turns on the
     * balance check.
     */
    private int zfdtype=100;

    /**
     * Both ids go into extras that initView reads; if an extra is missing there, it falls back to
     * -1.
     */
    public static void startActivity(Context context, int jyzId, int orderId) {
        Intent intent = new Intent(context, MineOrderDetailsActivity.class);
        intent.putExtra("getJyz_id", jyzId);
        intent.putExtra("getOrder_id", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_order_details;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("订单详情");
        initPay();
        // A missing extra becomes the string "-1", and that string is what gets passed to the
        // presenter.
        stationId = String.valueOf(getIntent().getIntExtra("getJyz_id", -1));
        getOrder_id = getIntent().getIntExtra("getOrder_id", -1);
        getOrder_ids = String.valueOf(getOrder_id);

        // Any value posted under "finish" closes this screen; observing with this activity ties
        // the subscription to its lifecycle.
        LiveDateBus.get().with("finish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
        initRecyclerView();
    }

    /**
     * 初始化适配器
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectPayAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every selection before marking the tapped one, so only one option is
                // selected at a time. For example, tapping position 2 of 3 leaves items 0 and 1
                // false and item 2 true, then copies item 2's zhifutype, cardnum and carmoney into
                // the fields.
                for (int i = 0; i < bean.getVal().size(); i++) {
                    bean.getVal().get(i).setSelects(false);
                }
                bean.getVal().get(position).setSelects(true);
                zffspd = bean.getVal().get(position).getZhifutype();
                jykid = bean.getVal().get(position).getCardnum();
                fkqsdb = bean.getVal().get(position).getCarmoney();
                adapter.notifyDataSetChanged();
                zfdtype = bean.getVal().get(position).getZhifutype();
            }
        });
    }

    @Override
    protected MineOrderDetailsPresenter createPresenter() {
        return new MineOrderDetailsPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from setting a password or from a payment SDK
        // shows the current order state.
        presenter.YouhuijiayouOrderShow(stationId, getOrder_ids);
    }

    /**
     * Stays "0" until orderDetails replaces it with the order id the server returned; every
     * payment request sends it.
     */
    private String ddid = "0";
    private String encode;

    @OnClick({R.id.sure_pay})
    public void getOnClick(View v) {
        // Returns early when AntiShake reports a repeated click on the same view id.
        if (AntiShake.check(v.getId())) { // 判断是否多次点击
            return;
        }
        if (v.getId() == R.id.sure_pay) {

            if (zffspd == 100) {

                toast("请选择支付方式");
                sure_pay.setClickable(true);
                return;

            } else if (zffspd == 1) {
                showLoading();
                Log.i("aaaaaa", "getOnClick: " + zffspd);
                // Mode 1 sends an empty password and the station id in the card slot; the answer
                // comes back through payOrder.
                presenter.YouhuijiayouZhifui(DESUtils.encrypt(bean.getMoney_shifu() + ""), zffspd + "", "", bean.getOrdernum(), stationId + "", ddid);


            } else if (zffspd == 2) {
                showLoading();
                presenter.YouhuijiayouZhifui(DESUtils.encrypt(bean.getMoney_shifu() + ""), zffspd + "", "", bean.getOrdernum(), stationId + "", ddid);

            } else if (zffspd == 3) {

                // Example: money_shifu 50, fkqsdb 30 and zfdtype 6 stops here with a toast. With
                // any other zfdtype the payment goes on, even when the amount is larger than
                // fkqsdb.
                if (bean.getMoney_shifu() > fkqsdb && zfdtype == 6) {
//                    余额支付时 如果剩余金额不够支付剩余 金额 就要提示
                    toast("余额不足");
                    sure_pay.setClickable(true);
                    return;
                }

                IsokZhifuPass();


            } else if (zffspd == 6) {
                // 剩余支付金额大于卡片但是支付方式是充值余额 是不能用的

                if (bean.getMoney_shifu() > fkqsdb && zfdtype == 6) {
//                    余额支付时 如果剩余金额不够支付剩余 金额 就要提示
                    toast("余额不足");
                    sure_pay.setClickable(true);
                    return;
                }
                IsokZhifuPass();


            } else if (zffspd == 0) {
                if (bean.getMoney_shifu() > fkqsdb && zfdtype == 6) {
//                    余额支付时 如果剩余金额不够支付剩余 金额 就要提示
                    toast("余额不足");
                    sure_pay.setClickable(true);
                    return;
                }
                    IsokZhifuPass();


            }
        }
    }

    private void openSettingPayPassword() {
        SettingPayPasswordActivity.startActivity(this);
    }

    /**
     * Posts with the user id and token headers. When Code equals Config.OK, it opens PayDialog
     * with this activity as its callback, and that dialog leads on to getPassword; otherwise it
     * offers to open the pay-password settings screen. The local bean hides the field of the same
     * name, so the order is reached through MineOrderDetailsActivity.this.bean.
     */
    private void IsokZhifuPass() {
        showLoading();
        OkHttpUtils.post()
                .url("https://api.service.example/Home/VerifyPayPwd")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        HttpResultBean bean = new HttpResultBean(response.toString());
                        if (bean.Code == Config.OK) {
                            new PayDialog(MineOrderDetailsActivity.this, 0, MineOrderDetailsActivity.this.bean, MineOrderDetailsActivity.this);
                        } else {

                            new AlertDialog.Builder(MineOrderDetailsActivity.this)
                                    .setTitle("温馨提示")
                                    .setMessage("请先设置支付密码")
                                    .setPositiveButton("确定", (dialog, which) -> goSetPayPassword())
                                    .setNegativeButton("取消", null)
                                    .create()
                                    .show();
                        }
                        // Runs in both branches, so the response code always reaches logonFailure
                        // before the loading view is hidden.
                        logonFailure(bean.Code);
                        hideLoading();
                    }
                });
    }

    private void goSetPayPassword() {
        startActivity(new Intent(this, SettingPayPasswordActivity.class));

    }

    @Override
    public void dialogDisDismiss() {

    }

    @Override
    public void error() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener that initPay registered, so the PayListenerUtils instance no longer
        // holds this activity.
        PayListenerUtils.getInstance(this).removeListener(payResultListener);
    }

    private void initPay() {
        payResultListener = new PayResultListener() {
            @Override
            public void onPaySuccess(int type) {
                // On success it opens the success screen for this order and closes this one.
                PaySuccessActivity.startActivity(MineOrderDetailsActivity.this, getOrder_ids);
                finish();

            }

            @Override
            public void onPayError(int type) {

            }

            @Override
            public void onPayCancel(int type) {

            }
        };
        // Registration happens in initView, before any payment can be started.
        PayListenerUtils.getInstance(this).addListener(payResultListener);
    }


    @Override
    public void orderDetails(MineOrderDetailsBean bean) {
        // The stored bean is what the item-click handler and the pay paths read, so paying before
        // this has run has no order data to work with.
        this.bean = bean;
        String orderid = bean.getOrderid();
        Log.i("asibvc8ysdvtcs", "orderDetails: "+orderid);
        this.ddid=orderid;
        title.setText(bean.getLx_gsname());
        total_money.setText("￥" + bean.getMoney_shifu());//合计支付
        order_num.setText(bean.getOrdernum());//流水号
        oil_name.setText(bean.getYoupinname());//油品
        create_yfje.setText("￥" + bean.getMoney());//原价
        create_time.setText("￥" + bean.getMoney_youhui());
        jyss.setText(bean.getYoushu());
        ypmc.setText(bean.getOilNumName() + ":");//油号
        pay_type.setText("余额");
        dingdanshijian.setText(bean.getC_shijian());

        zhifufangshi.setText(bean.getZhifutype());

//        油枪ID为0  就隐藏了显示
        if (bean.getYouqiang_id()==0){
            yqqhbj.setVisibility(View.GONE);

        }
        if(TextUtils.isEmpty(bean.getLicenseNum())){

            cphbj.setVisibility(View.GONE);

        }
        if(TextUtils.isEmpty(bean.getGlgsname())){

            gsmcbj.setVisibility(View.GONE);


        }
        Log.i("asbihvcy8sdvc", bean.getGlgsname()+"1");
        Log.i("asbihvcy8sdvc", bean.getLicenseNum()+"2");

        //油枪号 ：
        yqqhs.setText(bean.getYouqiang_id()+"号");
        gsmc.setText(bean.getGlgsname());
        cphs.setText(bean.getLicenseNum());

        // The payment controls start hidden, and only the branch where iszt is 0 and isgq is 0
        // shows them again. For example, iszt 0 with isgq 1 keeps them hidden and shows the
        // expired-order text instead.
        recyclerView.setVisibility(View.GONE);
        sure_pay.setVisibility(View.GONE);
        view.setVisibility(View.GONE);

        // iszt values that are not listed, such as 2, leave order_stare with whatever text the
        // layout gave it.
        if (bean.getIszt() == 0) {
            if (bean.getIsgq() == 0) {


                setTitle("订单支付");//UnPaid 未支付
                ddzt.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                sure_pay.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                zzfs.setText("付款方式");
                pdwxzfb.setVisibility(View.GONE);

            } else {
                pdwxzfb.setVisibility(View.GONE);
                order_stare.setText("此订单已失效,请重新下订单");
            }

        } else if (bean.getIszt() == 1) {
            order_stare.setText("已支付");  //Paid 已支付
            sure_pay.setVisibility(View.GONE);
        } else if (bean.getIszt() == 3) {
            order_stare.setText("待评价");
        } else if (bean.getIszt() == 4) {
            order_stare.setText("已评价");
        } else if (bean.getIszt() == 5) {
            order_stare.setText("已取消");// Cancelled 取消
        } else if (bean.getIszt() == 10) {
            order_stare.setText("已退款");//Refunded 已退款
        } else if (bean.getIszt() == 9) {
            order_stare.setText("订单无效");
        }
        // The adapter gets the same list that the item-click handler changes, so the selection
        // marks last until the next reload replaces the list.
        adapter.setNewData(bean.getVal());
    }

    @Override
    public void payOrder(String s) {


        // The mode is read before it is reset. Mode 1 parses the response into a WeiXinPayBean,
        // and mode 2 passes the raw string to PayUtils. Any other mode has already gone through
        // password confirmation, so it goes straight to the success screen.
        int zhifu = this.zffspd;

        if (zhifu == 1) {
            WeiXinPayBean weiXinPayBean = JSONObject.parseObject(s, WeiXinPayBean.class);
            PayUtils.getInstance(this).pay(1, null, weiXinPayBean);//微信支付
            zffspd = 100;
        } else if (zhifu == 2) {
            PayUtils.getInstance(this).pay(2, s, null);
            zffspd = 100;
        } else {
            PaySuccessActivity.startActivity(this, getOrder_ids);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void getPassword(String password) {
        showLoading();
        // Both the amount and the password are encrypted, and the fifth argument is the selected
        // card number rather than the station id.
        presenter.YouhuijiayouZhifui(DESUtils.encrypt(bean.getMoney_shifu() + ""), zffspd + "", DESUtils.encrypt(password), bean.getOrdernum(), jykid + "", ddid);
    }

    private void startTel(String tel) {
        // ACTION_DIAL opens the dialer with the number filled in, but it does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        startActivity(intent);
    }

}
