/*
 * Gives typed access to the views of the fragment_home_page layout: the search box, its delete
 * icon, the search row container, the page list, the search-start label and the refresh container.
 * The inflate overloads create the tree and pass it to bind. bind checks the six children in a
 * fixed order and either returns a filled holder or throws a NullPointerException naming the first
 * ID it could not find. The root view itself is kept private and handed out through getRoot.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtGlobalSearch;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final ConstraintLayout llSearchLayout;

  @NonNull
  public final RecyclerView rvHomePage;

  @NonNull
  public final TextView tvSearchStart;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  /**
   * Takes views that bind has already found and null-checked; the order of the parameters matches
   * the order of the lookups in bind.
   */
  private FragmentHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtGlobalSearch, @NonNull ImageView ivSearchInputDelete,
      @NonNull ConstraintLayout llSearchLayout, @NonNull RecyclerView rvHomePage,
      @NonNull TextView tvSearchStart, @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.edtGlobalSearch = edtGlobalSearch;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.llSearchLayout = llSearchLayout;
    this.rvHomePage = rvHomePage;
    this.tvSearchStart = tvSearchStart;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets layout parameters suited to
    // that parent; attaching is done by hand only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here: calling inflate with attachToParent true and a null parent
      // fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // As an example, if the layout has the first four IDs but lacks tv_search_start, the fifth
    // lookup breaks out with id still holding R.id.tv_search_start, and view_refresh is never
    // searched.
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

      id = R.id.ll_search_layout;
      ConstraintLayout llSearchLayout = rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.rv_home_page;
      RecyclerView rvHomePage = rootView.findViewById(id);
      if (rvHomePage == null) {
        break missingId;
      }

      id = R.id.tv_search_start;
      TextView tvSearchStart = rootView.findViewById(id);
      if (tvSearchStart == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // Root must be a RelativeLayout, or the cast throws ClassCastException even though all six
      // children were found.
      return new FragmentHomePageBinding((RelativeLayout) rootView, edtGlobalSearch,
          ivSearchInputDelete, llSearchLayout, rvHomePage, tvSearchStart, viewRefresh);
    }
    // getResourceName gives the package:type/entry form of the ID that failed, so the message
    // names the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
