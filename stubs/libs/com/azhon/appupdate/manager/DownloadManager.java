// Stand-in for appupdate 2.x (com.azhon.appupdate.manager.DownloadManager): downloads the APK at the given URL
// into downloadPath/apkName through OkHttp on a background thread and keeps the file (no notification, no install).
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {

    private static final String TAG = "DownloadManager";
    private static DownloadManager manager;

    private String apkName;
    private String apkUrl;
    private String downloadPath;

    public static DownloadManager getInstance() {
        return getInstance(null);
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager();
        }
        return manager;
    }

    /** Drops the singleton; the next getInstance makes a fresh one. */
    public void release() {
        synchronized (DownloadManager.class) {
            if (manager == this) {
                manager = null;
            }
        }
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    /**
     * The icon is ignored here because nothing is shown, while appupdate uses it for its download
     * notification.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    /** Starts the download; the file appears under its final name only once it is complete. */
    public void download() {
        // No setting is checked before the thread starts, unlike appupdate, which refuses to start
        // without a URL and name. Here a bad URL fails only inside the thread, where the error is
        // logged and the partial file is deleted.
        final String url = apkUrl;
        final File target = new File(downloadPath, apkName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                File part = new File(target.getPath() + ".part");
                try {
                    File dir = target.getParentFile();
                    if (dir != null && !dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    Request request = new Request.Builder().url(url).build();
                    try (Response response = new OkHttpClient().newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("download failed, response code: " + response.code());
                        }
                        try (InputStream in = response.body().byteStream();
                             OutputStream out = new FileOutputStream(part)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                            }
                        }
                    }
                    if (target.exists()) {
                        target.delete();
                    }
                    if (!part.renameTo(target)) {
                        throw new IOException("cannot write " + target);
                    }
                    Log.i(TAG, "downloaded " + url + " to " + target);
                } catch (Exception e) {
                    part.delete();
                    Log.e(TAG, "download of " + url + " failed", e);
                }
            }
        }, "apk-download").start();
    }
}
