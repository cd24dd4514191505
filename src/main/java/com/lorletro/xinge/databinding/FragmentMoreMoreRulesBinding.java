/*
 * Binds the fragment_more_more_rules layout, a RelativeLayout tree containing two lists and a
 * refresh container, to typed fields. Both inflate overloads end in bind. bind looks up
 * rv_left_list, rv_right_list and view_match_refresh in that order and constructs the holder only
 * if all three are found. The first absent id is turned into its resource name and thrown in a
 * NullPointerException.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentMoreMoreRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLeftList;

  @NonNull
  public final RecyclerView rvRightList;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentMoreMoreRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLeftList, @NonNull RecyclerView rvRightList,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.rvLeftList = rvLeftList;
    this.rvRightList = rvRightList;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreMoreRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, leaving the root
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreMoreRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's own root; a given parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_more_more_rules, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreMoreRulesBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with id set to the first view that is missing.
    missingId: {
      id = R.id.rv_left_list;
      RecyclerView rvLeftList = rootView.findViewById(id);
      if (rvLeftList == null) {
        break missingId;
      }

      id = R.id.rv_right_list;
      RecyclerView rvRightList = rootView.findViewById(id);
      if (rvRightList == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException
      // after all lookups have passed.
      return new FragmentMoreMoreRulesBinding((RelativeLayout) rootView, rvLeftList, rvRightList,
          viewMatchRefresh);
    }
    // Example: with both lists present but no view_match_refresh, id holds that id, and the
    // message reads "Missing required view with ID: " followed by its
    // package:id/view_match_refresh name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
