/*
 * Holds typed references to the views of the fragment_match_list layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated tree straight to bind. bind
 * resolves each required view by id in a fixed order. It builds the holder only when all eight are
 * present, and otherwise throws naming the first missing id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentMatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMatchingSearch;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private FragmentMatchListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchInputDelete, @NonNull ImageView ivSel,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvList, @NonNull TextView tvAddress,
      @NonNull TextView tvMatchingSearch, @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.ivSel = ivSel;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvMatchingSearch = tvMatchingSearch;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent only
    // supplies layout params here, and the returned root is the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_match_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path after the labelled block can
    // report exactly which one was absent.
    int id;
    // Breaks out with id set to the first view that is missing.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_input_delete;
      ImageView ivSearchInputDelete = rootView.findViewById(id);
      if (ivSearchInputDelete == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = rootView.findViewById(id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_matching_search;
      TextView tvMatchingSearch = rootView.findViewById(id);
      if (tvMatchingSearch == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast needs the root to be a
      // LinearLayout; any other root type throws ClassCastException rather than the missing-view
      // error.
      return new FragmentMatchListBinding((LinearLayout) rootView, etSearch, ivSearchInputDelete,
          ivSel, llSearch, rvList, tvAddress, tvMatchingSearch, viewRefresh);
    }
    // Example: if et_search and iv_search_input_delete are found but iv_sel is not, id still holds
    // R.id.iv_sel, and the message ends with its full resource name, of the form
    // package:id/iv_sel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
