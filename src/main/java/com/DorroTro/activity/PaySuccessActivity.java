/*
 * Shows the result of a completed payment for one order and collects a star rating for it. The
 * order id arrives as an intent extra, and initView fetches that order's details, which come back
 * through getOrderInformation. Rating changes and the home button send the rating through the
 * presenter. The presenter's reply to a rating lands in evaluation, which locks the bar and
 * returns to the main screen. The home button goes to the main screen straight away, sending the
 * current rating, which is five unless the user changed it.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.IView.IPaySuccessView;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.PaySuccessBean;
import com.DorroTro.presenter.PaySuccessPresenter;
import com.DorroTro.util.AntiShake;
import com.veldazo.library.livedatebus.LiveDateBus;

public class PaySuccessActivity extends PresenterBaseActivity<IPaySuccessView, PaySuccessPresenter> implements IPaySuccessView {


    @BindView(R.id.go_home)
    TextView go_home;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected PaySuccessPresenter createPresenter() {
        return new PaySuccessPresenter();
    }

    @Override
    protected void isNeedCheck() {

    }

    @BindView(R.id.merchants)
    TextView merchants;
    @BindView(R.id.pay_time)
    TextView pay_time;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;

    private String orderId1;

    /**
     * Rating sent to the presenter. It starts at 5, so pressing home without touching the bar
     * still submits five stars.
     */
    private float pj = 5;

    private String stringExtra;

    private String orderId;

    /**
     * The orderId extra set here is what initView reads and every presenter call uses.
     */
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivback.setVisibility(View.GONE);
        setTitle("支付成功");
        // Posts "finish" on com.DorroTro.util.LiveDateBus. This is a different bus class
        // from the library one the opinion screens use.
        LiveDateBus.get().post("finish", "");
        orderId = getIntent().getStringExtra("orderId");
        Log.i("aaxbhciyvwd9yvciy8wd", "过来的" + orderId);
        showLoading();
        presenter.ZhifuOkGetOrderZiliao(orderId);
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                showLoading();
                //这个方法是每个评分进行调用
                if (fromUser) {
                    // Rounds half up to a whole star: 3.5 becomes 4, and 2.4 becomes 2.
                    pj = (int) (rating + 0.5f);
                    // Calling setRating from code fires this listener again with fromUser false,
                    // and the guard above stops that call from sending a second rating.
                    ratingBar.setRating((int) (rating + 0.5f));
                    presenter.YouhuijiayouOrderPingjia(orderId, (int) pj);
                }
            }
        });
    }

    @OnClick({R.id.go_home})
    public void getOnClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        if (v.getId() == R.id.go_home) {
            // Disabling the button keeps a second tap from sending the rating again while this
            // screen finishes.
            go_home.setClickable(false);
            presenter.YouhuijiayouOrderPingjia(orderId, (int) pj);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void getOrderInformation(PaySuccessBean paySuccessBean) {
        pay_time.setText(paySuccessBean.getJyz_name());
        merchants.setText("￥" + paySuccessBean.getMoney_shifu());
        orderId1 = paySuccessBean.getOrderId();
    }

    @Override
    public void evaluation(String result) {
        mRatingBar.setIsIndicator(true);
        toast(result);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
