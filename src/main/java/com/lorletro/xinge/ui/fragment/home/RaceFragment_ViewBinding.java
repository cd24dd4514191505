/*
 * Connects RaceFragment's four view fields to the views with matching ids in the inflated layout,
 * and unbind sets them back to null. Once unbind has run, those fields are null, which is why
 * setTopData and refreshComplete check them before use.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class RaceFragment_ViewBinding implements Unbinder {
  private RaceFragment target;

  @UiThread
  public RaceFragment_ViewBinding(RaceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is missing or the view
    // has another type.
    target.tvSeasonName = Utils.findRequiredViewAsType(source, R.id.tv_season_name, "field 'tvSeasonName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_match_amount, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RaceFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeasonName = null;
    target.tvPhone = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
