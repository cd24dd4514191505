package com.netease.nim.chatroom.weili.entertainment.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.nim.chatroom.weili.base.util.ScreenUtil;
import com.netease.nim.chatroom.weili.im.ui.listview.MessageListView;

/**
 * List view whose height is capped at maxHeight. An unspecified height from the parent becomes
 * AT_MOST maxHeight.
 */
public class MessageListViewEx extends MessageListView {
    /**
     * Converted from dp to px once, when the view is constructed. A value of 0 or less turns the
     * cap off in onMeasure.
     */
    private int maxHeight = ScreenUtil.dip2px(185f); // 最大高度

    public MessageListViewEx(Context context) {
        super(context);
    }

    public MessageListViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageListViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int height = MeasureSpec.getSize(heightMeasureSpec); // 获取父布局给的高度
            int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

            switch (modeHeight) {
                case MeasureSpec.EXACTLY:
                    // 表明父布局已经实际具体值
                    height = Math.min(height, maxHeight);//与最大高度比较
                    // 计算一个新的测量规则
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                    break;

                // The size becomes maxHeight and the mode becomes AT_MOST, so the size binds
                // super's measurement.
                case MeasureSpec.UNSPECIFIED:
                    // 表明父布局 没有边界限制，没有约束 => 自己指定自己的宽高
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                    break;

                // Example: the parent offers AT_MOST 600px and 185dp at density 3 is 555px, so the
                // spec becomes AT_MOST 555.
                case MeasureSpec.AT_MOST:
                    // 表明父布局 最大可以是一个具体值，自己的范围不能超过父布局
                    height = Math.min(height, maxHeight);//与最大高度比较
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
                    break;
            }
        }

        // The width spec always passes through unchanged. Only the height spec may have been
        // rewritten.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
