/*
 * Binds the three required views of SponsorManageActivity into its fields by id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument form searches the given root. Utils.findRequiredViewAsType fails when a view is
 * missing or has the wrong type. unbind may run only once: a second call throws
 * IllegalStateException, because the first call nulled target.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SponsorManageActivity_ViewBinding implements Unbinder {
    private SponsorManageActivity target;

    public SponsorManageActivity_ViewBinding(SponsorManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SponsorManageActivity_ViewBinding(SponsorManageActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_recharge_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    public void unbind() {
        SponsorManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.recyclerView = null;
        target.btnConfirm = null;
    }
}
