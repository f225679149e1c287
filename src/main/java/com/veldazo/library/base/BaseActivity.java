/*
 * Gives library screens a common frame: a presenter wired before the screen's own setup, title-bar
 * helpers for back, title and right action, runtime permission requests with one result hook, a
 * loading indicator tied to the lifecycle, and toasts that skip empty text. Subclasses may
 * override applyPermissionResult to act on the outcome.
 */
package com.veldazo.library.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.veldazo.library.R;
import com.veldazo.library.helper.LoadingHelper;
import com.veldazo.library.helper.picture.PhotoHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the library screens. onCreate: setContentView(bindLayout()), ButterKnife, initPresenter(),
 * attach the presenter (if any), initView(), doBusiness(). The title bar is layout_title.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {

    /**
     * Marks requests made by requestPermission; results with any other code go only to super.
     */
    private static final int PERMISSION_REQUEST_CODE = 0x7F2;

    /**
     * Null unless initPresenter assigns it; every use here checks for null.
     */
    protected P presenter;
    private final LoadingHelper loading = new LoadingHelper();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        // ButterKnife binds views from the layout, so it must follow setContentView.
        ButterKnife.bind(this);
        initPresenter();
        // The presenter is attached before initView and doBusiness, so both can use it.
        if (presenter != null) {
            presenter.attachView(this);
            presenter.attachContext(this);
        }
        initView(savedInstanceState);
        doBusiness();
    }

    /**
     * Shows the back control of the title bar; it closes the screen.
     */
    public void setBack() {
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(v -> finish());
        }
    }

    /**
     * This String overload sets the tv_title text, not the window title; a CharSequence argument
     * still goes to Activity.setTitle.
     */
    public void setTitle(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Shows the right-hand action of the title bar; iconRes 0 means text only.
     */
    public void setRightTitle(String text, int iconRes, View.OnClickListener listener) {
        TextView tvRight = findViewById(R.id.tv_right);
        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(text);
            // iconRes sits at the right end; 0 removes any icon there.
            tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
            tvRight.setOnClickListener(listener);
        }
    }

    public void hideInput() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token, so the keyboard is left as it is.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Asks for the permissions not yet granted; the answer goes to applyPermissionResult (at once
     * when all are granted already).
     */
    public void requestPermission(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Only ungranted permissions are requested: asking for CAMERA and location with CAMERA
            // already granted requests just location.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            applyPermissionResult(true, Arrays.asList(permissions));
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            // Here permissions holds only what was requested, so in that example a grant reports
            // the location permission alone, not both.
            applyPermissionResult(true, Arrays.asList(permissions));
        } else {
            applyPermissionResult(false, denied);
        }
    }

    /**
     * granted: every permission asked for is granted (permissions = those asked for); otherwise
     * permissions = the denied ones.
     */
    protected void applyPermissionResult(boolean granted, List<String> permissions) {
        // The default only toasts on denial; an override that skips super loses that message.
        if (!granted) {
            toast("请在设置中开启所需权限");
        }
    }

    /**
     * Turns a gallery pick (request 5002) into the "PHOTOS" extra before the screen reads it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    public void showLoading() {
        loading.show(this);
    }

    @Override
    public void hideLoading() {
        loading.hide();
    }

    @Override
    public void toast(String err) {
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(err)) {
            Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The indicator is hidden whenever the screen leaves the foreground.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        // The indicator is hidden and the presenter detached before super.onDestroy runs.
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
