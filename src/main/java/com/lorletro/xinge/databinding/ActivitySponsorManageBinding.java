/*
 * Binds the activity_sponsor_manage layout: a RelativeLayout root holding a Button, a RecyclerView
 * and a SmartRefreshLayout. bind looks up btn_confirm, recycler_view and view_recharge_refresh in
 * that order and stops at the first id with no match, throwing a NullPointerException that carries
 * its resource name. Otherwise it returns a binding over the three views.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivitySponsorManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, so a view with this id but another class fails with
   * ClassCastException at the assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final SmartRefreshLayout viewRechargeRefresh;

  private ActivitySponsorManageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout viewRechargeRefresh) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.viewRechargeRefresh = viewRechargeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySponsorManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySponsorManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the view returned is the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_sponsor_manage, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySponsorManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last, so if it and btn_confirm were both missing, the message names btn_confirm.
      id = R.id.view_recharge_refresh;
      SmartRefreshLayout viewRechargeRefresh = rootView.findViewById(id);
      if (viewRechargeRefresh == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed; otherwise it throws
      // ClassCastException even though every lookup passed.
      return new ActivitySponsorManageBinding((RelativeLayout) rootView, btnConfirm, recyclerView,
          viewRechargeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
