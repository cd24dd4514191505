/*
 * Links GoodNewsPicActivity's refresh layout, list and confirm button to the views with matching
 * ids and clears them on unbind. The one-argument constructor searches the activity's decor view;
 * after unbind the target is null, so a second unbind throws IllegalStateException.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class GoodNewsPicActivity_ViewBinding implements Unbinder {
  private GoodNewsPicActivity target;

  public GoodNewsPicActivity_ViewBinding(GoodNewsPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodNewsPicActivity_ViewBinding(GoodNewsPicActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view with that id is missing or
    // has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_recharge_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    GoodNewsPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
    target.btnConfirm = null;
  }
}
