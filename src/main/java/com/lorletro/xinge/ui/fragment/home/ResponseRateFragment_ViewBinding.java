/*
 * Binds ResponseRateFragment's three views from the inflated layout. The constructor looks each
 * one up by id and casts it into the fragment's field, and findRequiredViewAsType throws an
 * exception naming the field when a view is missing. unbind clears those fields and the stored
 * target.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class ResponseRateFragment_ViewBinding implements Unbinder {
  private ResponseRateFragment target;

  public ResponseRateFragment_ViewBinding(ResponseRateFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_match_amount, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", TextView.class);
  }

  @Override
  public void unbind() {
    ResponseRateFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvMarquee = null;
  }
}
