/*
 * Draws one moving cosine line across the view and redraws itself every 40 ms, shifting the wave's
 * phase on each draw so the curve appears to scroll.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 波浪动态曲线
 **/
public class WaterView extends View {
    private Paint mpaint;
    private Path mpath;
    /**
     * Phase in radians; it drops by 0.5 on every frame.
     */
    private float waveOffset;//波浪移动的值

    public WaterView(Context context) {
        super(context);
        init(context);
    }

    public WaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        mpath = new Path();
        mpaint = new Paint();
        mpaint.setColor(Color.parseColor("#9a3bdd"));
        mpaint.setStrokeWidth(3);
        mpaint.setAntiAlias(true);
        mpaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line swings 8 px either side of y = 100, so it stays between 92 and 108 whatever the
        // view's height.
        float waveHeight = 8;
        mpath.reset();
        //将移动位置移动到View的左下角
        mpath.moveTo(0, getHeight());
        // The phase grows by 5π across the width, so 2.5 waves fit. With getWidth() of 1000 that
        // is about 0.0157 rad per pixel.
        float mWaveWidth = (float) (Math.PI * 5 / getWidth());
        // With a width of 1000 the crests move about 0.5 / 0.0157 ≈ 32 px to the right per frame.
        waveOffset = waveOffset - 0.5f;
        // Sampled every 20 px, which gives 51 points for a width of 1000; when the width is not a
        // multiple of 20, the closing lineTo covers the remainder.
        for (int x = 0; x <= getWidth(); x += 20) {
            float y = (float) (waveHeight * Math.cos(mWaveWidth * x + waveOffset)) + 100f;
            mpath.lineTo(x, y);
        }

        // 封闭mPath，将右边和下面封闭起来，之后可以进行填充
        mpath.lineTo(getWidth(), getHeight());
        canvas.drawPath(mpath, mpaint);
        // Schedules the next frame from inside onDraw, so the animation runs as long as the view
        // keeps being drawn.
        postInvalidateDelayed(40);
    }

}
