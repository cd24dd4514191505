/*
 * Draws a circular progress ring in the view's top-left square. A light grey full circle is drawn
 * first, then a blue arc for progress over max starting at twelve o'clock, then centred text. Each
 * setter stores its value and calls invalidate, so onDraw always uses the latest max, progress and
 * text.
 */
package com.lorletro.xinge.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条：灰色底环上画出 progress/max 的蓝色圆弧，中间显示文字
 */
public class MyRoundProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;
    private String centerText = "";

    public MyRoundProgressBar(Context context) {
        this(context, null);
    }

    public MyRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the shorter side. For a 120 x 120 view, stroke is 10 and the oval runs from 10 to
        // 110.
        int size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        ringPaint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, size - stroke, size - stroke);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFF2474FF);
        // With a max of zero or less, no arc is drawn. Progress 25 of 100 sweeps 90 degrees,
        // clockwise from -90 (top) to the right edge.
        float sweep = max > 0 ? 360f * progress / max : 0;
        canvas.drawArc(oval, -90, sweep, false, ringPaint);
        textPaint.setTextSize(size / 3f);
        // Ascent is negative, so this pushes the baseline below the centre by half the glyph
        // height, which centres the text vertically. For a size of 120 the text size is 40.
        float baseline = size / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(centerText, size / 2f, baseline, textPaint);
    }
}
