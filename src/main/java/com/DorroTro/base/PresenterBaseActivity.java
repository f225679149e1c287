package com.DorroTro.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.DorroTro.R;
import com.DorroTro.activity.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldazo.library.helper.LoadingHelper;
import com.veldazo.library.helper.picture.PhotoHelper;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: content layout, ButterKnife, presenter (may be null), the shared title
 * bar (layout_title, absent in some layouts), a loading dialog, toasts and the permission check.
 * P is raw because some screens pair a presenter with another view type.
 */
public abstract class PresenterBaseActivity<V extends BaseView, P extends BasePresenter> extends AppCompatActivity implements BaseView {

    private static final int PERMISSION_REQUEST_CODE = 0x7F1;

    protected P presenter;
    protected Context mContext;
    /**
     * Screens test it before asking for permissions; it turns false after a denial so that a
     * screen which asks again in onResume does not loop.
     */
    protected boolean isNeedCheck = true;
    /**
     * The back control of the title bar; null when the layout has no title bar.
     */
    protected View ivback;
    private TextView tvTitle;
    private final LoadingHelper loading = new LoadingHelper();

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        ivback = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        initView(savedInstanceState);
    }

    /**
     * Runs once every permission passed to checkPermissions is granted.
     */
    protected void isNeedCheck() {
    }

    /**
     * Asks for the permissions not yet granted; when none is missing, isNeedCheck() runs at once.
     */
    protected void checkPermissions(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            isNeedCheck();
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
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                isNeedCheck = false;
                showMissingPermissionDialog();
                return;
            }
        }
        isNeedCheck();
    }

    private void showMissingPermissionDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限，请点击“设置”-“权限”打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Turns a gallery pick (request 5002) into the "PHOTOS" extra before the screen reads it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    protected void setLiftBack(boolean show) {
        if (ivback == null) {
            return;
        }
        ivback.setVisibility(show ? View.VISIBLE : View.GONE);
        ivback.setOnClickListener(v -> finish());
    }

    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void showLoading() {
        loading.show(this);
    }

    @Override
    public void hideLoading() {
        loading.hide();
    }

    @Override
    public void toast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void error() {
    }

    /**
     * Code 401 (token missing or expired) opens the login screen.
     */
    public void logonFailure(int code) {
        if (code == 401) {
            LoginActivity.startActivity(this);
        }
    }

    protected void finishRefreLoad(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Some flows show the dialog and then leave the screen without hiding it.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * OkHttpUtils callback of the screens: a failure hides the loading dialog, toasts the message
     * and calls error(); a success does nothing unless overridden.
     */
    public abstract class MyCallback extends com.DorroTro.MyCallback {

        @Override
        public void mOnResponse(String json, String msg) {
        }

        @Override
        public void mOnError(String msg) {
            PresenterBaseActivity.this.hideLoading();
            PresenterBaseActivity.this.toast(msg);
            PresenterBaseActivity.this.error();
        }
    }
}
