// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components): range, labels and lines of
// an axis. calculate() sets the shown range and the label values (mEntries).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float[] mEntries = new float[0];
    protected boolean mCustomAxisMin, mCustomAxisMax;
    private float customMin, customMax;
    private ValueFormatter formatter;
    private boolean drawGridLines = true;
    private float axisLineWidth = Utils.convertDpToPixel(1f);
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return formatter != null ? formatter : (formatter = new ValueFormatter() {
        });
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = Utils.convertDpToPixel(width);
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    /**
     * The count is kept as given; the library clamps it to 2..25 on set, while this stub only
     * raises it to 2 in calculate.
     */
    public void setLabelCount(int count) {
        labelCount = count;
        forceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        customMin = min;
        mCustomAxisMin = true;
    }

    public void setAxisMaximum(float max) {
        customMax = max;
        mCustomAxisMax = true;
    }

    /** Range from the data unless set; labels at "nice" steps (or evenly when forced) within it. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? customMin : dataMin;
        float max = mCustomAxisMax ? customMax : dataMax;
        int count = Math.max(2, labelCount);
        float range = max - min;
        if (range <= 0) {
            mEntries = new float[]{min};
            mAxisMinimum = min - 1;
            mAxisMaximum = max + 1;
            return;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        if (forceLabels) {
            mEntries = new float[count];
            for (int i = 0; i < count; i++) {
                mEntries[i] = min + range * i / (count - 1);
            }
            return;
        }
        double interval = range / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double step = interval / magnitude > 5 ? 10 * magnitude : interval / magnitude > 2 ? 5 * magnitude
                : interval / magnitude > 1 ? 2 * magnitude : magnitude;
        if (granularityEnabled && step < granularity) {
            step = granularity;
        }
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        mEntries = new float[Math.max(0, n)];
        for (int i = 0; i < mEntries.length; i++) {
            mEntries[i] = (float) (first + i * step);
        }
    }
}
