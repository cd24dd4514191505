/*
 * Finds the refresh layout and the list by id in the activity's view tree and stores them in the
 * activity's fields. It also sends clicks on the back view to the activity's onClick through a
 * debouncing listener. unbind undoes all of this once, and a second call throws.
 */
package com.lorletro.xinge.module.center;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class ExpenseRecordActivity_ViewBinding implements Unbinder {
  private ExpenseRecordActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewVBuyBack;

  @UiThread
  public ExpenseRecordActivity_ViewBinding(ExpenseRecordActivity target) {
    // Searches from the window's decor view, so the ids must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpenseRecordActivity_ViewBinding(final ExpenseRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_buy_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_buy_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v_buy_back, "method 'onClick'");
    viewVBuyBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseRecordActivity target = this.target;
    // A cleared target means unbind already ran, so calling it again is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    viewVBuyBack.setOnClickListener(null);
    viewVBuyBack = null;
  }
}
