/*
 * Binds the rules activity's views and click handlers in the ButterKnife way, and removes them
 * again. The constructor looks up each required view by id and stores it in the activity's fields.
 * It routes the four clickable views to onViewClicked through DebouncingOnClickListener and keeps
 * them so that unbind can detach their listeners and null the fields.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class PigeonRulesActivity_ViewBinding implements Unbinder {
    private PigeonRulesActivity target;

    private View btnSubmitView;
    private View ivBackView;
    private View ivRightView;
    private View tvRightView;

    public PigeonRulesActivity_ViewBinding(PigeonRulesActivity target) {
        // The one-argument form looks up views under the window's decor view, so it needs the
        // content view to be set first; a missing required view makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public PigeonRulesActivity_ViewBinding(final PigeonRulesActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_recharge_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recharge_list, "field 'mRecyclerView'", RecyclerView.class);
        target.rvRightList = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'rvRightList'", RecyclerView.class);
        // btn_submit is both a field and a click target, so the view is kept in btnSubmitView for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back and right-hand views are bound only for clicks, and no activity field refers to
        // them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PigeonRulesActivity target = this.target;
        // target is cleared first, so a second unbind call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMarquee = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.rvRightList = null;
        target.btnSubmit = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, after which
        // the view references are released.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
