/*
 * Shows a binding agreement and lets the user bind, refuse or unbind, depending on the "isgl"
 * extra. initView sets the button labels for that state, asks AgreementUtil for the agreement and
 * UnbundlingPresenter for the heading text, then wires each button to a confirmation dialog. Each
 * confirmed choice calls SelBangdingYSGS with a status code. successful fills the WebView,
 * UnbundInformation fills the title and content, and cancelUnbund announces the change and closes
 * the screen.
 */
package com.DorroTro.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.DorroTro.IView.IUnbundlingView;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.AgreementBean;
import com.DorroTro.bean.GuanlianBean;
import com.DorroTro.bean.ModifyNameBean;
import com.DorroTro.presenter.UnbundlingPresenter;
import com.DorroTro.util.AgreementUtil;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.alibaba.fastjson.JSONObject;

//解绑
public class UnbundlingActivity extends PresenterBaseActivity<IUnbundlingView, UnbundlingPresenter>  implements AgreementUtil.AgreementHelper, IUnbundlingView {

    //绑定、
    @BindView(R.id.unbundling)
    TextView unbundling;
    //拒绝、
    @BindView(R.id.refused)
    TextView refused;
    //标题、
    @BindView(R.id.title)
    TextView title;
    //内容、
    @BindView(R.id.content)
    TextView content;
    //协议、
    @BindView(R.id.mWebView)
    WebView mWebView;


    /**
     * Binding state from the "isgl" extra. A value of 1 means already bound; any other value,
     * including the default 0 when the extra is missing, means not yet bound.
     */
    private int bindState;
    public static void startActivity(Context context, int isgl) {
        Intent intent = new Intent(context, UnbundlingActivity.class);
        intent.putExtra("isgl",isgl);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("详情");
        setLiftBack(true);
         bindState = getIntent().getIntExtra("isgl",0);
        // With 1, the left button becomes "unbind" and refused keeps its layout visibility;
        // otherwise the button reads "bind" and refused is shown.
        if(bindState == 1){
            unbundling.setVisibility(View.VISIBLE);
            unbundling.setText("解绑");
        }else{
            unbundling.setVisibility(View.VISIBLE);
            unbundling.setText("绑定");
            refused.setVisibility(View.VISIBLE);
        }
        new AgreementUtil(this).getAgreement();
        // presenter must already be non-null when initView runs, or this call fails.
        presenter.GetGuanlianWLGS();
        unbundling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The codes sent on confirm are "5" to unbind, "2" to accept binding and "3" to
                // refuse.
                if (bindState == 1){
                    new AlertDialog.Builder(UnbundlingActivity.this).setTitle("温馨提示").setMessage("余额不为零时解除绑定您手机上的余额将全部清零")
                            .setPositiveButton("确定解绑", ((dialog, which) -> {
                               presenter.SelBangdingYSGS("5");
                            })).setNegativeButton("取消", null).create().show();
                }else{
                    new AlertDialog.Builder(UnbundlingActivity.this).setTitle("提示").setMessage("是否同意绑定，确定默认同意该协议")
                            .setPositiveButton("确定", ((dialog, which) -> {
                               presenter.SelBangdingYSGS("2");
                            })).setNegativeButton("取消", null).create().show();
                }
            }
        });
        refused.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(UnbundlingActivity.this).setTitle("提示").setMessage("是否拒绝绑定")
                        .setPositiveButton("确定", ((dialog, which) -> {
                            presenter.SelBangdingYSGS( "3");
                        })).setNegativeButton("取消", null).create().show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_information;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected UnbundlingPresenter createPresenter() {
        return new UnbundlingPresenter();
    }

    @Override
    public void successful(int code, String jsonString) {
        AgreementBean bean = JSONObject.parseObject(jsonString, AgreementBean.class);
        mWebView.loadUrl(bean.getBind_rule());
        // Returning true after loading the URL keeps tapped links inside the WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void cancelUnbund(String message) {
        ModifyNameBean nameBean = new ModifyNameBean();
        // The posted name tells listeners which state the screen was in. It is "unbundling" when
        // bindState was 1 and otherwise "bundling", which includes the case where the finished
        // action was a refusal.
        if(bindState == 1){
            nameBean.setName("unbundling");
        }else{
            nameBean.setName("bundling");
        }
        // Listeners on the "ModifyNameBean" and "refresh" keys are notified before this screen
        // closes.
        LiveDateBus.get().post("ModifyNameBean", nameBean);
        LiveDateBus.get().post("refresh", "");
        finish();
        toast(message);
    }

    @Override
    public void UnbundInformation(GuanlianBean bean) {
        title.setText(bean.getGlgs_top());
        content.setText(bean.getGlgs_cent());
    }

    @Override
    public void error() {

    }

}
