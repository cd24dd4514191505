/*
 * Binds the fragment_official_shelf layout, whose root is a ConstraintLayout. Its final fields
 * hold a search EditText, an input-delete image, a result RecyclerView, a start-search TextView
 * and a SmartRefreshLayout. Inflation runs through the inflate overloads into bind, which looks up
 * the five children in order and stops at the first missing one. It then throws with that view's
 * resource name, so a returned instance never holds a null field.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentOfficialShelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtGlobalSearch;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final RecyclerView rvSearchResultList;

  @NonNull
  public final TextView tvSearchStart;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentOfficialShelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtGlobalSearch, @NonNull ImageView ivSearchInputDelete,
      @NonNull RecyclerView rvSearchResultList, @NonNull TextView tvSearchStart,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.edtGlobalSearch = edtGlobalSearch;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.rvSearchResultList = rvSearchResultList;
    this.tvSearchStart = tvSearchStart;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent, so nothing is attached and the root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters from it while
    // deferring attachment to the explicit addView; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_official_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialShelfBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it names the view that was not found; e.g.
    // a layout lacking iv_search_input_delete reports that ID even though edt_global_search was
    // already found.
    int id;
    missingId: {
      id = R.id.edt_global_search;
      EditText edtGlobalSearch = rootView.findViewById(id);
      if (edtGlobalSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_input_delete;
      ImageView ivSearchInputDelete = rootView.findViewById(id);
      if (ivSearchInputDelete == null) {
        break missingId;
      }

      id = R.id.rv_search_result_list;
      RecyclerView rvSearchResultList = rootView.findViewById(id);
      if (rvSearchResultList == null) {
        break missingId;
      }

      id = R.id.tv_search_start;
      TextView tvSearchStart = rootView.findViewById(id);
      if (tvSearchStart == null) {
        break missingId;
      }

      // The same view_match_refresh ID appears in several sibling layouts; each lookup searches
      // only this root's subtree, so matches in other trees are not seen.
      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root type
      // throws ClassCastException here.
      return new FragmentOfficialShelfBinding((ConstraintLayout) rootView, edtGlobalSearch,
          ivSearchInputDelete, rvSearchResultList, tvSearchStart, viewMatchRefresh);
    }
    // Resolves the ID to its package:type/entry name for the exception text; the lookup happens
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
