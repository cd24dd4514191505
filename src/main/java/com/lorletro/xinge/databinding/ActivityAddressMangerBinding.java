/*
 * Binds the activity_address_manger layout, a ConstraintLayout holding a RecyclerView, a TextView,
 * a plain View and a SmartRefreshLayout, to final fields. Callers either use an inflate overload
 * or pass an already inflated root to bind. Both paths look up the four ids in a fixed order and
 * construct the binding only when every one resolves. The fields are final, so a binding stays
 * tied to one view tree, and a newly inflated tree needs a new bind call.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityAddressMangerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRechargeList;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final View vRechargeBack;

  @NonNull
  public final SmartRefreshLayout viewRechargeRefresh;

  private ActivityAddressMangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRechargeList, @NonNull TextView tvRechargeTitle,
      @NonNull View vRechargeBack, @NonNull SmartRefreshLayout viewRechargeRefresh) {
    this.rootView = rootView;
    this.rvRechargeList = rvRechargeList;
    this.tvRechargeTitle = tvRechargeTitle;
    this.vRechargeBack = vRechargeBack;
    this.viewRechargeRefresh = viewRechargeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressMangerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_recharge_list;
      RecyclerView rvRechargeList = (RecyclerView) rootView.findViewById(id);
      if (rvRechargeList == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title;
      TextView tvRechargeTitle = (TextView) rootView.findViewById(id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      id = R.id.v_recharge_back;
      // v_recharge_back is fetched as a plain View, so any widget class at that id passes without
      // a cast.
      View vRechargeBack = rootView.findViewById(id);
      if (vRechargeBack == null) {
        break missingId;
      }

      id = R.id.view_recharge_refresh;
      // The cast requires the view at view_recharge_refresh to be a SmartRefreshLayout or a
      // subclass. Any other class throws ClassCastException here rather than the missing-view
      // exception.
      SmartRefreshLayout viewRechargeRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (viewRechargeRefresh == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root is cast last, so a root of another
      // class fails only after every id resolved.
      return new ActivityAddressMangerBinding((ConstraintLayout) rootView, rvRechargeList,
          tvRechargeTitle, vRechargeBack, viewRechargeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
