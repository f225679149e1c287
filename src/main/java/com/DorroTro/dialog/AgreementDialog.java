/*
 * Shows a full-screen consent dialog that cannot be cancelled and that moves through three states
 * held in type, each with its own HTML body and button labels. onCreate sizes the window, binds
 * views through ButterKnife and starts at state 0. Each refusal in getOnClick moves the state on
 * from 0 to 1 to 2, and a third refusal calls outApp on the listener. Accepting in state 0 or 1
 * calls agreed, records the choice through Config and dismisses. Links in the body get a
 * ClickableSpan from getClickableHtml that opens AgreementActivity.
 */
package com.DorroTro.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.R;
import com.DorroTro.activity.AgreementActivity;

/**
 * The dialog reports its outcome only through the PrivacyAgreement passed to the first
 * constructor.
 */
public class AgreementDialog extends AlertDialog {
    @BindView(R.id.title)TextView title;
    @BindView(R.id.no_agreed)TextView no_agreed;
    @BindView(R.id.agreed)    TextView agreed;
    @BindView(R.id.content)  TextView content;
    private Context context;
    private PrivacyAgreement agreement;

    /**
     * Both URLs are put into the anchor tags of the body strings, and the link click handler tells
     * them apart by a fragment of this one.
     */
    private final static String AGREEMENT_URL = "http://sys.appdocs.example/wordhtml/sysword/falvtiaokuan.html";
    private final static String REGISTER_URL = "http://sys.appdocs.example/wordhtml/sysword/zhucexieyi.html";
    private final static String CONTENT = "感谢您使用示例出行！我们依据相关法律制定了<a href="+AGREEMENT_URL+">《隐私权政策》</a>和<a href="+REGISTER_URL+">《用户协议》</a>，请您在点击同意之前仔细阅读并充分理解相关条款。<br>【重点】我们将通过《隐私权政策》向您说明：<br>１、为了让您更好的体验加油等服务，我们会根据您的授权内容，收集和使用对应的必要信息（例如您的联系电话、位置信息、关联公司等）<br>２、您可以对上述信息进行访问、更正、删除及注销账户，我们也将提供安全措施保护您的信息安全。<br>３、未经您的授权同意，我们不会将上述信息共享给第三方或用于您未授权的其它用途。<br>";
    private final static String CONTENT_PROMPT = "亲，您的信任对我们非常重要。<br>我们深知个人信息对您的重要性，我们将按法律法规要求，采取相应安全措施，尽力保护您的个人信息安全可控。在使用示例出行各项产品或服务钱，请您务必同意<a href="+AGREEMENT_URL+">《隐私权政策》</a>，<a href="+REGISTER_URL+">《用户注册协议》</a>若您仍不同意本隐私权政策，很遗憾我们将无法为您提供服务<br>";
    private final static String OUT_PROMPT = "若您不同意本隐私权政策和注册协议，很遗憾我们将无法为您提供服务<br>";

    /**
     * Holds the current state: 0 is the first notice, 1 the follow-up prompt and 2 the exit
     * prompt. Only setText changes it, and getOnClick branches on it.
     */
    private int type = 0;
    public AgreementDialog(Context context, PrivacyAgreement agreement) {
        super(context);
        this.context = context;
        this.agreement=agreement;
    }
    public AgreementDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        super(context, cancelable, onCancelListener);
        this.context=context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made to fill the screen with no decor padding and a transparent
        // background, so the layout's own background is what shows, over a light 0.1 dim.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.1f; //设置透明度
        dialogWindow.setAttributes(lp);
        View decor = dialogWindow.getDecorView();
        decor.setPadding(0,0,0,0);
        decor.setBackgroundColor(Color.TRANSPARENT);
        setContentView(R.layout.dialog_agreement);
        // Binding looks the views up in the window's decor view, so it has to come after
        // setContentView.
        ButterKnife.bind(this);
        // With back-key and outside-touch cancelling both off, the dialog can only close through
        // the buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setText(0);
    }
    /**
     * Puts the body and the button labels for the given state into the bound views, so it must
     * only run after binding.
     */
    private void setText(int type){
        this.type  =type;
        if (type==0){
            content.setText(getClickableHtml(CONTENT));
            // Without LinkMovementMethod, taps on the link spans would not reach their onClick.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            no_agreed.setText("不同意");
            agreed.setText("同意");
            setOnClick(0,CONTENT);
        }else if (type==1){
            content.setText(getClickableHtml(CONTENT_PROMPT));
            content.setMovementMethod(LinkMovementMethod.getInstance());
            no_agreed.setText("仍不同意");
            agreed.setText("同意并继续使用");
        }else{
            // The exit prompt has no anchors, so it uses plain Html.fromHtml and gets no clickable
            // spans.
            content.setText(Html.fromHtml(OUT_PROMPT));
            no_agreed.setText("退出应用");
            agreed.setText("再次查看");
        }
    }
    /**
     * For example, refusing three times goes 0 to 1 to 2 and then calls outApp. Accepting in state
     * 2 does not agree but returns to state 0.
     */
    @OnClick({R.id.agreed, R.id.no_agreed})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.no_agreed:
                if (type==0){
                    setText(1);
                }else if (type==1){
                    setText(2);
                }else {
                    agreement.outApp();
                }
                break;
            case R.id.agreed:
                // The same accept path serves both the first notice and the follow-up prompt.
                if(type==0||type==1){
                    agreement.agreed();
                    Config.setAgreement("0");
                    dismiss();
                }else{
                    setText(0);
                }
                break;
        }
    }
    public interface PrivacyAgreement{
        void agreed();
        void outApp();
    }
    /**
     * The parsed Spanned is copied into a SpannableStringBuilder so that new spans can be added.
     * Then every URLSpan over the whole text gets a matching clickable span.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for(final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        // The new span reuses the start, end and flags of the URLSpan, so it covers exactly the
        // anchor text.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                // Privacy policy links open as type 1, all other links as type 2
                if (urlSpan.getURL().contains("falvtiaokuan")){
                    AgreementActivity.startActivity(context,urlSpan.getURL(),1);
                }else {
                    AgreementActivity.startActivity(context,urlSpan.getURL(),2);
                }
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }
    private void setOnClick(int i,String str){
    }
}
