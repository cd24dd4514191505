// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts): a View that keeps its data and
// draws it plainly (the subclass draws the data; this class the no-data text, legend, description, marker
// and the animation phases).
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float phaseX = 1f, phaseY = 1f;
    protected float extraLeft, extraTop, extraRight, extraBottom;
    protected boolean touchEnabled = true;
    protected MarkerView marker;
    protected Highlight highlight;
    protected Entry highlightedEntry;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean highlightPerTap = true;
    private float dragDecelerationFrictionCoef = 0.9f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        highlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public Description getDescription() {
        return description;
    }

    /**
     * Copies only the text and enabled flag into the chart's own Description, so later changes to
     * desc, or its colour, size and offset, are not seen; MPAndroidChart keeps the given object.
     */
    public void setDescription(Description desc) {
        description.setText(desc.getText());
        description.setEnabled(desc.isEnabled());
    }

    public Legend getLegend() {
        return legend;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = Utils.convertDpToPixel(left);
        extraTop = Utils.convertDpToPixel(top);
        extraRight = Utils.convertDpToPixel(right);
        extraBottom = Utils.convertDpToPixel(bottom);
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = Utils.convertDpToPixel(offset);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Stored only: nothing here reads it, so a tap still highlights; in MPAndroidChart false turns
     * tap highlighting off.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** Clears the highlight when given null or nothing; the first given one is shown otherwise. */
    public void highlightValues(Highlight[] highs) {
        highlight = highs == null || highs.length == 0 ? null : highs[0];
        // With no entry kept, onDraw shows no marker for a highlight set this way, while
        // MPAndroidChart draws the marker for values highlighted from code as well.
        highlightedEntry = null;
        invalidate();
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, new LinearInterpolator(), true);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, new LinearInterpolator(), false);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, false);
    }

    private void animate(int durationMillis, TimeInterpolator interpolator, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            if (x) {
                phaseX = (float) a.getAnimatedValue();
            } else {
                phaseY = (float) a.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    /** Height kept free at the bottom for the legend row. */
    protected float legendHeight() {
        return legend.isEnabled() ? legend.getTextSize() + 2 * legend.getYOffset() : 0;
    }

    protected abstract void drawData(Canvas canvas);

    /** Label and colour of each legend item. */
    protected abstract void collectLegend(List<String> labels, List<Integer> colors);

    /** Pixel point of the highlighted value, or null. */
    protected MPPointF highlightPoint() {
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (mData == null || mData.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(Utils.convertDpToPixel(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
        drawLegend(canvas);
        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - extraRight - Utils.convertDpToPixel(5f),
                    getHeight() - extraBottom - description.getYOffset(), paint);
        }
        MPPointF point = highlightPoint();
        if (marker != null && point != null && highlightedEntry != null) {
            marker.refreshContent(highlightedEntry, highlight);
            marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            MPPointF offset = marker.getOffset();
            canvas.save();
            // Placed by getOffset alone, so the marker may run past the chart edge;
            // MPAndroidChart's MarkerView shifts it to stay inside when a chart view is set on it.
            canvas.translate(point.x + offset.x, point.y + offset.y);
            marker.draw(canvas);
            canvas.restore();
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        paint.setTextSize(legend.getTextSize());
        paint.setTextAlign(Paint.Align.LEFT);
        float form = legend.getFormSize();
        float x = extraLeft + Utils.convertDpToPixel(5f);
        float baseline = getHeight() - legend.getYOffset() - paint.descent();
        float centerY = baseline + (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i) == null || labels.get(i).isEmpty()) {
                continue;
            }
            paint.setColor(colors.get(i));
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2, centerY, form / 2, paint);
            } else if (legend.getForm() == Legend.LegendForm.LINE) {
                canvas.drawRect(x, centerY - 1, x + form, centerY + 1, paint);
            } else if (legend.getForm() != Legend.LegendForm.NONE && legend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, centerY - form / 2, x + form, centerY + form / 2, paint);
            }
            x += form + Utils.convertDpToPixel(4f);
            paint.setColor(legend.getTextColor());
            canvas.drawText(labels.get(i), x, baseline, paint);
            x += paint.measureText(labels.get(i)) + legend.getXEntrySpace();
        }
    }
}
