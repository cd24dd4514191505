/*
 * Connects the activity's nine view fields to views in its layout and later clears them. The
 * one-argument constructor uses the window's decor view as the search root.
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

public class TabPeopleOfSeasonActivity_ViewBinding implements Unbinder {
  private TabPeopleOfSeasonActivity target;

  public TabPeopleOfSeasonActivity_ViewBinding(TabPeopleOfSeasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TabPeopleOfSeasonActivity_ViewBinding(TabPeopleOfSeasonActivity target, View source) {
    this.target = target;

    // Every lookup is required. It finds the view by id and checks that it has the expected class.
    // The description string names the field in the error raised when the view is missing or of
    // the wrong type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMatchNum = Utils.findRequiredViewAsType(source, R.id.tv_match_num, "field 'tvMatchNum'", TextView.class);
    target.tvMatchReturn = Utils.findRequiredViewAsType(source, R.id.tv_match_return, "field 'tvMatchReturn'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvPigeonmaster = Utils.findRequiredViewAsType(source, R.id.tv_pigeonmaster, "field 'tvPigeonmaster'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TabPeopleOfSeasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind single-use: a second call finds null and throws
    // IllegalStateException. Setting each field to null afterwards releases the views held by the
    // activity.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvMatchNum = null;
    target.tvMatchReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvPigeonmaster = null;
    target.tvArea = null;
    target.llData = null;
  }
}
