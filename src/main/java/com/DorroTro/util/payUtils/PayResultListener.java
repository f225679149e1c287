/*
 * Receives payment outcomes; PayListenerUtils calls only onPayError.
 */
package com.DorroTro.util.payUtils;

/**
 * 支付结果回调，type：1 微信  2 支付宝
 */
public interface PayResultListener {
    void onPaySuccess(int type);

    void onPayError(int type);

    void onPayCancel(int type);
}
