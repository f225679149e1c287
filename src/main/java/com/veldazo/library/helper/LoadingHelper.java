package com.veldazo.library.helper;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The "加载中..." dialog of one screen (activity or fragment): made on the first show, then reused.
 */
public class LoadingHelper {

    private ProgressDialog dialog;

    /**
     * Does nothing when the activity is gone, finishing or destroyed, or the dialog already shows.
     */
    public void show(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
