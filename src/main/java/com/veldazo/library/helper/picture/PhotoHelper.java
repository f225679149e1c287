package com.veldazo.library.helper.picture;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.Toast;

import com.veldazo.library.helper.GlideHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo picking for the screens. Results arrive in the screen's onActivityResult:
 * 5001 = camera (the photo is behind imageUriFromCamera), 5002 = album (ArrayList&lt;String&gt; of
 * file paths in the extra "PHOTOS", filled in by onActivityResult below, which the base activities
 * call before the screen reads the result), 5003 = crop (cropImageUri).
 */
public class PhotoHelper {

    public static final int REQUEST_CAMERA = 5001;
    public static final int REQUEST_ALBUM = 5002;
    public static final String EXTRA_PHOTOS = "PHOTOS";

    /**
     * Where the camera writes the last photo (a new MediaStore image, so no FileProvider is needed).
     */
    public static Uri imageUriFromCamera;
    /**
     * Output of a crop; nothing in the app starts a crop, so it stays null.
     */
    public static Uri cropImageUri;

    /**
     * Offers camera or album. The system album returns one photo, whatever maxCount allows.
     */
    public static void showPickerDialog(final Activity activity, int maxCount) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    if (which == 0) {
                        openCamera(activity);
                    } else {
                        openAlbum(activity);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static void openCamera(Activity activity) {
        try {
            imageUriFromCamera = activity.getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } catch (SecurityException e) {
            // storage permission denied
            Toast.makeText(activity, "请开启存储权限", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(activity, intent, REQUEST_CAMERA);
    }

    private static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(activity, intent, REQUEST_ALBUM);
    }

    private static void start(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called by the base activities before the screen sees the result: an album pick gets the
     * "PHOTOS" extra (unless it has one), and a cancelled camera shot drops its empty image.
     */
    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK && data != null
                && !data.hasExtra(EXTRA_PHOTOS)) {
            ArrayList<String> photos = new ArrayList<>();
            String path = getFilePath(context, data.getData());
            if (!path.isEmpty()) {
                photos.add(path);
            }
            data.putExtra(EXTRA_PHOTOS, photos);
        } else if (requestCode == REQUEST_CAMERA && resultCode != Activity.RESULT_OK && imageUriFromCamera != null) {
            try {
                context.getContentResolver().delete(imageUriFromCamera, null, null);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The file path behind a file:// or content:// uri; a content uri without a readable file is
     * copied into the cache first. "" when there is none.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver()
                .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception ignored) {
            // no DATA column: copy below
        }
        File file = new File(context.getCacheDir(), "photo_" + Integer.toHexString(uri.toString().hashCode()) + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return "";
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Shows the photo at position full screen; a tap closes it.
     */
    public static void previewPhoto(Activity activity, List<String> photos, int position) {
        if (photos == null || position < 0 || position >= photos.size()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        GlideHelper.loadLocalResource(photos.get(position), imageView);
        dialog.show();
    }
}
