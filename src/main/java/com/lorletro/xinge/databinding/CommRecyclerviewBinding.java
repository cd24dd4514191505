/*
 * Binds the comm_recyclerview layout, a LinearLayout root exposing a RecyclerView and a
 * SmartRefreshLayout. inflate produces the tree and delegates to bind, which checks the list first
 * and the refresh layout second. It either returns a binding with both set or throws a
 * NullPointerException naming whichever id it reached first without a match.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class CommRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMatchAmount;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private CommRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMatchAmount, @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.rvMatchAmount = rvMatchAmount;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so true with a null parent throws
    // a NullPointerException. The one-argument overload avoids this by passing null with false.
    View root = inflater.inflate(R.layout.comm_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommRecyclerviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_match_amount;
      RecyclerView rvMatchAmount = rootView.findViewById(id);
      if (rvMatchAmount == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // Wherever the RecyclerView sits, inside the refresh layout or elsewhere in the tree, both
      // views are found because findViewById searches the whole subtree.
      return new CommRecyclerviewBinding((LinearLayout) rootView, rvMatchAmount, viewMatchRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
