/*
 * Finds the fragment's refresh layout and select-all text view by id in the given view; either one
 * missing or of the wrong type fails. unbind nulls both fields and the target, so calling it a
 * second time throws IllegalStateException.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class MoreOneRulesFragment_ViewBinding implements Unbinder {
  private MoreOneRulesFragment target;

  public MoreOneRulesFragment_ViewBinding(MoreOneRulesFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvSelAll = Utils.findRequiredViewAsType(source, R.id.tv_sel_all, "field 'tvSelAll'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreOneRulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.tvSelAll = null;
  }
}
