/*
 * Shows a screen with a countdown label starting at 60, a back action and a call-support action,
 * and logs on a repeating schedule while visible. A java.util.Timer ticks once a second on its own
 * thread, decrementing the shared count and posting its value to a main-thread Handler. The
 * Handler writes that value into the countdown label, resets the label to "60" on the final tick,
 * and the timer sends nothing after that. A repeating Flowable interval starts in initView and
 * again in onRestart, and is disposed in onStop or when either button is clicked. The navigation,
 * speech, login and text-watcher callbacks have empty bodies.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.IView.ILoginView;
import com.DorroTro.IView.IScancodeView;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.LoginBean;
import com.DorroTro.presenter.ScancodePresenter;
import com.DorroTro.util.AgreementUtil;
import com.DorroTro.util.AntiShake;
import com.DorroTro.util.VerifyCodeTimeDown;
import com.alibaba.idst.util.SpeechRecognizerCallback;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class ScancodeActivity extends PresenterBaseActivity<IScancodeView, ScancodePresenter>
        implements View.OnFocusChangeListener, TextWatcher, ILoginView, AgreementUtil.AgreementHelper, INaviInfoCallback, SpeechRecognizerCallback {
    private VerifyCodeTimeDown verifyCodeTimeDown;//倒计时
    @BindView(R.id.scancodeiv_back)
    TextView scancodeiv_back;
    @BindView(R.id.daojishu)
    TextView daojishu;
    @BindView(R.id.lianxikefu)
    TextView lianxikefu;
    @BindView(R.id.a)
    TextView titleView;//标题


    /**
     * Launch helper that stores the order id under the extra key "orderId".
     */
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, ScancodeActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void isNeedCheck() {

    }

    /**
     * Seconds left in the countdown. Only the timer thread changes it; the Handler receives copies
     * in Message.arg1. It starts at 60 and stops changing at -1.
     */
    int count = 60;

    /**
     * Handle to the logging interval. It is replaced in onRestart and disposed in onStop and in
     * getOnClick.
     */
    private Disposable mdDisposable;
    private Timer timer;

    /**
     * Restarts the interval when the activity comes back from stopped, since onStop disposed the
     * previous one.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // First emission after 5 seconds, then every 10 seconds. Each tick only writes a log line.
        mdDisposable = Flowable.interval(5, 10, TimeUnit.SECONDS).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                Log.i("asbcsdbvychvsdch", "走了");

            }
        }).subscribe();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts the countdown first. The timer is cancelled only in onDestroy, so it keeps
        // running while the activity is stopped.
        time();
        titleView.getPaint().setFakeBoldText(true);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        mdDisposable = Flowable.interval(5, 10, TimeUnit.SECONDS).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                Log.i("asbcsdbvychvsdch", "走了");

            }
        }).subscribe();
    }

    /**
     * Runs the task after one second, then every second. The first run sends arg1 60 and leaves
     * count at 59, and the 61st sends arg1 0 and leaves count at -1. Every later run sees -1 and
     * sends nothing, though the task keeps firing until cancel.
     */
    private void time() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A new Message is needed on each tick, because a message already handed to
                // sendMessage cannot be sent again.
                Message message = new Message();
                // arg1 takes count before the decrement, so the label shows the value the tick
                // started with.
                message.arg1 = count;
                if (count == -1) {

                } else {
                    count--;
                    handler.sendMessage(message);
                }
            }
        }, 1000, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scancode;
    }

    @Override
    protected ScancodePresenter createPresenter() {
        return null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    /**
     * The Handler is built while the activity is constructed, so handleMessage runs on that thread
     * and may update daojishu. The timer thread never touches the view directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int seconds = msg.arg1;
            // The zero from the last tick resets the label to "60" rather than showing 0.
            if (seconds == 0) {
                daojishu.setText("60");
            } else {
                daojishu.setText(seconds + "");
            }

        }
    };

    @Override
    public void loginSuccessful(LoginBean response) {

    }

    @Override
    public void successful(int what, String res) {

    }

    @Override
    public void yhysxy(String str) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @OnClick({R.id.scancodeiv_back, R.id.lianxikefu})
    public void getOnClick(View view) {
        // If AntiShake.check returns true for this id, the click is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.scancodeiv_back:
                // Disposes the logging subscription before finishing. The later onStop disposes it
                // again, which has no further effect.
                mdDisposable.dispose();
                finish();
                break;
            case R.id.lianxikefu:
                mdDisposable.dispose();
                // Disposes the subscription and opens the dialer with the number prefilled.
                // ACTION_DIAL does not place the call itself.
                startTel("00000000000");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        // Ends the logging interval whenever the activity stops being visible; onRestart creates a
        // new one.
        super.onStop();
        mdDisposable.dispose();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the countdown timer's only stop point. Without it, its thread would keep running
        // after the activity is gone.
        timer.cancel();
    }

    private void startTel(String stringTel) {
        // The tel: URI is built by plain concatenation, with no encoding of the number.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + stringTel));
        this.startActivity(intent);
    }

    @Override
    public void onRecognizedStarted(String s, int i) {

    }

    @Override
    public void onRecognizedResultChanged(String s, int i) {

    }

    @Override
    public void onRecognizedCompleted(String s, int i) {

    }

    @Override
    public void onTaskFailed(String s, int i) {

    }

    @Override
    public void onChannelClosed(String s, int i) {

    }

    @Override
    public void onStopSpeaking() {

    }
}
