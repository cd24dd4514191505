/*
 * Draws a full grey ring and, over it, an arc covering percentage percent of the circle, starting
 * at the top and running clockwise, coloured by a sweep gradient or solid green; each setter
 * stores its value and calls invalidate so onDraw repaints.
 */
package com.lorletro.xinge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环百分比：底环上画出 percentage% 的圆弧；比赛中用渐变色，否则纯色
 */
public class CirclePercentView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percentage;
    private boolean gradient;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        invalidate();
    }

    public void setGradient(boolean gradient) {
        this.gradient = gradient;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        // The stroke is centred on the oval's edge, so insetting by half a stroke keeps it inside
        // the square: size 200 gives stroke 20 and an oval from 10 to 190.
        oval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        // Cleared on every draw, because a gradient shader left from the previous arc would
        // otherwise paint the grey track.
        paint.setShader(null);
        paint.setColor(0xFFEEEEEE);
        canvas.drawArc(oval, 0, 360, false, paint);
        if (gradient) {
            paint.setShader(new SweepGradient(size / 2f, size / 2f, 0xFFFF7D7C, 0xFFFFB35C));
        } else {
            paint.setColor(0xFF74D587);
        }
        // -90 degrees is 12 o'clock; percentage 25 sweeps 90 degrees, ending at 3 o'clock.
        canvas.drawArc(oval, -90, 360 * percentage / 100f, false, paint);
    }
}
