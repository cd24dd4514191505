/*
 * Connects the race details screen's views to activity fields and routes seven views' clicks to
 * the activity's onClick(View). Fifteen views become fields, and five of those also take clicks.
 * iv_back takes a click with no field, while iv_right is looked up twice: once as the field
 * mIvMore and once for its click. Every lookup starts from the given root and throws on a missing
 * id or a wrong type. unbind reverses both parts and may run only once.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

/**
 * Binds the race details screen's fields and sends its clicks to onClick. The click the activity
 * writes as 2131297185 (0x7f0903a1) is iv_right, bound here by name.
 */
public class EventDetailsActivity_ViewBinding implements Unbinder {
    private EventDetailsActivity target;

    /**
     * There is one entry per clicked view, held only so unbind can remove its listener.
     * tv_organizer_name is kept under its id name here, while the activity holds the same view as
     * tvData.
     */
    private View viewTvOrganizerName;
    private View viewTvSponsorName;
    private View viewTvRight;
    private View viewTvSandTable;
    private View viewTvDataSources;
    private View viewIvBack;
    private View viewIvRight;

    @UiThread
    public EventDetailsActivity_ViewBinding(EventDetailsActivity target) {
        // The root is the decor view, so this works only once the activity's content is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EventDetailsActivity_ViewBinding(final EventDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The same iv_right view is fetched again below for its click, and both lookups find the
        // same view.
        target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvMore'", ImageView.class);
        // tv_organizer_name lands in the field tvData, so code that reads tvData gets this view.
        view = Utils.findRequiredView(source, R.id.tv_organizer_name, "field 'tvData' and method 'onClick'");
        target.tvData = Utils.castView(view, R.id.tv_organizer_name, "field 'tvData'", TextView.class);
        viewTvOrganizerName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Field-only views such as these get no listener and so have no entry among the stored
        // click views.
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TabLayout.class);
        // mViewPager and tb_title are typed as ViewPager and TabLayout. A layout that put other
        // widget classes under these ids would make the cast throw an IllegalStateException.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_match_detail, "field 'mViewPager'", ViewPager.class);
        target.mTvAirSpeed = Utils.findRequiredViewAsType(source, R.id.tv_match_air_speed, "field 'mTvAirSpeed'", TextView.class);
        target.mTvHoming = Utils.findRequiredViewAsType(source, R.id.tv_match_homing, "field 'mTvHoming'", TextView.class);
        target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_match_return, "field 'mTvReturn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sponsor_name, "field 'tvSponsorName' and method 'onClick'");
        target.tvSponsorName = Utils.castView(view, R.id.tv_sponsor_name, "field 'tvSponsorName'", TextView.class);
        viewTvSponsorName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each click-bound view is cast before its listener is attached, so a wrong type fails
        // before any listener exists.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sand_table, "field 'tvSandTable' and method 'onClick'");
        target.tvSandTable = Utils.castView(view, R.id.tv_sand_table, "field 'tvSandTable'", TextView.class);
        viewTvSandTable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_data_sources, "field 'tvDataSources' and method 'onClick'");
        target.tvDataSources = Utils.castView(view, R.id.tv_data_sources, "field 'tvDataSources'", TextView.class);
        viewTvDataSources = view;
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
        // A separate lookup for iv_right's click keeps the field binding and the click binding
        // independent. unbind detaches this listener through viewIvRight.
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EventDetailsActivity target = this.target;
        // Guards against a second unbind, which would otherwise call methods on the listener views
        // it already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to this layout's views.
        target.mTvTitle = null;
        target.mIvMore = null;
        target.tvData = null;
        target.llData = null;
        target.tb_title = null;
        target.mViewPager = null;
        target.mTvAirSpeed = null;
        target.mTvHoming = null;
        target.mTvReturn = null;
        target.tvSponsorName = null;
        target.tvRight = null;
        target.tvSandTable = null;
        target.tvAll = null;
        target.tvMoney = null;
        target.tvDataSources = null;

        // Removing each listener stops the views from keeping the anonymous classes, and through
        // them the activity, reachable.
        viewTvOrganizerName.setOnClickListener(null);
        viewTvOrganizerName = null;
        viewTvSponsorName.setOnClickListener(null);
        viewTvSponsorName = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewTvSandTable.setOnClickListener(null);
        viewTvSandTable = null;
        viewTvDataSources.setOnClickListener(null);
        viewTvDataSources = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
    }
}
