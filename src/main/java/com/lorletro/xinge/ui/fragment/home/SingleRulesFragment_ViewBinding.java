/*
 * Binds SingleRulesFragment's refresh layout and select-all text view from the inflated view tree,
 * and clears both in unbind(). A missing or mistyped view makes the constructor throw. unbind()
 * may run only once: afterwards target is null, and a repeat call throws IllegalStateException.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SingleRulesFragment_ViewBinding implements Unbinder {
  private SingleRulesFragment target;

  @UiThread
  public SingleRulesFragment_ViewBinding(SingleRulesFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvSelAll = Utils.findRequiredViewAsType(source, R.id.tv_sel_all, "field 'tvSelAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleRulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.tvSelAll = null;
  }
}
