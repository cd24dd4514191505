/*
 * Connects AddressMangerActivity's annotated fields to views found under a root view and sends
 * clicks on the back view to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind clears every field and the click listener, and it may
 * run only once.
 */
package com.lorletro.xinge.module.center;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class AddressMangerActivity_ViewBinding implements Unbinder {
  private AddressMangerActivity target;

  private View viewRechargeBack;

  public AddressMangerActivity_ViewBinding(AddressMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressMangerActivity_ViewBinding(final AddressMangerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain all three ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_title, "field 'tvTitle'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_recharge_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recharge_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v_recharge_back, "method 'onClick'");
    viewRechargeBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding them. The activity's
    // onClick also applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddressMangerActivity target = this.target;
    if (target == null) {
      // A second unbind call throws instead of passing silently.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    viewRechargeBack.setOnClickListener(null);
    viewRechargeBack = null;
  }
}
