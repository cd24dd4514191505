/*
 * Connects HandinPigeonFragment to its layout. The constructor finds the refresh layout and the
 * list in source and writes them into the fragment's fields, failing if either is missing. unbind
 * later sets both back to null.
 */
package com.lorletro.xinge.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class HandinPigeonFragment_ViewBinding implements Unbinder {
  private HandinPigeonFragment target;

  public HandinPigeonFragment_ViewBinding(HandinPigeonFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HandinPigeonFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
