/*
 * Fills the fragment's three view fields from the inflated layout and clears them again on unbind.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SpecifyRankingFragment_ViewBinding implements Unbinder {
    private SpecifyRankingFragment target;

    @UiThread
    public SpecifyRankingFragment_ViewBinding(SpecifyRankingFragment target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given type. The quoted field name is
        // used in the error message.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_single_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_single_bet, "field 'mRecyclerView'", RecyclerView.class);
        target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", TextView.class);
    }

    @Override
    public void unbind() {
        SpecifyRankingFragment target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a later call is caught by the check above.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.tvMarquee = null;
    }
}
