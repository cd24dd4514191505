/*
 * A JzvdStd player that adds only the two constructors, so it can be declared by this class name
 * in layout XML.
 */
package com.lorletro.xinge.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 动态详情里的视频播放器
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
