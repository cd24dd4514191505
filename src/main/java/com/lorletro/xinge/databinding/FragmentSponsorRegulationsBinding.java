/*
 * Wraps an inflated fragment_sponsor_regulations layout: a LinearLayout root holding a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, which finds each
 * required view by id and either builds the holder or throws, so callers get a fully populated
 * object or an exception.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentSponsorRegulationsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvMasterMatch;

  public final SmartRefreshLayout viewRefresh;

  private FragmentSponsorRegulationsBinding(LinearLayout rootView, RecyclerView rvMasterMatch,
      SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.rvMasterMatch = rvMasterMatch;
    this.viewRefresh = viewRefresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no layout params from a parent.
   */
  public static FragmentSponsorRegulationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSponsorRegulationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching is done below on request,
    // and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_sponsor_regulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_master_match before view_refresh; if both are absent, the message names
   * rv_master_match.
   */
  public static FragmentSponsorRegulationsBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_master_match;
      RecyclerView rvMasterMatch = rootView.findViewById(id);
      if (rvMasterMatch == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that isn't a LinearLayout
      // fails here with ClassCastException.
      return new FragmentSponsorRegulationsBinding((LinearLayout) rootView, rvMasterMatch,
          viewRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
