// Stand-in for SmartRefreshLayout 1.x ClassicsFooter: a spinner and a title line below the content
// that tell whether pulling up loads more, is loading, or has nothing more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar mProgress;
    private final TextView mTitle;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        int size = dp(20);
        LayoutParams lp = new LayoutParams(size, size);
        lp.rightMargin = dp(10);
        addView(mProgress, lp);
        mTitle = new TextView(context);
        mTitle.setTextColor(0xff666666);
        mTitle.setTextSize(16);
        addView(mTitle);
        onLoadState(STATE_PULL);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Sizes only the spinner; the library's footer also sizes its arrow, which this stub lacks.
     */
    public ClassicsFooter setDrawableSize(float size) {
        LayoutParams lp = (LayoutParams) mProgress.getLayoutParams();
        lp.width = lp.height = dp(size);
        mProgress.setLayoutParams(lp);
        return this;
    }

    public ClassicsFooter setTextSizeTitle(float size) {
        mTitle.setTextSize(size);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLoadState(int state) {
        mProgress.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        // Only three titles here; the library's footer also shows release, finished and failed
        // texts.
        mTitle.setText(state == STATE_LOADING ? "正在加载..." : state == STATE_NO_MORE ? "没有更多数据了" : "上拉加载更多");
    }
}
