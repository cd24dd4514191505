/*
 * Binds PigeonSearchActivity.mSmartRefreshLayout to the view with id view_match_refresh, and
 * clears that reference on unbind.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class PigeonSearchActivity_ViewBinding implements Unbinder {
  private PigeonSearchActivity target;

  public PigeonSearchActivity_ViewBinding(PigeonSearchActivity target) {
    // Uses the window's decor view as the root in which the view is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public PigeonSearchActivity_ViewBinding(PigeonSearchActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PigeonSearchActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
  }
}
