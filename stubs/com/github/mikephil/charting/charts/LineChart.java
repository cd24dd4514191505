// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts): each visible LineDataSet as a
// line (straight, stepped or curved), with optional fill, circles and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return mData;
    }

    /** Entries shown while animating along x. */
    private int shownCount(ILineDataSet set) {
        return (int) Math.ceil(set.getEntryCount() * phaseX);
    }

    @Override
    protected void drawSets(Canvas canvas) {
        for (ILineDataSet iSet : mData.getDataSets()) {
            LineDataSet set = (LineDataSet) iSet;
            int count = shownCount(set);
            if (!set.isVisible() || count == 0) {
                continue;
            }
            Path line = new Path();
            float px = 0, py = 0;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = transformer.pixelX(e.getX()), y = transformer.pixelY(e.getY() * phaseY);
                if (i == 0) {
                    line.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    line.lineTo(x, py);
                    line.lineTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                    line.lineTo(x, y);
                } else {
                    // Any mode other than STEPPED and LINEAR, CUBIC_BEZIER included, gets this
                    // curve with both control points at the midpoint's x; the library shapes
                    // CUBIC_BEZIER from its cubic intensity.
                    float mid = (px + x) / 2;
                    line.cubicTo(mid, py, mid, y, x, y);
                }
                px = x;
                py = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                float bottom = viewPortHandler.contentBottom();
                fill.lineTo(px, bottom);
                fill.lineTo(transformer.pixelX(set.getEntryForIndex(0).getX()), bottom);
                fill.close();
                if (set.getFillDrawable() != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    Rect bounds = new Rect();
                    viewPortHandler.getContentRect().roundOut(bounds);
                    set.getFillDrawable().setBounds(bounds);
                    set.getFillDrawable().draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    // The fill takes the line's first colour at alpha 85, while the library uses
                    // the set's own fill colour and fill alpha.
                    paint.setColor(set.getColor(0));
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            // Circles are always drawn, with a white hole of half the radius; the library checks
            // isDrawCirclesEnabled and uses the set's hole colour and radius.
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = transformer.pixelX(e.getX()), y = transformer.pixelY(e.getY() * phaseY);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.getCircleRadius() / 2, paint);
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            float lift = ((LineDataSet) set).getCircleRadius() * 1.5f;
            for (int i = 0; i < shownCount(set); i++) {
                Entry e = set.getEntryForIndex(i);
                valueText(canvas, set, e, transformer.pixelX(e.getX()), transformer.pixelY(e.getY() * phaseY) - lift);
            }
        }
    }
}
