// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts): x and y axes, grid,
// labels and the content area; a tap highlights the nearest value of the first data set. The whole range is
// always shown: zoom, drag and visible-range settings are kept only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Transformer transformer = new Transformer(viewPortHandler);
    protected XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
    protected int maxVisibleCount = 100;
    private float[] viewPortOffsets;
    private boolean drawGridBackground, drawBorders, dragEnabled = true, scaleEnabled = true, pinchZoom, doubleTapToZoom = true;
    private float visibleXRangeMaximum, visibleYRangeMaximum;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The argument is ignored and one transformer, scaled to the left axis range, serves both
     * axes; MPAndroidChart keeps one per axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return transformer;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    /** Fixed content offsets in pixels, in place of the computed ones. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[]{left, top, right, bottom};
    }

    /**
     * Stored only, like setDrawBorders below: nothing here fills the grid background or strokes a
     * border, which MPAndroidChart does around the content area when they are set.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    public void setVisibleYRangeMaximum(float range, YAxis.AxisDependency axis) {
        visibleYRangeMaximum = range;
    }

    public void fitScreen() {
        invalidate();
    }

    /**
     * Only redraws; MPAndroidChart animates the viewport so the given value comes into view.
     */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        invalidate();
    }

    /** Room added on both x ends, in x units (bars need half their width). */
    protected float xPadding() {
        return 0f;
    }

    protected abstract void drawValues(Canvas canvas);

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        // One legend item per set, in its first colour; MPAndroidChart shows a form for each of a
        // set's colours and puts the label after the last.
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData != null && mData.getEntryCount() > 0) {
            prepare();
            drawAxes(canvas);
        }
        super.onDraw(canvas);
    }

    private void prepare() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                xMin = Math.min(xMin, set.getXMin());
                xMax = Math.max(xMax, set.getXMax());
                yMin = Math.min(yMin, set.getYMin());
                yMax = Math.max(yMax, set.getYMax());
            }
        }
        if (xMin > xMax) {
            xMin = xMax = yMin = yMax = 0;
        }
        xAxis.calculate(xMin - xPadding(), xMax + xPadding());
        axisLeft.calculate(yMin, yMax);
        // Both y axes get the range of every visible set; MPAndroidChart gives each axis only the
        // sets that depend on it.
        axisRight.calculate(yMin, yMax);
        paint.setTextSize(axisLeft.getTextSize());
        float left, top, right, bottom;
        if (viewPortOffsets != null) {
            left = viewPortOffsets[0];
            top = viewPortOffsets[1];
            right = viewPortOffsets[2];
            bottom = viewPortOffsets[3];
        } else {
            float gap = Utils.convertDpToPixel(5f);
            left = extraLeft + gap + (axisLeft.isEnabled() ? labelWidth(axisLeft) + gap : 0);
            right = extraRight + gap + (axisRight.isEnabled() ? labelWidth(axisRight) + gap : 0);
            top = extraTop + gap + axisLeft.getTextSize() / 2;
            bottom = extraBottom + legendHeight() + (xAxis.isEnabled() ? xAxis.getTextSize() * 1.2f + xAxis.getYOffset() : 0);
        }
        viewPortHandler.setContent(left, top, getWidth() - right, getHeight() - bottom);
        transformer.prepare(xAxis.mAxisMinimum, xAxis.mAxisMaximum, axisLeft.mAxisMinimum, axisLeft.mAxisMaximum);
    }

    private float labelWidth(YAxis axis) {
        float width = 0;
        for (float v : axis.mEntries) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return width;
    }

    private void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // Grid lines always use this grey and a 1-pixel width, and axis lines the grey below;
        // colours set on an axis are not read, unlike MPAndroidChart.
        paint.setColor(0xFFDDDDDD);
        paint.setStrokeWidth(1f);
        float l = viewPortHandler.contentLeft(), r = viewPortHandler.contentRight();
        float t = viewPortHandler.contentTop(), b = viewPortHandler.contentBottom();
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            for (float v : axisLeft.mEntries) {
                canvas.drawLine(l, transformer.pixelY(v), r, transformer.pixelY(v), paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float v : xAxis.mEntries) {
                canvas.drawLine(transformer.pixelX(v), t, transformer.pixelX(v), b, paint);
            }
        }
        paint.setColor(0xFF888888);
        if (xAxis.isEnabled()) {
            paint.setStrokeWidth(xAxis.getAxisLineWidth());
            canvas.drawLine(l, b, r, b, paint);
        }
        paint.setStrokeWidth(axisLeft.getAxisLineWidth());
        if (axisLeft.isEnabled()) {
            canvas.drawLine(l, t, l, b, paint);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(r, t, r, b, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        drawYLabels(canvas, axisLeft, l - Utils.convertDpToPixel(5f), Paint.Align.RIGHT);
        drawYLabels(canvas, axisRight, r + Utils.convertDpToPixel(5f), Paint.Align.LEFT);
        xAxisRenderer.renderAxisLabels(canvas);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize());
        paint.setTextAlign(align);
        for (float v : axis.mEntries) {
            float y = viewPortHandler.contentBottom() - (v - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum)
                    * viewPortHandler.getContentRect().height();
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v), x, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        canvas.save();
        canvas.clipRect(viewPortHandler.getContentRect());
        drawSets(canvas);
        canvas.restore();
        if (mData.getEntryCount() <= maxVisibleCount) {
            drawValues(canvas);
        }
    }

    protected abstract void drawSets(Canvas canvas);

    /** Value text colour/size come from the data set. */
    protected void valueText(Canvas canvas, IDataSet<? extends Entry> set, Entry e, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, y, paint);
    }

    @Override
    protected MPPointF highlightPoint() {
        return highlight == null ? null : new MPPointF(transformer.pixelX(highlight.getX()), transformer.pixelY(highlight.getY()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null || mData.getDataSetCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(0);
            Entry nearest = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(transformer.pixelX(e.getX()) - event.getX()) < Math.abs(transformer.pixelX(nearest.getX()) - event.getX())) {
                    nearest = e;
                }
            }
            boolean same = highlightedEntry != null && highlightedEntry == nearest;
            highlight = nearest == null || same ? null : new Highlight(nearest.getX(), nearest.getY(), 0);
            highlightedEntry = highlight == null ? null : nearest;
            invalidate();
            performClick();
        }
        return true;
    }
}
