/*
 * Connects each bound field of SeeBodySeasonActivity to the view with the matching id under a root
 * view, and clears those fields again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SeeBodySeasonActivity_ViewBinding implements Unbinder {
  private SeeBodySeasonActivity target;

  public SeeBodySeasonActivity_ViewBinding(SeeBodySeasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeeBodySeasonActivity_ViewBinding(SeeBodySeasonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMatchNum = Utils.findRequiredViewAsType(source, R.id.tv_match_num, "field 'tvMatchNum'", TextView.class);
    target.tvMatchReturn = Utils.findRequiredViewAsType(source, R.id.tv_match_return, "field 'tvMatchReturn'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvPigeonmaster = Utils.findRequiredViewAsType(source, R.id.tv_pigeonmaster, "field 'tvPigeonmaster'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvBestNum = Utils.findRequiredViewAsType(source, R.id.tv_best_num, "field 'tvBestNum'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SeeBodySeasonActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails at the check above.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvMatchNum = null;
    target.tvMatchReturn = null;
    target.tvAll = null;
    target.tvMoney = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvPigeonmaster = null;
    target.tvArea = null;
    target.tvBestNum = null;
    target.llData = null;
  }
}
