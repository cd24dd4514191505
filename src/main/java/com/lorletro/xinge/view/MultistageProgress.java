/*
 * A View subclass that overrides no drawing or measuring, so it renders only what View itself
 * draws, such as a background set in XML.
 */
package com.lorletro.xinge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 沙盘条目里的分段进度条位置（条目代码不给它数据）
 */
public class MultistageProgress extends View {

    public MultistageProgress(Context context) {
        super(context);
    }

    public MultistageProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
