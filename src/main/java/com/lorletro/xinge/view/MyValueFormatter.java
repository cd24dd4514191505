/*
 * Formats chart values with digit grouping and at most one decimal, then appends the suffix given
 * to the constructor.
 */
package com.lorletro.xinge.view;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 坐标轴数值加单位，例如 1200 元
 */
public class MyValueFormatter extends ValueFormatter {

    /**
     * Example: 1234.56 gives "1,234.6" and 1200 gives "1,200"; a trailing .0 is dropped.
     */
    private final DecimalFormat mFormat = new DecimalFormat("###,###,###,##0.#");
    private final String suffix;

    public MyValueFormatter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + suffix;
    }
}
