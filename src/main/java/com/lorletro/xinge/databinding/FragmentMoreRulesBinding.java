/*
 * Binds the fragment_more_rules layout, a RelativeLayout root with two lists and a refresh
 * container inside, to typed fields. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds rv_left_list, rv_right_list and view_match_refresh in that order. It
 * constructs the holder only when none is missing; otherwise it throws a NullPointerException
 * naming the first absent id.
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

public final class FragmentMoreRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLeftList;

  @NonNull
  public final RecyclerView rvRightList;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentMoreRulesBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMoreRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's own root. Attaching
    // is done separately so the parent is not returned in its place.
    View root = inflater.inflate(R.layout.fragment_more_rules, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreRulesBinding bind(@NonNull View rootView) {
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

      // The root must be a RelativeLayout or this cast throws ClassCastException, even though
      // every lookup succeeded.
      return new FragmentMoreRulesBinding((RelativeLayout) rootView, rvLeftList, rvRightList,
          viewMatchRefresh);
    }
    // Example: if rv_left_list is missing, the break happens at the first check, and rv_right_list
    // and view_match_refresh are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
