/*
 * Displays one system message passed in as a serialized MienMessageBean and, for binding requests,
 * lets the user accept or refuse. initView uses the bean's info_type and isgl to decide which of
 * the two buttons and the agreement WebView stay visible. A confirmed click sends the bean's
 * shuifa_uid and a status code to SystemMessagePresenter.SelBangdingYSGS. successful loads the
 * bind_rule URL into the WebView, and SystemMessage reports the outcome by posting refresh events
 * and closing.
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
import butterknife.OnClick;

import com.DorroTro.IView.ISystemMessageView;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.AgreementBean;
import com.DorroTro.bean.MienMessageBean;
import com.DorroTro.presenter.SystemMessagePresenter;
import com.DorroTro.util.AgreementUtil;
import com.DorroTro.util.AntiShake;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.alibaba.fastjson.JSONObject;

/**  系统消息详情页面  **/

public class SystemMessageActivity extends PresenterBaseActivity<ISystemMessageView, SystemMessagePresenter> implements AgreementUtil.AgreementHelper, ISystemMessageView{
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
    
    private MienMessageBean bean;

    /**
     * The bean travels under the key "date", so MienMessageBean must be Serializable for the cast
     * in initView to succeed.
     */
    public static void startActivity(Context context, MienMessageBean bean) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra("date", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("详情");
        new AgreementUtil(this).getAgreement();
        bean = (MienMessageBean) getIntent().getSerializableExtra("date");
        // The agreement WebView stays only for isgl 1. For example, info_type "12" with isgl 2
        // hides the WebView but shows both buttons.
        if(bean.getIsgl() != 1){
            mWebView.setVisibility(View.GONE);
        }
        if(bean.getInfo_type().equals("12")){
            if(bean.getIsgl() == 1 || bean.getIsgl() == 3){
                refused.setVisibility(View.GONE);
                unbundling.setVisibility(View.GONE);
            }else{
                refused.setVisibility(View.VISIBLE);
                unbundling.setVisibility(View.VISIBLE);
            }
        }else if(bean.getInfo_type().equals("11")){
            if(bean.getIsgl() == 1){
                refused.setVisibility(View.GONE);
                unbundling.setVisibility(View.VISIBLE);
                unbundling.setText("解绑");
            }
        }else{
            refused.setVisibility(View.GONE);
            unbundling.setVisibility(View.GONE);
            mWebView.setVisibility(View.GONE);
        }
        title.setText(bean.getTitle());
        content.setText(bean.getInfo_cent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_information;
    }

    @Override
    protected void isNeedCheck() {

    }

    @Override
    protected SystemMessagePresenter createPresenter() {
        return new SystemMessagePresenter();
    }

    @OnClick({R.id.unbundling, R.id.refused})
    public void getOnClick(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        // Only the unbundling button, and only outside info_type "11", asks to accept with code
        // "2". The refused button, and the unbundling button relabelled for "11", both go to the
        // refuse prompt and send code "5"; the uid is turned into a String by appending "".
        if (view.getId() == R.id.unbundling && !bean.getInfo_type().equals("11")) {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("是否同意绑定")
                    .setPositiveButton("确定", ((dialog, which) -> presenter.SelBangdingYSGS(bean.getShuifa_uid() + "", "2")))
                    .setNegativeButton("取消", null).create().show();
        } else {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("是否拒绝绑定")
                    .setPositiveButton("确定", ((dialog, which) -> {
                        presenter.SelBangdingYSGS(bean.getShuifa_uid()+"","5");
                    })).setNegativeButton("取消", null).create().show();
        }
    }

    @Override
    public void successful(int code, String jsonString) {
        // This local bean shadows the message field; only its bind_rule is read.
        AgreementBean bean = JSONObject.parseObject(jsonString, AgreementBean.class);
        mWebView.loadUrl(bean.getBind_rule());
        // Returning true after loading the URL keeps tapped links inside this WebView instead of
        // handing them to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void SystemMessage(String message) {
        LiveDateBus.get().post("messageRefresh","");
        LiveDateBus.get().post("refresh", "");
        // finish only schedules the close, so the view updates and the toast below still act on a
        // live screen.
        finish();
        refused.setVisibility(View.GONE);
        unbundling.setVisibility(View.GONE);
        toast(message);
    }

    @Override
    public void error() {

    }
}
