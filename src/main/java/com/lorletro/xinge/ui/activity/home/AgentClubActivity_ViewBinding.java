/*
 * Connects AgentClubActivity's refresh layout and list fields to views found by id, searching
 * either the activity's decor view or a given root view. Each lookup is required and typed, so a
 * missing id or a wrong view class fails at bind time, with the field name in the message. unbind
 * may run only once: it nulls both fields and drops the activity, and a second call throws
 * IllegalStateException.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class AgentClubActivity_ViewBinding implements Unbinder {
  private AgentClubActivity target;

  public AgentClubActivity_ViewBinding(AgentClubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentClubActivity_ViewBinding(AgentClubActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_recharge_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgentClubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}
