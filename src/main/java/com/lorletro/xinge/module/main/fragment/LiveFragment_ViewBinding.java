/*
 * Binds LiveFragment's annotated views and click handler. The constructor looks up each required
 * view, puts it into the fragment's field and sends clicks on the start-live button and the
 * attention text to LiveFragment.onClick. unbind reverses this by clearing those fields and
 * listeners. It may run only once, because a second call finds no target and throws.
 */
package com.lorletro.xinge.module.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class LiveFragment_ViewBinding implements Unbinder {
    private LiveFragment target;

    /**
     * Kept so unbind can take the click listeners off exactly the views they were set on.
     */
    private View viewBtnStartLive;
    private View viewTvLiveAttention;

    public LiveFragment_ViewBinding(final LiveFragment target, View source) {
        this.target = target;

        View view;
        // Missing views or wrong types fail here at bind time with the field name in the message,
        // rather than later as a null field.
        target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_live_page, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_start_live, "field 'mIvLive' and method 'onClick'");
        target.mIvLive = Utils.castView(view, R.id.btn_start_live, "field 'mIvLive'", ImageView.class);
        viewBtnStartLive = view;
        // Clicks go through a debouncing listener before reaching onClick, which has its own
        // fast-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The attention text is bound only for its click, so no fragment field holds it.
        view = Utils.findRequiredView(source, R.id.tv_live_attention, "method 'onClick'");
        viewTvLiveAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind hits the exception above.
        this.target = null;

        // After this the fragment's view fields are null, which is why LiveFragment null-checks
        // mViewRefresh in its network callbacks.
        target.mViewRefresh = null;
        target.mRecyclerView = null;
        target.mIvLive = null;

        viewBtnStartLive.setOnClickListener(null);
        viewBtnStartLive = null;
        viewTvLiveAttention.setOnClickListener(null);
        viewTvLiveAttention = null;
    }
}
