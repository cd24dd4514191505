/*
 * Binds SingleLevelBetFragment's refresh layout and list from the inflated view tree, and clears
 * both in unbind(). A missing id or a view of the wrong type makes the constructor throw. A second
 * unbind() throws IllegalStateException because target is already null.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SingleLevelBetFragment_ViewBinding implements Unbinder {
  private SingleLevelBetFragment target;

  @UiThread
  public SingleLevelBetFragment_ViewBinding(SingleLevelBetFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_single_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_single_bet, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleLevelBetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
