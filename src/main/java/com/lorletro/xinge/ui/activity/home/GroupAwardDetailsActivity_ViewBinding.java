/*
 * Binds the refresh layout of GroupAwardDetailsActivity from the decor view or from a given root,
 * and clears it on unbind. The activity looks up its other views itself with findViewById.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lorletro.xinge.R;

public class GroupAwardDetailsActivity_ViewBinding implements Unbinder {
  private GroupAwardDetailsActivity target;

  public GroupAwardDetailsActivity_ViewBinding(GroupAwardDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupAwardDetailsActivity_ViewBinding(GroupAwardDetailsActivity target, View source) {
    this.target = target;

    // Throws if R.id.refreshLayout is absent or is not a RefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupAwardDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
