/*
 * Binds the activity_buy_record layout to a RecyclerView, a plain View and a SmartRefreshLayout,
 * all under a ConstraintLayout root. inflate creates the tree and delegates to bind, which finds
 * the three IDs in order. bind either returns a binding or throws for the first absent ID.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityBuyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBuyList;

  @NonNull
  public final View vBuyBack;

  @NonNull
  public final SmartRefreshLayout viewBuyRefresh;

  private ActivityBuyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBuyList, @NonNull View vBuyBack,
      @NonNull SmartRefreshLayout viewBuyRefresh) {
    this.rootView = rootView;
    this.rvBuyList = rvBuyList;
    this.vBuyBack = vBuyBack;
    this.viewBuyRefresh = viewBuyRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the caller must add getRoot() to a container or
    // set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning the parent. attachToParent is
    // handled by addView instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_buy_list;
      RecyclerView rvBuyList = rootView.findViewById(id);
      if (rvBuyList == null) {
        break missingId;
      }

      id = R.id.v_buy_back;
      View vBuyBack = rootView.findViewById(id);
      if (vBuyBack == null) {
        break missingId;
      }

      // Checked last, so if both the list and this refresh layout are missing, the error names
      // rv_buy_list.
      id = R.id.view_buy_refresh;
      SmartRefreshLayout viewBuyRefresh = rootView.findViewById(id);
      if (viewBuyRefresh == null) {
        break missingId;
      }

      return new ActivityBuyRecordBinding((ConstraintLayout) rootView, rvBuyList, vBuyBack,
          viewBuyRefresh);
    }
    // id holds whichever lookup failed, and getResourceName converts it to its package:id/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
