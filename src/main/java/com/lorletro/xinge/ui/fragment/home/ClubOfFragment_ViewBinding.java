/*
 * Connects the fragment's pull-to-refresh layout field to its view, and clears the field when the
 * fragment unbinds.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class ClubOfFragment_ViewBinding implements Unbinder {
  private ClubOfFragment target;

  public ClubOfFragment_ViewBinding(ClubOfFragment target, View source) {
    this.target = target;

    // Binding fails at once if the layout has no SmartRefreshLayout with this id.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClubOfFragment target = this.target;
    // Unbinding twice throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
  }
}
