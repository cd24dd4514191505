/*
 * Connects the fragment's refresh layout and list fields to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.lorletro.xinge.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class HandinPigeonMasterFragment_ViewBinding implements Unbinder {
  private HandinPigeonMasterFragment target;

  public HandinPigeonMasterFragment_ViewBinding(HandinPigeonMasterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, when the id is missing or its
    // view has a different type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HandinPigeonMasterFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
