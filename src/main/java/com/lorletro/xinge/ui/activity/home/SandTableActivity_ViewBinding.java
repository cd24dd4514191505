/*
 * Wires the activity's title text, tab layout and view pager fields to their layout views and
 * sends back-button clicks to the activity's onClick through a debouncing listener; unbind clears
 * those fields and detaches the listener.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public class SandTableActivity_ViewBinding implements Unbinder {
    private SandTableActivity target;

    private View viewIvBack;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required-view lookups fail.
     */
    public SandTableActivity_ViewBinding(SandTableActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SandTableActivity_ViewBinding(final SandTableActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_match_detail, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SandTableActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tb_title = null;
        target.mViewPager = null;

        // The back view is kept in viewIvBack only so its listener can be detached here.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
