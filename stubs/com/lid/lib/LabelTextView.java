// Stand-in for LabelView's LabelTextView (com.lid.lib): a TextView with a coloured diagonal band holding a
// short label across its top-right corner.
package com.lid.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

public class LabelTextView extends TextView {
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private String labelText = "";

    public LabelTextView(Context context) {
        super(context);
        init();
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        bandPaint.setColor(0xff4369ee);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLabelText(String text) {
        labelText = text == null ? "" : text;
        invalidate();
    }

    public void setLabelBackgroundColor(int color) {
        bandPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (labelText.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // The band's 20 dp offset and 20 dp width and its top-right corner are fixed here, while
        // the library reads them from XML attributes and setters.
        float w = getWidth(), d = 20 * density, h = 20 * density;
        band.reset();
        band.moveTo(w - d - h, 0);
        band.lineTo(w - d, 0);
        band.lineTo(w, d);
        band.lineTo(w, d + h);
        band.close();
        canvas.drawPath(band, bandPaint);
        float m = (d + h / 2) / 2, cx = w - m, cy = m;
        canvas.save();
        canvas.rotate(45, cx, cy);
        canvas.drawText(labelText, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        canvas.restore();
    }
}
