/*
 * Holds the views of an inflated fragment_submit_credentials layout: a RelativeLayout root with a
 * Button, a RecyclerView and a SmartRefreshLayout. Inflation always goes through bind, which finds
 * the three views in a fixed order and throws on the first one absent. The caller either gets
 * every field non-null or gets no object.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentSubmitCredentialsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnInto;

  public final RecyclerView rvList;

  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentSubmitCredentialsBinding(RelativeLayout rootView, Button btnInto,
      RecyclerView rvList, SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.btnInto = btnInto;
    this.rvList = rvList;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so nothing is attached and no parent
   * layout params are used.
   */
  public static FragmentSubmitCredentialsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSubmitCredentialsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false here keeps the inflater from attaching; the explicit addView below does it, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_submit_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is btn_into, rv_list, view_match_refresh; with rv_list and view_match_refresh both
   * absent, only rv_list is reported.
   */
  public static FragmentSubmitCredentialsBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_into;
      Button btnInto = rootView.findViewById(id);
      if (btnInto == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout comes last, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentSubmitCredentialsBinding((RelativeLayout) rootView, btnInto, rvList,
          viewMatchRefresh);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
