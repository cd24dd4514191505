/*
 * A chart marker that shows the touched entry as its x label, a full-width colon and its y value,
 * drawn centred above the point.
 */
package com.lorletro.xinge.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lorletro.xinge.R;

import java.text.DecimalFormat;

/**
 * 柱状图点中时的提示：横轴名称和数值
 */
public class XYMarkerView extends MarkerView {

    private final TextView tvContent;
    private final ValueFormatter xAxisValueFormatter;
    private final DecimalFormat format = new DecimalFormat("###,###,##0.##");

    public XYMarkerView(Context context, ValueFormatter xAxisValueFormatter) {
        super(context, R.layout.custom_marker_view);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // x goes through the axis formatter given to the constructor; y is grouped with up to two
        // decimals, so 1234.5 shows as "1,234.5".
        tvContent.setText(String.format("%s：%s", xAxisValueFormatter.getFormattedValue(e.getX()), format.format(e.getY())));
        // Called after the text is set, because the base class measures and lays out the marker
        // from its current content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Width 120 and height 40 give (-60, -40), which centres the marker on the point and
        // places it just above.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
