/*
 * Connects SeeAllPigeonActivity to its layout. The constructor looks up the refresh layout and the
 * list by id and stores them in the activity's fields, and sends clicks on the back view to the
 * activity's onClick. unbind reverses these steps and may run only once.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SeeAllPigeonActivity_ViewBinding implements Unbinder {
    private SeeAllPigeonActivity target;

    /**
     * Kept so that unbind can detach the click listener from the back view.
     */
    private View viewRechargeBack;

    @UiThread
    public SeeAllPigeonActivity_ViewBinding(SeeAllPigeonActivity target) {
        // When no root view is given, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeeAllPigeonActivity_ViewBinding(final SeeAllPigeonActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_recharge_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recharge_list, "field 'mRecyclerView'", RecyclerView.class);
        viewRechargeBack = Utils.findRequiredView(source, R.id.v_recharge_back, "method 'onClick'");
        // The listener passes on the tapped view, so onClick can tell which view was clicked.
        viewRechargeBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SeeAllPigeonActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;

        viewRechargeBack.setOnClickListener(null);
        viewRechargeBack = null;
    }
}
