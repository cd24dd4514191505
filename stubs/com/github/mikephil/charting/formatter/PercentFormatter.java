// Stand-in for MPAndroidChart's PercentFormatter (com.github.mikephil.charting.formatter): "12.5 %".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        // MPAndroidChart makes this percent-mode check in getPieLabel instead; its
        // getFormattedValue always appends " %".
        return pieChart != null && !pieChart.isUsePercentValuesEnabled() ? format.format(value) : format.format(value) + " %";
    }
}
