/*
 * Gives typed access to the fragment_single_rules layout: two lists, a text view and a refresh
 * layout under a RelativeLayout root. Both inflate overloads delegate to bind, which looks each
 * child up by id and constructs the object only when all four are found, so no public field is
 * null.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentSingleRulesBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to RelativeLayout. Any other root type throws
   * ClassCastException once the lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLeftList;

  @NonNull
  public final RecyclerView rvRightList;

  @NonNull
  public final TextView tvSelAll;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentSingleRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLeftList, @NonNull RecyclerView rvRightList,
      @NonNull TextView tvSelAll, @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.rvLeftList = rvLeftList;
    this.rvRightList = rvRightList;
    this.tvSelAll = tvSelAll;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually so that bind gets the inflated root
    // instead of parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_single_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleRulesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The order is rv_left_list, rv_right_list, tv_sel_all, view_match_refresh. If the right list
    // and the text view are both absent, the message names rv_right_list because the first break
    // wins.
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

      id = R.id.tv_sel_all;
      TextView tvSelAll = rootView.findViewById(id);
      if (tvSelAll == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      return new FragmentSingleRulesBinding((RelativeLayout) rootView, rvLeftList, rvRightList,
          tvSelAll, viewMatchRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
