/*
 * Draws one cosine line that swings 10 px either side of y = 30, so between 20 and 40. It redraws
 * every 40 ms and lowers the phase by 0.5 rad each time, so the wave keeps scrolling.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaterViews extends View {
    private Paint mpaint;
    private Path mpath;
    private float waveOffset;//波浪移动的值

    public WaterViews(Context context) {
        super(context);
        init(context);
    }

    public WaterViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        mpath = new Path();
        mpaint = new Paint();
        mpaint.setColor(Color.parseColor("#5553ca"));
        mpaint.setStrokeWidth(3);
        mpaint.setAntiAlias(true);
        mpaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mpath.reset();
        //将移动位置移动到View的左下角
        mpath.moveTo(0, getHeight());
        // 5π of phase across the width gives 2.5 waves, e.g. about 0.0157 rad per pixel when
        // getWidth() is 1000.
        float mWaveWidth = (float) (Math.PI * 5 / getWidth());
        // With a width of 1000 the crests move about 0.5 / 0.0157 ≈ 32 px to the right per frame.
        waveOffset = waveOffset - 0.5f;
        // One sample per pixel, which gives 1001 points when the width is 1000.
        for (int x = 0; x <= getWidth(); x++) {
            float y = (float) (10f * Math.cos(mWaveWidth * x + waveOffset)) + 30f;
            mpath.lineTo(x, y);
        }

        // 封闭mPath，将右边和下面封闭起来，之后可以进行填充
        mpath.lineTo(getWidth(), getHeight());
        canvas.drawPath(mpath, mpaint);
        // Each draw schedules the next one, which keeps the animation looping.
        postInvalidateDelayed(40);
    }

}
