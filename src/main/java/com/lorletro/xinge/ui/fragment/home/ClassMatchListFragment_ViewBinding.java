/*
 * Connects the fragment's annotated refresh layout field to its view, and clears that field again
 * on unbind.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class ClassMatchListFragment_ViewBinding implements Unbinder {
  private ClassMatchListFragment target;

  public ClassMatchListFragment_ViewBinding(ClassMatchListFragment target, View source) {
    this.target = target;

    // The view with this id must exist in the layout and be a SmartRefreshLayout, otherwise
    // binding fails straight away.
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassMatchListFragment target = this.target;
    // A second unbind is an error, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewRefresh = null;
  }
}
