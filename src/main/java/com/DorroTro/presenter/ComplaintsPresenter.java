/*
 * Sends a complaint with a description and optional images to the server, and reports the outcome
 * to the attached view. submitComplaints runs on its own thread: it rewrites each image file in
 * place at a smaller size, packs the files, user id, token and description into multipart parts,
 * and sends them through the API object from MyApplication.createApi(). The other three methods
 * post straight to the ComplaintInfoAdd URL through OkHttpUtils, with the user id and token sent
 * as headers. Every callback calls hideLoading before it toasts or calls the view.
 */
package com.DorroTro.presenter;

import android.graphics.Bitmap;
import android.util.Log;

import com.DorroTro.Config;
import com.DorroTro.IView.IComplaintsView;
import com.DorroTro.MyApplication;
import com.DorroTro.MyCallback;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.helper.BitmapHelper;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ComplaintsPresenter extends BasePresenter<IComplaintsView> {

    private String imagePath;
    /**
     * submits reassigns this field for each path in its list, so after a call it holds the last
     * file added; submitComplaints and submit use locals of the same name instead.
     */
    private File file;

    /**
     * Uses a new thread because each image is decoded, scaled and saved to disk before upload.
     * imgList must be non-null. An empty list still sends the three form fields, with no image
     * part and without setType(FORM) being called.
     */
    public void submitComplaints(List<String> imgList, String tousu_miaoshu) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                MultipartBody requestBody = null;
                MultipartBody.Builder builder = new MultipartBody.Builder();
                // Exactly one image is sent under cp_img; any other count uses cp_img[]. For
                // example, two paths give two parts both named cp_img[].
                String name = (imgList.size() == 1) ? "cp_img" : "cp_img[]";
                for (String imgPath : imgList) {
                    // Downscale the image and overwrite the original file before uploading
                    Bitmap bitmap = BitmapHelper.decodeBitmapFromPath(imgPath, 600.0F, 600.0F);
                    BitmapHelper.saveBitmap(new File(imgPath), bitmap);
                    builder.setType(MultipartBody.FORM);
                    File file = new File(imgPath);
                    // The file is read again after the save, so the upload carries the scaled
                    // image. Each part is labelled image/png with the fixed filename avatar.png,
                    // whatever the source format.
                    RequestBody imgRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                    builder.addPart(MultipartBody.Part.createFormData(name, "avatar.png", imgRequestBody));
                }
                // Here the user id and token go as form fields, not as the headers the other three
                // methods use.
                builder.addFormDataPart("dri_Id", Config.getUserId());
                builder.addFormDataPart("token", Config.getToken());
                builder.addFormDataPart("desc", tousu_miaoshu);
                requestBody = builder.build();
                // Only the parts go to ComplaintInfoAdd; the built body serves just to collect
                // them.
                List<MultipartBody.Part> parts = requestBody.parts();
                MyApplication.createApi().ComplaintInfoAdd(parts).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                        // Code 401 also sends the app to login through MyApplication.toLogin;
                        // other codes only toast.
                        if (code == 401) {
                            ((MyApplication) MyApplication.instance()).toLogin();
                        }
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> StringObjectData) {
                        hideLoading();
                        // The view gets the string payload unwrapped from ObjectData.
                        weakReference.get().submitComplaints(StringObjectData.getData());
                    }
                });
            }
        }.start();

    }


    /**
     * Sends one file as P_Img, with the type and description as parameters. The file name sent is
     * the last segment of path.
     */
    public void submit(String Descs, String path, String Ca_Type) {
        File file = new File(path);

        OkHttpUtils
                .post()
                .url("https://api.refuel.example/Order/ComplaintInfoAdd")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("CA_Type", Ca_Type)
                .addFile("P_Img", file.getName(), file)
                .addParams("Descs", Descs)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String data, String msg) {
                        hideLoading();
                        toast(msg);
                        // Success calls the view's no-argument submit. Errors only toast, whereas
                        // submiS and submits also call shibi.
                        weakReference.get().submit();
                    }

                    @Override
                    public void mOnError(String msg) {
                        hideLoading();
                        toast(msg);
                    }
                });

    }

    /**
     * Builds the same request as submit, except that P_Img goes as an empty text parameter rather
     * than a file.
     */
    public void submiS(String Descs, String path, String Ca_Type) {
        OkHttpUtils
                .post()
                .url("https://api.refuel.example/Order/ComplaintInfoAdd")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("CA_Type", Ca_Type)
                .addParams("P_Img", "")
                .addParams("Descs", Descs)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String data, String msg) {
                        hideLoading();
                        toast(msg);
                        weakReference.get().submit();
                    }

                    @Override
                    public void mOnError(String msg) {
                        hideLoading();
                        toast(msg);
                        weakReference.get().shibi();
                    }
                });

    }

    /**
     * Adds one P_Img file part per path, all under the same name, then posts the type and
     * description. An empty list sends no file part. Ca_Type becomes text by concatenation, so 2
     * is sent as "2".
     */
    public void submits(String Descs, List<String> list, int Ca_Type) {

        PostFormBuilder builder = OkHttpUtils.post();
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                String path = list.get(i);
                file = new File(path);
                builder.addFile("P_Img", file.getName(), file);
                Log.i("cdwdu8asgc8yfdwy8c", list + "");
            }
        }
        builder
                .url("https://api.refuel.example/Order/ComplaintInfoAdd")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("CA_Type", Ca_Type + "")
                .addParams("Descs", Descs)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String data, String msg) {
                        hideLoading();
                        toast(msg);
                        weakReference.get().submit();
                    }

                    @Override
                    public void mOnError(String msg) {
                        hideLoading();
                        toast(msg);
                        weakReference.get().shibi();
                    }
                });

    }
}
