/*
 * Binds the fragment_more_one_rules layout to typed fields: two lists, a text view and a refresh
 * container under a RelativeLayout root. Callers inflate through either inflate overload or hand
 * an existing tree to bind. bind checks rv_left_list, rv_right_list, tv_sel_all and
 * view_match_refresh in that order and returns a holder only when all four exist. Otherwise it
 * stops at the first gap and throws with that id's resource name.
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

public final class FragmentMoreOneRulesBinding implements ViewBinding {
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

  private FragmentMoreOneRulesBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMoreOneRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller owns placement of the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreOneRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-wired to false so inflate returns the layout root itself. A supplied
    // parent only affects the generated layout params.
    View root = inflater.inflate(R.layout.fragment_more_one_rules, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreOneRulesBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on break, it names the view that was not found.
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

      // All four lookups passed. The root cast fails with ClassCastException if the layout's top
      // element is not a RelativeLayout.
      return new FragmentMoreOneRulesBinding((RelativeLayout) rootView, rvLeftList, rvRightList,
          tvSelAll, viewMatchRefresh);
    }
    // Example: if the two lists exist but tv_sel_all does not, the break happens at that check, id
    // is R.id.tv_sel_all, and view_match_refresh is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
