// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts): slices of the first data set
// from the rotation angle, an optional hole, and each slice's value and label inside it or outside on a line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    /**
     * Kept only: no centre text is drawn here, while the library draws its centre text inside the
     * hole when this is enabled.
     */
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    /**
     * Kept only and never read, so the chart does not rotate on touch, unlike the library.
     */
    private boolean rotationEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = Utils.convertDpToPixel(13f);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        // Either position set to OUTSIDE_SLICE puts both value and label outside; the library
        // places values and entry labels each by its own position.
        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float left = extraLeft, top = extraTop, right = getWidth() - extraRight, bottom = getHeight() - extraBottom - legendHeight();
        float cx = (left + right) / 2, cy = (top + bottom) / 2;
        float radius = Math.min(right - left, bottom - top) / 2 * (outside ? 0.6f : 0.95f);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        if (total <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f * phaseY;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        // Slice space is shown as lines in the hole colour over the slice edges, rather than by
        // shrinking the slices as the library does.
        if (set.getSliceSpace() > 0 && set.getEntryCount() > 1) {
            paint.setColor(holeColor);
            paint.setStrokeWidth(set.getSliceSpace());
            angle = rotationAngle;
            for (int i = 0; i < set.getEntryCount(); i++) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(rad) * radius, cy + (float) Math.sin(rad) * radius, paint);
                angle += set.getEntryForIndex(i).getValue() / total * 360f * phaseY;
            }
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        drawTexts(canvas, set, total, cx, cy, radius, outside);
    }

    private void drawTexts(Canvas canvas, PieDataSet set, float total, float cx, float cy, float radius, boolean outside) {
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / total * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            if (e.getValue() <= 0) {
                continue;
            }
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            String value = set.getValueFormatter().getFormattedValue(usePercentValues ? e.getValue() / total * 100f : e.getValue());
            float x, y;
            if (outside) {
                float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r1 = radius * (1 + 0.25f * set.getValueLinePart1Length());
                float x2 = cx + cos * r1 + (cos >= 0 ? 1 : -1) * radius * 0.3f * set.getValueLinePart2Length();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(Utils.convertDpToPixel(1f));
                paint.setColor(Color.GRAY);
                canvas.drawLine(cx + cos * r0, cy + sin * r0, cx + cos * r1, cy + sin * r1, paint);
                canvas.drawLine(cx + cos * r1, cy + sin * r1, x2, cy + sin * r1, paint);
                paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                x = x2 + (cos >= 0 ? 1 : -1) * Utils.convertDpToPixel(2f);
                y = cy + sin * r1;
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
                x = cx + cos * radius * 0.65f;
                y = cy + sin * radius * 0.65f;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(set.getValueTextSize());
            canvas.drawText(value, x, y, paint);
            // A label is drawn whenever it is non-null; the library skips entry labels after
            // setDrawEntryLabels(false).
            if (e.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(entryLabelTextSize);
                canvas.drawText(e.getLabel(), x, y + entryLabelTextSize * 1.1f, paint);
            }
        }
    }
}
