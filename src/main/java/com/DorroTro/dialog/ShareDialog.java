/*
 * Shows a bottom sheet with share and cancel buttons and, on share, sends a web page link to a
 * WeChat chat through the app's WeChat API. The constructor builds and shows the sheet at once,
 * keeping the url, title, description and thumbnail address to share. Sharing first checks that
 * WeChat is installed, then loads the thumbnail with Glide and builds the request only when that
 * load ends, with or without an image.
 */
package com.DorroTro.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.DorroTro.MyApplication;
import com.DorroTro.R;
import com.DorroTro.util.BitmapToByte;
import com.DorroTro.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class ShareDialog implements View.OnClickListener {
    
    private Context mContext;
    private Dialog mDialog;
    private ViewGroup viewGroup;
    private TextView share;
    private TextView cancer;
    private String url, title, content, imageUrl;
    
    public ShareDialog(Context context, String url, String title, String content, String imageUrl) {
        this.mContext = context;
        this.url = url;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        
        // The BottomDialog style together with bottom gravity and the full display width below
        // makes the sheet span the bottom edge of the screen.
        mDialog = new Dialog(context, R.style.BottomDialog);
        viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        mDialog.setContentView(viewGroup);
        cancer = viewGroup.findViewById(R.id.cancer);
        share = viewGroup.findViewById(R.id.share);
        cancer.setOnClickListener(this);
        share.setOnClickListener(this);
        
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        viewGroup.measure(0, 0);
        params.alpha = 9f;
        window.setAttributes(params);
        
        //点击屏幕空白处是否消失
        mDialog.setCanceledOnTouchOutside(true);
        //显示弹窗
        mDialog.show();
    }
    
    /**
     * Shows the sheet again after dismissDialog; the constructor has already shown it once.
     */
    public void showDialog() {
        mDialog.show();
    }
    
    public void dismissDialog() {
        mDialog.dismiss();
    }
    
    @Override
    public void onClick(View view) {
        // Cancel just falls through to the dismiss at the end; ids other than the two buttons
        // return without dismissing.
        switch (view.getId()) {
            case R.id.cancer:
                break;
            case R.id.share:
                mDialog.dismiss();
                // Without WeChat installed a centred toast is shown for 5000 and nothing is sent.
                if (!MyApplication.getWxapi().isWXAppInstalled()) {
                    ToastUtils.customToastGravity(MyApplication.getContext(), "您还未安装微信客户端", 5000, Gravity.CENTER, 0, 0);
                    return;
                }
                // The image load is asynchronous, so the dialog is already gone when the share
                // request is actually sent.
                urlToBitmap();
                break;
            default:
                return;
        }
        mDialog.dismiss();
    }
    
    //从网络取 图片 并转化为 Bitmap文件
    private void urlToBitmap() {
        // Glide hands the decoded bitmap to onResourceReady; on a failed load shareWX still runs
        // with a null bitmap, so the link is shared even without a thumbnail.
        Glide.with(mContext)
                .load(imageUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        shareWX(resource);
                    }
                    
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }
                    
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        shareWX(null);
                    }
                });
    }
    
    private void shareWX(Bitmap bitmap) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = content;
        // Thumbnail bytes come from BitmapToByte with the argument 32; the message also carries
        // the page url, title and description.
        msg.thumbData = BitmapToByte.compressBitmapToData(bitmap, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // WXSceneSession sends to a chat session rather than to the moments feed or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.transaction = "type";
        MyApplication.getWxapi().sendReq(req);
    }
    
}
