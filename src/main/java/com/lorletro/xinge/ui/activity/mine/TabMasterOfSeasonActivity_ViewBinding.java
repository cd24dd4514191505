/*
 * Fills the activity's annotated view fields from a root view and nulls them again on unbind. The
 * one-argument constructor uses the activity window's decor view as that root. Each lookup
 * requires the id to exist with the declared view type.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class TabMasterOfSeasonActivity_ViewBinding implements Unbinder {
  private TabMasterOfSeasonActivity target;

  public TabMasterOfSeasonActivity_ViewBinding(TabMasterOfSeasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TabMasterOfSeasonActivity_ViewBinding(TabMasterOfSeasonActivity target, View source) {
    this.target = target;

    // The quoted field description names the field in the exception that ButterKnife throws when
    // the view is missing or has the wrong type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvPigeonmaster = Utils.findRequiredViewAsType(source, R.id.tv_pigeonmaster, "field 'tvPigeonmaster'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TabMasterOfSeasonActivity target = this.target;
    // Only the first unbind succeeds, since it nulls target; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvPigeonmaster = null;
    target.llData = null;
  }
}
