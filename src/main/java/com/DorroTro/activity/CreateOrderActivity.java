/*
 * Screen for placing an order at one station: it loads the station's products and guns, lets the
 * user pick one of each and an amount, and hands the order to the presenter. The station id
 * arrives through the extra set by startActivity and feeds both the direct HTTP load in
 * ScanQRcodeShow and the order request. The loaded ZfBean is shared state: the response callback
 * stores it, zhifu fills three adapters from it, the item listeners flip selection flags on its
 * entries, and the pay click checks it. ypid and yqid hold the chosen ids, with 0 meaning nothing
 * chosen yet. A successful order opens the order details screen.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.IView.ICreateOrderView;
import com.DorroTro.MyCallback;
import com.DorroTro.R;
import com.DorroTro.adapter.CreateOderAdapter;
import com.DorroTro.adapter.CreateOderGsAdapter;
import com.DorroTro.adapter.CreateOdersAdapter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.GasStationInformationBean;
import com.DorroTro.bean.XdsuccessBean;
import com.DorroTro.bean.ZfBean;
import com.DorroTro.presenter.CreateOrderPresenter;
import com.DorroTro.util.AntiShake;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.veldazo.library.helper.CashierInputFilterHelper;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldazo.library.helper.GlideHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class CreateOrderActivity extends PresenterBaseActivity<ICreateOrderView, CreateOrderPresenter> implements TextWatcher, ICreateOrderView {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.gas_station_name)
    TextView gas_station_name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViews)
    RecyclerView recyclerViews;
    @BindView(R.id.get_money)
    EditText get_money;
    @BindView(R.id.go_pay)
    TextView go_pay;
    private GasStationInformationBean beans;
    private CreateOderAdapter adapter;
    private CreateOdersAdapter adapters;
    private List<ZfBean.OliProductListEntity> oilPriceBeans;
    private List<ZfBean.OliSquirtListEntity> oilPriceBeanss;
    private int oil = -1;
    /**
     * Id of the chosen product; 0 means none, which blocks the pay click.
     */
    int ypid=0;
    /**
     * Id of the chosen gun; 0 means none, which blocks paying only when the station lists guns.
     */
    int yqid=0;
    /**
     * Set only when the station response arrives; the click handlers and item listeners read it
     * directly.
     */
    private ZfBean bean;
    @BindView(R.id.luibaizi)
    TextView luibaizi;
    @BindView(R.id.sambaizi)
    TextView sambaizi;
    @BindView(R.id.sibaizi)
    TextView sibaizi;
    @BindView(R.id.wubaiz)
    TextView wubaiz;
    @BindView(R.id.sibai)
    RelativeLayout sibai;
    @BindView(R.id.sanbai)
    RelativeLayout sanbai;
    @BindView(R.id.wubai)
    RelativeLayout wubai;
    @BindView(R.id.yiqian)
    RelativeLayout yiqian;
    @BindView(R.id.siimage)
    ImageView siimage;
    @BindView(R.id.sanbaiymg)
    ImageView sanbaiymg;
    @BindView(R.id.wubaiimag)
    ImageView wubaiimag;
    @BindView(R.id.yiqianimage)
    ImageView yiqianimage;
    @BindView(R.id.qxzqh)
    TextView qxzqh;
    @BindView(R.id.recyclerViegs)
    RecyclerView recyclerViegs;
    private String gasStationID;
    @BindView(R.id.view_line_one)
    View view_line_one;
    @BindView(R.id.xuanzhejine)
    LinearLayout xuanzhejine;
    @BindView(R.id.shurujine)
    RelativeLayout shurujine;
    private CreateOderGsAdapter createOderGsAdapter;

    /**
     * Callers must pass the station id here; initView reads it back under the same key.
     */
    public static void startActivity(Context context, String gasStationID) {
        Intent starter = new Intent(context, CreateOrderActivity.class);
        starter.putExtra("gasStationID", gasStationID);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_order;
    }

    @Override
    protected CreateOrderPresenter createPresenter() {
        return new CreateOrderPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("下订单");
        // The filter acts on input before the text changes, so typed amounts are shaped by the
        // helper before afterTextChanged checks the cap.
        InputFilter[] filters = { new CashierInputFilterHelper() };
        get_money.setFilters(filters);
        get_money.addTextChangedListener(this);
        // Read before ScanQRcodeShow runs, because that request sends it as the station parameter.
        gasStationID = getIntent().getStringExtra("gasStationID");
        ScanQRcodeShow();
        initRecyclerView();
        // Gaining focus resets the four preset tiles to unselected, with no marker and default
        // label colors, so a typed amount is not shown beside a highlighted preset. It also moves
        // the cursor to the end.
        get_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    siimage.setVisibility(View.GONE);
                    sanbaiymg.setVisibility(View.GONE);
                    wubaiimag.setVisibility(View.GONE);
                    yiqianimage.setVisibility(View.GONE);
                    luibaizi.setTextColor(Color.parseColor("#ED583D"));
                    sambaizi.setTextColor(Color.parseColor("#0FB06C"));
                    sibaizi.setTextColor(Color.parseColor("#7CD0ED"));
                    wubaiz.setTextColor(Color.parseColor("#78599D"));
                    get_money.setSelection(get_money.getText().toString().length());
                }
            }
        });

    }

    @OnClick({R.id.go_pay,R.id.sibai,R.id.sanbai,R.id.wubai,R.id.yiqian,R.id.get_money})
    public void getOnClick(View view) {
        // When AntiShake.check reports a repeat for this view id, the click is ignored entirely,
        // including on the pay button.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            default:
                break;
            // Same reset as the focus listener; it covers a tap when the field already has focus
            // and no focus change fires.
            case R.id.get_money:
                siimage.setVisibility(View.GONE);
                sanbaiymg.setVisibility(View.GONE);
                wubaiimag.setVisibility(View.GONE);
                yiqianimage.setVisibility(View.GONE);
                luibaizi.setTextColor(Color.parseColor("#ED583D"));
                sambaizi.setTextColor(Color.parseColor("#0FB06C"));
                sibaizi.setTextColor(Color.parseColor("#7CD0ED"));
                wubaiz.setTextColor(Color.parseColor("#78599D"));
                get_money.setSelection(get_money.getText().toString().length());
                break;
            // Each preset writes its amount into the field, which runs afterTextChanged. It then
            // shows only its own marker and turns only its own label white. For example, tapping
            // the 300 tile shows sanbaiymg and whitens sambaizi, while the other labels get their
            // default colors.
            case R.id.yiqian:
                get_money.setText("1000");
                siimage.setVisibility(View.GONE);
                sanbaiymg.setVisibility(View.GONE);
                wubaiimag.setVisibility(View.GONE);
                yiqianimage.setVisibility(View.VISIBLE);
                luibaizi.setTextColor(Color.parseColor("#FFFFFF"));
                sambaizi.setTextColor(Color.parseColor("#0FB06C"));
                sibaizi.setTextColor(Color.parseColor("#7CD0ED"));
                wubaiz.setTextColor(Color.parseColor("#78599D"));
                // Puts the cursor after the new text, e.g. at position 4 after 1000.
                get_money.setSelection(get_money.getText().toString().length());
                break;
            case R.id.wubai:
                get_money.setText("500");
                siimage.setVisibility(View.GONE);
                sanbaiymg.setVisibility(View.GONE);
                wubaiimag.setVisibility(View.VISIBLE);
                yiqianimage.setVisibility(View.GONE);
                luibaizi.setTextColor(Color.parseColor("#ED583D"));
                sambaizi.setTextColor(Color.parseColor("#0FB06C"));
                sibaizi.setTextColor(Color.parseColor("#7CD0ED"));
                wubaiz.setTextColor(Color.parseColor("#FFFFFF"));
                get_money.setSelection(get_money.getText().toString().length());
                break;
            case R.id.sanbai:
                get_money.setText("300");
                siimage.setVisibility(View.GONE);
                sanbaiymg.setVisibility(View.VISIBLE);
                wubaiimag.setVisibility(View.GONE);
                yiqianimage.setVisibility(View.GONE);
                luibaizi.setTextColor(Color.parseColor("#ED583D"));
                sambaizi.setTextColor(Color.parseColor("#FFFFFF"));
                sibaizi.setTextColor(Color.parseColor("#7CD0ED"));
                wubaiz.setTextColor(Color.parseColor("#78599D"));
                get_money.setSelection(get_money.getText().toString().length());
                break;
            case R.id.sibai:
                get_money.setText("400");
                siimage.setVisibility(View.VISIBLE);
                sanbaiymg.setVisibility(View.GONE);
                wubaiimag.setVisibility(View.GONE);
                yiqianimage.setVisibility(View.GONE);
                luibaizi.setTextColor(Color.parseColor("#ED583D"));
                sambaizi.setTextColor(Color.parseColor("#0FB06C"));
                sibaizi.setTextColor(Color.parseColor("#FFFFFF"));
                wubaiz.setTextColor(Color.parseColor("#78599D"));
                get_money.setSelection(get_money.getText().toString().length());
                break;
            case R.id.go_pay:
                // Checks run in the order product, gun, amount, and the first failure shows a
                // message and stops. The gun check is skipped when the station has no guns, so
                // yqid stays 0 and is sent that way.
                if (ypid==0){
                    toast("请选择油品");
                    return;
                }
                if (bean.getOliSquirtList().size()>0){
                    if (yqid==0){
                        toast("请选择油枪");
                        return;
                    }
                }
                if (get_money.getText().toString().trim().isEmpty()){
                    toast("请输入金额");
                    return;
                }
                showLoading();
                // The amount is sent as the trimmed text, not as a parsed number.
                presenter.YouhuijiayouCreatOrder(gasStationID,ypid,yqid,get_money.getText().toString().trim());
                break;
        }
    }


    /**
     * Loads the station's display data directly over HTTP rather than through the presenter. It
     * sends the station id as a form parameter and the user id and token as headers.
     */
    private void ScanQRcodeShow() {
        OkHttpUtils
                .post()
                .url("https://api.refuel.example/Order/ScanQRcodeShow")
                .addParams("OilStandID", gasStationID)
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String string) {
                        toast(string);
                    }

                    @Override
                    public void mOnResponse(String response, String extra) {
                        // The body is decrypted before JSON parsing, and the result replaces the
                        // shared bean that each later click reads.
                        String decrypt = DESUtils.decryp(response);
                        bean = JSONObject.parseObject(decrypt, ZfBean.class);
                        zhifu(bean);
                    }
                });
    }

    /**
     * Fills the header and all three lists from one response; the gun list feeds both the gun grid
     * adapter and the vertical list adapter.
     */
    private void zhifu(ZfBean bean) {
        gas_station_name.setText(bean.getLx_gsname_jc() + "(" + bean.getLx_gsname() + ")");
        GlideHelper.loadImage(bean.getLogoimg(), image);
        adapter.setNewData(bean.getOliProductList());
        adapters.setNewData(bean.getOliSquirtList());
        createOderGsAdapter.setNewData(bean.getOliSquirtList());
        // With no guns the gun prompt is hidden, and go_pay then skips the gun check.
        if (bean.getOliSquirtList().size()==0){
            qxzqh.setVisibility(View.GONE);
        }
        // A single gun or a single product is preselected and its id stored, so the user can pay
        // without tapping it. With two or more, the id stays 0 until a tap.
        if (bean.getOliSquirtList().size()==1){
            bean.getOliSquirtList().get(0).setSelects(true);
            yqid=bean.getOliSquirtList().get(0).getGunId();
            adapters.notifyDataSetChanged();
        }
        if (bean.getOliProductList().size()==1){
            bean.getOliProductList().get(0).setSelect(true);
            ypid=bean.getOliProductList().get(0).getYoupin_id();
            adapter.notifyDataSetChanged();
        }
    }



    private void initRecyclerView() {
        // Products and guns are shown four per row; the third list stacks vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        adapter = new CreateOderAdapter();
        recyclerView.setAdapter(adapter);
        recyclerViews.setLayoutManager(new GridLayoutManager(mContext,4));
        adapters = new CreateOdersAdapter();
        recyclerViews.setAdapter(adapters);

        recyclerViegs.setLayoutManager(new LinearLayoutManager(CreateOrderActivity.this));
        createOderGsAdapter = new CreateOderGsAdapter();
        recyclerViegs.setAdapter(createOderGsAdapter);
        //油品
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the tapped one, so at most one product is
                // marked. For example, tapping position 2 of 3 leaves only entry 2 selected, with
                // ypid set to its id.
                for (int i=0;i<bean.getOliProductList().size();i++){
                    bean.getOliProductList().get(i).setSelect(false);
                }
                bean.getOliProductList().get(position).setSelect(true);
                oil = position;

                ypid=bean.getOliProductList().get(position).getYoupin_id();
                adapter.notifyDataSetChanged();
            }
        });
        //油枪
        adapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-choice rule for guns. adapter here is the callback's parameter,
                // which is the gun grid that was tapped.
                for (int i=0;i<bean.getOliSquirtList().size();i++){
                    bean.getOliSquirtList().get(i).setSelects(false);
                }
                bean.getOliSquirtList().get(position).setSelects(true);
                oil = position;
                yqid=bean.getOliSquirtList().get(position).getGunId();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        get_money.getText().toString().trim().isEmpty();
        if (editable.toString().isEmpty()) {
            return;
        }
        // A value over 15000 is replaced with 15000. That setText fires this method again, which
        // then stops because 15000 is not greater than the cap. For example, typing 16000 becomes
        // 15000 and shows a message.
        double num = Double.parseDouble(editable.toString());
        if (num > 15000) {
            get_money.setText("15000");
            toast("请勿输入大于15000，已为您替换为15000的金额");
        }
    }

    @Override
    public void CreateOrderSuccessful(XdsuccessBean bean) {
        // Both ids must be numeric strings or parseInt throws; they are passed to the order
        // details screen as int extras.
        int oilStandID = Integer.parseInt(bean.getOilStandID());
        int orderid = Integer.parseInt(bean.getOrderID());
        startActivity(new Intent(this, MineOrderDetailsActivity.class)
                .putExtra("getJyz_id", oilStandID)
                .putExtra("getOrder_id", orderid));
    }


    @Override
    public void error() {}
}
