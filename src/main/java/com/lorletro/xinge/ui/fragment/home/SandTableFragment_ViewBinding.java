/*
 * Connects `SandTableFragment`'s three annotated fields to views found in the inflated layout, and
 * clears them again on unbind. Each lookup is required, so a missing id or wrong type fails at
 * binding time.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SandTableFragment_ViewBinding implements Unbinder {
  private SandTableFragment target;

  public SandTableFragment_ViewBinding(SandTableFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_single_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_single_bet, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", TextView.class);
  }

  /**
   * Can run only once. A second call throws because `target` was already nulled, and the cleared
   * fields make the fragment's later view access null.
   */
  @Override
  public void unbind() {
    SandTableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvMarquee = null;
  }
}
