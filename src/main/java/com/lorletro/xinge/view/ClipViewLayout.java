/*
 * A RelativeLayout that adds nothing but the two constructors the framework needs to create it
 * from code or from layout XML.
 */
package com.lorletro.xinge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 图片裁剪区域的容器（裁剪界面的布局里用到）
 */
public class ClipViewLayout extends RelativeLayout {

    public ClipViewLayout(Context context) {
        super(context);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
