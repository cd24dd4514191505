/*
 * Looks up seven views of the PigeonComparedActivity layout by id and assigns them to the
 * activity's fields, with no click handling. unbind nulls the same fields once and throws on any
 * later call.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class PigeonComparedActivity_ViewBinding implements Unbinder {
  private PigeonComparedActivity target;

  public PigeonComparedActivity_ViewBinding(PigeonComparedActivity target) {
    // The one-argument form searches the window decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PigeonComparedActivity_ViewBinding(PigeonComparedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The string
    // names the field in that error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_recharge_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'mRecyclerView'", RecyclerView.class);
    target.intervalView = Utils.findRequiredViewAsType(source, R.id.interval_view, "field 'intervalView'", ImageView.class);
    target.tvMinRank = Utils.findRequiredViewAsType(source, R.id.tv_min_rank, "field 'tvMinRank'", TextView.class);
    target.tvMaxRank = Utils.findRequiredViewAsType(source, R.id.tv_max_rank, "field 'tvMaxRank'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    PigeonComparedActivity target = this.target;
    // A second unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means even a partially failed unbind cannot run twice.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.intervalView = null;
    target.tvMinRank = null;
    target.tvMaxRank = null;
    target.tv2 = null;
    target.tv3 = null;
  }
}
