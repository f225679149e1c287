/*
 * Clips an image view's drawing to a rounded rectangle with 8 dp corners.
 */
package com.DorroTro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片
 */
public class RoundAngleImageView extends ImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Field initializers run after the super constructor, so resources are available; at density 3
     * the radius is 24 px.
     */
    private final float radius = 8 * getResources().getDisplayMetrics().density;//圆角 8dp

    public RoundAngleImageView(Context context) {
        super(context);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore confine the clip to this draw; the background, drawn before onDraw, is
        // not clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
