// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts): one bar per entry, from zero
// up to its value, values written above (or inside the top of) the bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawValueAboveBar = true;
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /**
     * Only stored: no shadow is drawn, whereas MPAndroidChart paints one behind each bar over the
     * full content height.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    @Override
    protected float xPadding() {
        return mData.getBarWidth() / 2;
    }

    private float baseY() {
        return transformer.pixelY(Math.max(0f, axisLeft.mAxisMinimum));
    }

    @Override
    protected void drawSets(Canvas canvas) {
        float half = mData.getBarWidth() / 2;
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            // Only phaseY is applied, so animateX has no visible effect here; MPAndroidChart draws
            // just the leading phaseX share of the bars.
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                paint.setColor(set.getColor(i));
                float top = transformer.pixelY(e.getY() * phaseY), base = baseY();
                canvas.drawRect(transformer.pixelX(e.getX() - half), Math.min(top, base), transformer.pixelX(e.getX() + half), Math.max(top, base), paint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float gap = Utils.convertDpToPixel(4f);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = transformer.pixelY(e.getY() * phaseY);
                valueText(canvas, set, e, transformer.pixelX(e.getX()), drawValueAboveBar ? top - gap : top + set.getValueTextSize() + gap);
            }
        }
    }
}
