/*
 * Connects OrderCenterActivity to its layout by looking up the refresh layout, the list and the
 * back view by id and storing them in the activity's fields. Back clicks are routed to the
 * activity's onClick. unbind reverses all of this and may be called only once.
 */
package com.lorletro.xinge.module.center;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class OrderCenterActivity_ViewBinding implements Unbinder {
  private OrderCenterActivity target;

  private View backView;

  public OrderCenterActivity_ViewBinding(OrderCenterActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCenterActivity_ViewBinding(final OrderCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and names the field in the
    // message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_order_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v_order_back, "method 'onClick'");
    backView = view;
    // The listener is debounced, so repeated taps in quick succession dispatch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCenterActivity target = this.target;
    // A second unbind fails loudly instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listener drops the reference from the back view to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
