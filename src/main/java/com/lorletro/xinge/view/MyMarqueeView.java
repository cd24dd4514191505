/*
 * Configures an AppCompatTextView for an endless single-line marquee and reports itself as always
 * focused.
 */
package com.lorletro.xinge.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文字：不需要获得焦点就一直滚动
 */
public class MyMarqueeView extends AppCompatTextView {

    public MyMarqueeView(Context context) {
        this(context, null);
    }

    public MyMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // TextView runs a marquee only while focused or selected, so always answering true keeps
        // the text scrolling even when another view holds focus.
        return true;
    }
}
