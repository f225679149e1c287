/*
 * Scans codes from the camera preview: once the surface exists the back camera opens and streams
 * frames to onPreviewFrame, which decodes each frame and returns the first text found under
 * DECODED_CONTENT_KEY. The camera field is shared by the surface and frame callbacks, and
 * releaseCamera alone stops and frees it.
 */
package com.DorroTro.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.DorroTro.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.List;

/**
 * 扫一扫：相机预览，逐帧识别二维码，识别成功返回 codedContent
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public static final String DECODED_CONTENT_KEY = "codedContent";

    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        SurfaceView surfaceView = findViewById(R.id.preview_view);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open returns the first back-facing camera, or null when there is none; a
            // camera that is busy or not permitted throws instead.
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            // Rotates only the on-screen preview for portrait; the frame bytes passed to
            // onPreviewFrame stay in sensor orientation.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            //没有可用的相机：停留在本页，返回键退出
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = decode(data, size.width, size.height);
        if (text != null) {
            // Releasing first stops further frames, so the result is set and finish is called only
            // once.
            releaseCamera();
            setResult(RESULT_OK, new Intent().putExtra(DECODED_CONTENT_KEY, text));
            finish();
        }
    }

    /**
     * 识别一帧预览（YUV，亮度在前 width*height 字节），识别不到返回 null
     */
    public String decode(byte[] data, int width, int height) {
        // The whole frame is the crop area, with no mirroring; with no hints the reader tries
        // every format it supports, not only QR codes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            // Reset runs after every attempt so no state from one frame carries into the next.
            reader.reset();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping so no frame reaches a released camera;
            // setting the field to null makes later calls, such as from surfaceDestroyed after
            // finish, do nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
