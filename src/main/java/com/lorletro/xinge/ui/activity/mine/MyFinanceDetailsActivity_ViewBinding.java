/*
 * Connects MyFinanceDetailsActivity to its layout: the constructor looks up each required view in
 * source, stores it in the activity's fields, and wires the iv_right, iv_back and iv_back_img
 * views to the activity's onClick through debouncing listeners. It keeps those three views so that
 * unbind can detach their listeners and then null out every bound field, and a second unbind
 * throws because target has already been cleared.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class MyFinanceDetailsActivity_ViewBinding implements Unbinder {
    private MyFinanceDetailsActivity target;

    private View viewIvRight;
    private View viewIvBack;
    private View viewIvBackImg;

    public MyFinanceDetailsActivity_ViewBinding(MyFinanceDetailsActivity target) {
        // Uses the window's decor view as the search root for an activity.
        this(target, target.getWindow().getDecorView());
    }

    public MyFinanceDetailsActivity_ViewBinding(final MyFinanceDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.ivTitleImg = Utils.findRequiredViewAsType(source, R.id.iv_title_img, "field 'ivTitleImg'", ImageView.class);
        target.viewMyFinanceRefresh = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'viewMyFinanceRefresh'", SmartRefreshLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // One lookup serves both the mIvMore field and the click binding; the description string
        // only labels the error thrown when the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvMore' and method 'onClick'");
        target.mIvMore = Utils.castView(view, R.id.iv_right, "field 'mIvMore'", ImageView.class);
        viewIvRight = view;
        // ButterKnife's DebouncingOnClickListener filters repeat clicks before onClick's own
        // fast-click check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_img, "method 'onClick'");
        viewIvBackImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyFinanceDetailsActivity target = this.target;
        // Setting target to null below makes any later unbind fail at this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivTitleImg = null;
        target.viewMyFinanceRefresh = null;
        target.mTvTitle = null;
        target.tvRight = null;
        target.mIvMore = null;
        target.rcyList = null;

        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvBackImg.setOnClickListener(null);
        viewIvBackImg = null;
    }
}
