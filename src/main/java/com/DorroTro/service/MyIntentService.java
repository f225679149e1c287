/*
 * Receives push events and writes "message" under the "launchModel" key for data messages, for
 * notification arrivals and for notification clicks alike. A click also starts LaunchActivity.
 * Pid, online-state and command callbacks do nothing, and the client id is only logged.
 */
package com.DorroTro.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.DorroTro.activity.LaunchActivity;
import com.DorroTro.util.SPUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 个推消息接收：收到消息后记下 launchModel，下次进入首页时打开消息列表；点击通知打开应用
 */
public class MyIntentService extends GTIntentService {

    private static final String TAG = "MyIntentService";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.i(TAG, "clientid: " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        SPUtils.put(context, "launchModel", "message");
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        SPUtils.put(context, "launchModel", "message");
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        SPUtils.put(context, "launchModel", "message");
        Intent intent = new Intent(context, LaunchActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the context here is not an Activity, and
        // starting an activity from a non-Activity context without it fails.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
