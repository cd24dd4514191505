/*
 * Finds the fragment's refresh layout, list and marquee text in the inflated view, and clears all
 * three on unbind.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class GoldenFingerFragment_ViewBinding implements Unbinder {
  private GoldenFingerFragment target;

  public GoldenFingerFragment_ViewBinding(GoldenFingerFragment target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing from the layout or has the wrong type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_match_amount, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", TextView.class);
  }

  @Override
  public void unbind() {
    GoldenFingerFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that no longer exist.
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvMarquee = null;
  }
}
