/*
 * Wires SeasonDataActivity's annotated fields and its click handler to views found under a root
 * view, and undoes that wiring in unbind(). The constructor looks up each required view by id and
 * casts it to the field's type. It then attaches a debouncing listener that forwards to onClick
 * for both the right text button and the back icon. unbind() clears the fields and then the
 * listeners.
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

public class SeasonDataActivity_ViewBinding implements Unbinder {
    private SeasonDataActivity target;

    private View viewTvRight;
    private View viewIvBack;

    public SeasonDataActivity_ViewBinding(SeasonDataActivity target) {
        // With no root given, the search runs over the activity's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SeasonDataActivity_ViewBinding(final SeasonDataActivity target, View source) {
        this.target = target;

        View view;
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_match_detail, "field 'mViewPager'", ViewPager.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // tv_right is both a field and a click target, so the raw view is looked up once, cast for
        // the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        SeasonDataActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.mViewPager = null;
        target.mTvTitle = null;
        target.tvRight = null;

        // Removing the listeners stops the views from holding the activity after unbinding.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
