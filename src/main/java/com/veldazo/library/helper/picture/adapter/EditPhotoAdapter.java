package com.veldazo.library.helper.picture.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldazo.library.R;
import com.veldazo.library.helper.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid over the caller's own list of file paths, plus an "add" cell (view type 1) after the
 * photos while fewer than maxCount are shown. Child clicks: iv_photo and iv_delete.
 */
public class EditPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_ADD = 1;

    private final int maxCount;
    private boolean showDelete = true;
    private String tag;

    public EditPhotoAdapter(List<String> data, int maxCount) {
        super(R.layout.item_edit_photo);
        setNewData(data);
        this.maxCount = maxCount;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The photos only, without the add cell.
     */
    public List<String> getPreviewData() {
        return new ArrayList<>(getData());
    }

    @Override
    public int getItemCount() {
        int size = getData().size();
        return size < maxCount ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        return position < getData().size() ? TYPE_PHOTO : TYPE_ADD;
    }

    /**
     * The add cell has no row in the data, so it comes with a null item.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView photo = helper.getView(R.id.iv_photo);
        View delete = helper.getView(R.id.iv_delete);
        if (item == null) {
            photo.setScaleType(ImageView.ScaleType.CENTER);
            photo.setImageResource(android.R.drawable.ic_menu_camera);
            delete.setVisibility(View.GONE);
        } else {
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideHelper.loadLocalResource(item, photo);
            delete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        }
        helper.addOnClickListener(R.id.iv_photo);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
