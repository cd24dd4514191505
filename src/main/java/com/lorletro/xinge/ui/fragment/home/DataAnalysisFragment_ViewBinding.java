/*
 * Wires DataAnalysisFragment's three bound view fields from a root view and clears them again when
 * unbound.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class DataAnalysisFragment_ViewBinding implements Unbinder {
  private DataAnalysisFragment target;

  public DataAnalysisFragment_ViewBinding(DataAnalysisFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_match_amount, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", TextView.class);
  }

  @Override
  public void unbind() {
    DataAnalysisFragment target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvMarquee = null;
  }
}
