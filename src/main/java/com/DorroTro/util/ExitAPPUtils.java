/*
 * Closes every task of the app and then kills its own process, through one shared instance.
 */
package com.DorroTro.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.DorroTro.MyApplication;

/**
 * 退出应用：关闭本应用的全部任务并结束进程
 */
public class ExitAPPUtils {

    private static final ExitAPPUtils INSTANCE = new ExitAPPUtils();

    public static ExitAPPUtils getInstance() {
        return INSTANCE;
    }

    public void exit() {
        ActivityManager am = (ActivityManager) MyApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // finishAndRemoveTask also drops each task from the recent-apps list; this must run before
        // killProcess, which ends execution here.
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
        }
        Process.killProcess(Process.myPid());
    }
}
