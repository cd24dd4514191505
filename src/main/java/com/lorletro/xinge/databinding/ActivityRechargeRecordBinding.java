/*
 * Binds the recharge-record layout's four child views to typed final fields under a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind looks up
 * each id in field order and calls the private constructor only when all four are found. The first
 * missing id ends it with a NullPointerException that names that id.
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

public final class ActivityRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRechargeList;

  @NonNull
  public final TextView tvRechargeTitle;

  /**
   * Bound as a plain View without a cast, so any widget class under v_recharge_back is accepted.
   */
  @NonNull
  public final View vRechargeBack;

  @NonNull
  public final SmartRefreshLayout viewRechargeRefresh;

  private ActivityRechargeRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root instead of the parent, which
    // is the view bind must search.
    View root = inflater.inflate(R.layout.activity_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, if rv_recharge_list is found and tv_recharge_title is not, id is left as
    // R.id.tv_recharge_title and the last two lookups never run.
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
      View vRechargeBack = rootView.findViewById(id);
      if (vRechargeBack == null) {
        break missingId;
      }

      id = R.id.view_recharge_refresh;
      SmartRefreshLayout viewRechargeRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (viewRechargeRefresh == null) {
        break missingId;
      }

      // The root cast comes after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ActivityRechargeRecordBinding((ConstraintLayout) rootView, rvRechargeList,
          tvRechargeTitle, vRechargeBack, viewRechargeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
