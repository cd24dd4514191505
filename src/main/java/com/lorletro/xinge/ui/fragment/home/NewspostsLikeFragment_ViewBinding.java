/*
 * Looks up the two views of NewspostsLikeFragment by id in the inflated layout, assigns them to
 * its fields, and clears them again on unbind.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class NewspostsLikeFragment_ViewBinding implements Unbinder {
    private NewspostsLikeFragment target;

    public NewspostsLikeFragment_ViewBinding(NewspostsLikeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or has another type; the quoted
        // field name is used in that error message.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh,
                "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_match_amount, "field 'mRecyclerView'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewspostsLikeFragment target = this.target;
        if (target == null) {
            // A second unbind is rejected, because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
