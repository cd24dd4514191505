/*
 * Connects SeasonDetailsActivity's annotated fields to views under a root view and routes taps on
 * the more icon and the back icon to the activity's onClick. Each tap goes through a debouncing
 * listener. The constructor finds each required view by id and casts it to its field's type.
 * unbind() releases the activity, nulls every bound field and detaches both listeners, and it can
 * succeed only once.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public class SeasonDetailsActivity_ViewBinding implements Unbinder {
    private SeasonDetailsActivity target;

    private View viewIvRight;
    private View viewIvBack;

    public SeasonDetailsActivity_ViewBinding(SeasonDetailsActivity target) {
        // Uses the activity's decor view as the search root, so the content layout must already be
        // in place.
        this(target, target.getWindow().getDecorView());
    }

    public SeasonDetailsActivity_ViewBinding(final SeasonDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view has another type, and the
        // message names the field.
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_match_detail, "field 'mViewPager'", ViewPager.class);
        target.mTvAirSpeed = Utils.findRequiredViewAsType(source, R.id.tv_match_air_speed, "field 'mTvAirSpeed'", TextView.class);
        target.mTvHoming = Utils.findRequiredViewAsType(source, R.id.tv_match_homing, "field 'mTvHoming'", TextView.class);
        target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_match_return, "field 'mTvReturn'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The view is kept in viewIvRight so that unbind can detach its listener later.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvMore' and method 'onClick'");
        // The same view serves as both the mIvMore field and a click target.
        target.mIvMore = Utils.castView(view, R.id.iv_right, "field 'mIvMore'", ImageView.class);
        viewIvRight = view;
        // DebouncingOnClickListener filters out clicks arriving in quick succession, on top of the
        // ClickUtils.isFastClick check inside the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TabLayout.class);
        target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        // The back icon has only a click binding and no field, so only its view is stored.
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
        SeasonDetailsActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llData = null;
        target.mViewPager = null;
        target.mTvAirSpeed = null;
        target.mTvHoming = null;
        target.mTvReturn = null;
        target.mTvTitle = null;
        target.tvRight = null;
        target.mIvMore = null;
        target.tb_title = null;
        target.tvMatchName = null;
        target.tvStartTime = null;

        // Detaching the listeners removes the link from these views back to the activity.
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
