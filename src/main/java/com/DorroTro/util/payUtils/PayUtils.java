/*
 * Starts a WeChat payment from server-issued parameters or reports failure to PayListenerUtils;
 * every other type ends in the failure path. Each getInstance call makes a new object bound to the
 * given activity, which is used for toasts and the application context.
 */
package com.DorroTro.util.payUtils;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 发起第三方支付，结果经 PayListenerUtils 通知（type：1 微信  2 支付宝）。
 * 本应用没有微信回调页（wxapi.WXPayEntryActivity），所以只通知失败：未安装微信、请求发不出或支付宝不可用。
 */
public class PayUtils {

    public static final int WEIXIN = 1;
    public static final int ALIPAY = 2;

    private final Activity activity;

    private PayUtils(Activity activity) {
        this.activity = activity;
    }

    public static PayUtils getInstance(Activity activity) {
        return new PayUtils(activity);
    }

    public void pay(int type, String alipayOrderInfo, WeiXinPayBean weiXinPayBean) {
        // Only type 1 selects WeChat; 2, or any other number, takes the Alipay branch.
        if (type == WEIXIN) {
            weixinPay(weiXinPayBean);
        } else {
            //支付宝 SDK 不在本应用中，无法发起支付
            Toast.makeText(activity, "暂不支持支付宝支付", Toast.LENGTH_SHORT).show();
            PayListenerUtils.getInstance(activity).notifyError(ALIPAY);
        }
    }

    private void weixinPay(WeiXinPayBean bean) {
        // A null bean is treated like a missing WeChat app: same toast, same failure report.
        IWXAPI api = bean == null ? null : WXAPIFactory.createWXAPI(activity.getApplicationContext(), bean.getAppid(), true);
        if (api == null || !api.isWXAppInstalled()) {
            Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            PayListenerUtils.getInstance(activity).notifyError(WEIXIN);
            return;
        }
        // The app id is registered with WeChat before the request is sent.
        api.registerApp(bean.getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // sendReq returning true only means the request was handed to WeChat; false is reported as
        // a failure without a toast.
        if (!api.sendReq(req)) {
            PayListenerUtils.getInstance(activity).notifyError(WEIXIN);
        }
    }
}
