/*
 * A ViewPager with only the two constructors needed to build it in code or inflate it from XML;
 * paging behaves exactly as in ViewPager.
 */
package com.lorletro.xinge.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 引导页用的 ViewPager
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
