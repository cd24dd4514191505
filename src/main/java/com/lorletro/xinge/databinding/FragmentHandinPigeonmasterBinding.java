/*
 * Wraps the views of the fragment_handin_pigeonmaster layout so callers reach its list and refresh
 * container through typed fields instead of repeated lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind can also be called on a tree inflated elsewhere. bind finds
 * each required child by ID, casts the root and builds the holder, so any instance it returns
 * holds non-null views.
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

public final class FragmentHandinPigeonmasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchResultList;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private FragmentHandinPigeonmasterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchResultList, @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.rvSearchResultList = rvSearchResultList;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandinPigeonmasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandinPigeonmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes become parameters for that parent.
    // Attaching is done separately below, so a null parent is only allowed when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_handin_pigeonmaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandinPigeonmasterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rv_search_result_list;
      RecyclerView rvSearchResultList = rootView.findViewById(id);
      if (rvSearchResultList == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, after both children were found.
      return new FragmentHandinPigeonmasterBinding((LinearLayout) rootView, rvSearchResultList,
          viewMatchRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
