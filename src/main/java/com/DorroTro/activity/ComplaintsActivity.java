/*
 * Lets the user file either a complaint with text and photos or a suggestion with text only, and
 * two radio buttons switch between the two panels. Photo paths are held in photoList and shown in
 * an EditPhotoAdapter grid. Tapping the add cell asks for the camera permission,
 * applyPermissionResult opens the picker, and onActivityResult appends the chosen paths. Each
 * submit button disables itself, shows loading and calls ComplaintsPresenter, which answers with
 * submit (toast, then close) or shibi (re-enable both buttons).
 */
package com.DorroTro.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.IView.IComplaintsView;
import com.DorroTro.R;
import com.DorroTro.presenter.ComplaintsPresenter;
import com.DorroTro.util.AntiShake;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.helper.picture.adapter.EditPhotoAdapter;
import com.veldazo.library.helper.picture.adapter.PhotoAdapter;
import com.veldazo.library.utils.DD;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉与建议
 */
public class ComplaintsActivity extends BaseActivity<ComplaintsPresenter> implements BaseQuickAdapter.OnItemChildClickListener, IComplaintsView {
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ComplaintsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new ComplaintsPresenter();
    }

    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.complaints_content)
    EditText complaints_content;
    @BindView(R.id.complanints_ts)
    RadioButton complanints_ts;
    @BindView(R.id.complanints_jy)
    RadioButton complanints_jy;
    @BindView(R.id.tosu)
    LinearLayout tosu;
    @BindView(R.id.jianyi)
    LinearLayout jianyi;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.submits)
    TextView submits;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private EditPhotoAdapter adapter;
    /**
     * Paths from camera, crop or album results; a complaint submit needs at least one.
     */
    private List<String> photoList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("投诉与建议");
        setBack();
        // Called with photoList itself, which is still empty here, so the grid starts with no
        // photos.
        initHomeworkStatusAdapter(photoList);
        // Complaint mode is the starting state: its radio is checked and the tosu panel shown,
        // with jianyi hidden.
        complanints_ts.setChecked(true);
        complanints_jy.setChecked(false);
        tosu.setVisibility(View.VISIBLE);
        jianyi.setVisibility(View.GONE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-enables the suggestion button whenever the activity restarts after being stopped.
        submits.setClickable(true);
        submits.setClickable(true);
    }

    @OnClick({R.id.complanints_jy, R.id.submit, R.id.complanints_ts, R.id.submits})
    public void getOnClick(View view) {
        // A true result from AntiShake.check for this id drops the click before any branch runs.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            // The two radio buttons are kept exclusive by hand, and each click also swaps the
            // visible panel.
            case R.id.complanints_jy:
                complanints_ts.setChecked(false);
                complanints_jy.setChecked(true);
                tosu.setVisibility(View.GONE);
                jianyi.setVisibility(View.VISIBLE);
                break;
            case R.id.complanints_ts:
                complanints_ts.setChecked(true);
                complanints_jy.setChecked(false);
                tosu.setVisibility(View.VISIBLE);
                jianyi.setVisibility(View.GONE);
                break;
            case R.id.submit:
                if (complaints_content.getText().toString().trim().isEmpty()) {
                    toast("请输入内容");
                    return;
                }
                // Complaints need trimmed text and at least one photo; suggestions below need only
                // text.
                if (photoList.size() == 0) {
                    toast("请上传图片");
                    return;
                }
                // The button stays unclickable until shibi re-enables it or submit closes the
                // screen.
                submit.setClickable(false);
                showLoading();
                // Sends the trimmed text, the photo paths and 0; the suggestion branch sends its
                // text, an empty string and "1" through submiS.
                presenter.submits(complaints_content.getText().toString().trim(), photoList, 0);
                break;
            case R.id.submits:
                if (content.getText().toString().trim().isEmpty()) {
                    toast("请输入内容");
                    return;
                }
                submits.setClickable(false);
                showLoading();
                presenter.submiS(content.getText().toString().trim(), "", "1");
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_complaints;
    }

    @Override
    public void doBusiness() {

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_photo:
                final EditPhotoAdapter photoAdapter = (EditPhotoAdapter) adapter;
                int type = photoAdapter.getItemViewType(position);
                // view type 1 is the "add photo" cell
                if (type == 1) {
                    // Hides the keyboard and requests the camera permission; the picker opens only
                    // if applyPermissionResult reports it granted.
                    hideInput();
                    requestPermission(needPermissions);
                } else {
                    // Other cells open a preview of the adapter's photos, starting at the tapped
                    // position.
                    PhotoHelper.previewPhoto(this, photoAdapter.getPreviewData(), position);
                }
                break;
            case R.id.iv_delete:
                // Whatever the tag, the photo at position is removed from photoList and the whole
                // grid is redrawn.
                String stag = ((EditPhotoAdapter) adapter).getTag();
                if (stag.equals("question")) {
                    photoList.remove(position);
                } else {
                    photoList.remove(position);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    protected String[] needPermissions = {
            Manifest.permission.CAMERA,
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so nothing is added.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case PhotoHelper.REQUEST_CAMERA:
                // Camera and 5003 results each add one path, read from PhotoHelper's static camera
                // and crop URIs.
                String filePath = PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera);
                DD.dd("图片地址", "----" + filePath);
                photoList.add(filePath);
                adapter.notifyDataSetChanged();
                break;
            case 5003:
                String filePath2 = PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri);
                DD.dd("图片地址", "----" + filePath2);
                photoList.add(filePath2);
                adapter.notifyDataSetChanged();
                break;
            case PhotoHelper.REQUEST_ALBUM:
                // Album results carry a list under "PHOTOS"; a missing or empty list leaves
                // photoList unchanged.
                List<String> result = (List<String>) data.getSerializableExtra("PHOTOS");
                if (result != null && result.size() != 0) {
                    photoList.addAll(result);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void applyPermissionResult(boolean isGranted, List<String> permissions) {
        super.applyPermissionResult(isGranted, permissions);
        if (isGranted) {
            // The picker limit is 1 minus the adapter's item count: 1 with no photos, 0 once one
            // is added.
            PhotoHelper.showPickerDialog(this,
                    1 - adapter.getData().size());
        }
    }

    private void initHomeworkStatusAdapter(List<String> list) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        PhotoAdapter.GridSpacingItemDecoration gridSpacingItemDecoration = new PhotoAdapter.GridSpacingItemDecoration(3);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);

        photoList.addAll(list);
        if (photoList != null && photoList.size() != 0) {
            // A non-empty starting list passes its size and hides delete buttons; an empty one
            // passes 1.
            adapter = new EditPhotoAdapter(photoList, photoList.size());
            adapter.setShowDelete(false);
        } else {
            adapter = new EditPhotoAdapter(photoList, 1);
        }
        adapter.setOnItemChildClickListener(this);
        // onItemChildClick compares this tag with "question" on delete.
        adapter.setTag("homework");
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void submit() {
        toast("提交成功！");
        finish();
    }

    @Override
    public void shibi() {
        // On failure both buttons become clickable again, whichever one was used.
        submit.setClickable(true);
        submits.setClickable(true);
    }

    @Override
    public void submitComplaints(String s) {

    }
}
