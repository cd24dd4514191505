/*
 * Binds the view with id view_match_refresh into a NearbySponsorFragment's mRefreshLayout field
 * when constructed, and clears that field again in unbind.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class NearbySponsorFragment_ViewBinding implements Unbinder {
  private NearbySponsorFragment target;

  public NearbySponsorFragment_ViewBinding(NearbySponsorFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NearbySponsorFragment target = this.target;
    // unbind can run once per binding; a second call throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
  }
}
