/*
 * Binds AcceptPigeonFragment's refresh layout and result list to views found by id under the given
 * root view; each lookup gets a field description for its error if the view is missing or of the
 * wrong type. unbind nulls both fields and drops the stored target.
 */
package com.lorletro.xinge.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class AcceptPigeonFragment_ViewBinding implements Unbinder {
    private AcceptPigeonFragment target;

    public AcceptPigeonFragment_ViewBinding(AcceptPigeonFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AcceptPigeonFragment target = this.target;
        // The target is nulled on the first call, so a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
