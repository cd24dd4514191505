/*
 * Holds typed references to the views of the activity_order_center layout, so callers can use them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds the four child views and wraps them, with the ConstraintLayout root, in a new
 * instance. If any of them is not found, it throws and names the first missing ID. All fields are
 * final, so a binding always points at the views it was built from.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityOrderCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOrderBar;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final View vOrderBack;

  @NonNull
  public final SmartRefreshLayout viewOrderRefresh;

  private ActivityOrderCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOrderBar, @NonNull RecyclerView rvOrderList,
      @NonNull View vOrderBack, @NonNull SmartRefreshLayout viewOrderRefresh) {
    this.rootView = rootView;
    this.llOrderBar = llOrderBar;
    this.rvOrderList = rvOrderList;
    this.vOrderBack = vOrderBack;
    this.viewOrderRefresh = viewOrderRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout root. The parent is still given so the root's layout
    // params are generated for it. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.ll_order_bar;
      LinearLayout llOrderBar = rootView.findViewById(id);
      if (llOrderBar == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.v_order_back;
      View vOrderBack = rootView.findViewById(id);
      if (vOrderBack == null) {
        break missingId;
      }

      id = R.id.view_order_refresh;
      SmartRefreshLayout viewOrderRefresh = rootView.findViewById(id);
      if (viewOrderRefresh == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout. bind on any other view type throws
      // ClassCastException after all four lookups succeed.
      return new ActivityOrderCenterBinding((ConstraintLayout) rootView, llOrderBar, rvOrderList,
          vOrderBack, viewOrderRefresh);
    }
    // id still holds the last ID tried, so getResourceName gives that view's package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
