/*
 * Inflates layout_empty without a parent and exposes it as view; setErrIcon and setMessage update
 * its icon and message views.
 */
package com.veldazo.library.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldazo.library.R;

public class EmptyUI {


    public View view;

    private ImageView ivErrIcon;

    private TextView tvErrMsg;

    public EmptyUI(Context context) {
        // With a null root, the XML root's layout_ attributes are ignored until the caller adds
        // view to a parent.
        view = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        ivErrIcon = view.findViewById(R.id.iv_icon);
        tvErrMsg = view.findViewById(R.id.tv_msg);
    }

    public void setErrIcon(int resId) {
        ivErrIcon.setImageResource(resId);
    }

    public void setMessage(String msg) {
        tvErrMsg.setText(msg);
    }

    public void setErrCode(int code) {

    }
}
