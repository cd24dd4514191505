/*
 * An ImageSpan that draws its drawable centred on the vertical middle of the text line, not on the
 * baseline.
 */
package com.netease.nim.chatroom.weili.entertainment.viewholder;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Drawable b) {
        super(b);
    }

    /**
     * 让图片与文字垂直居中绘制
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        // 获取Drawable
        Drawable drawable = getDrawable();

        // 计算使图片与文字居中的纵向偏移
        int transY = ((y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2);

        // 画笔位移
        canvas.save();
        // transY sets the drawable's middle on the text's middle. For example, with baseline
        // y=100, ascent -30 and descent 10, the text middle is (110+70)/2=90. A bounds bottom of
        // 20 then gives transY=80, so the image spans 80 to 100. This treats bounds.bottom as the
        // height, so the bounds must be set and start at 0.
        canvas.translate(x, transY);

        // 绘制Drawable
        drawable.draw(canvas);
        canvas.restore();
    }
}
