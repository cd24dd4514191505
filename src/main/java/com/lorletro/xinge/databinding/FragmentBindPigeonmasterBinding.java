/*
 * Holds typed references to the fragment_bind_pigeonmaster layout: a Button, a RecyclerView and a
 * SmartRefreshLayout under a RelativeLayout root. The two inflate overloads inflate the layout and
 * pass the root to bind. bind checks the three IDs one after another and either builds the
 * instance or throws a NullPointerException naming the missing ID.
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

public final class FragmentBindPigeonmasterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddSeason;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentBindPigeonmasterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddSeason, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.btnAddSeason = btnAddSeason;
    this.rvList = rvList;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPigeonmasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPigeonmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added at most once, by the addView
    // call below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_bind_pigeonmaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPigeonmasterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // View.findViewById also matches the view it is called on, so this search covers the root as
      // well as its descendants.
      id = R.id.btn_add_season;
      Button btnAddSeason = rootView.findViewById(id);
      if (btnAddSeason == null) {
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

      // The argument order must match the constructor's parameters. The cast requires a
      // RelativeLayout root, or it throws ClassCastException.
      return new FragmentBindPigeonmasterBinding((RelativeLayout) rootView, btnAddSeason, rvList,
          viewMatchRefresh);
    }
    // The numeric ID is turned into its readable name only on this failure path, so a successful
    // bind never reads Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
