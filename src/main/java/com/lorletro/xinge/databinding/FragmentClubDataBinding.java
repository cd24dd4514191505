/*
 * Binds the fragment_club_data layout: a search EditText, its clear ImageView, a ConstraintLayout
 * container, a RecyclerView, a TextView and a SmartRefreshLayout, held in final fields next to the
 * RelativeLayout root. inflate builds the tree and forwards it to bind. bind resolves the six IDs
 * in order and fails with a NullPointerException naming the first one not found. Otherwise, it
 * returns an instance whose fields are never reassigned.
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

public final class FragmentClubDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtGlobalSearch;

  @NonNull
  public final ImageView ivSearchInputDelete;

  /**
   * The layout element with this ID must be a ConstraintLayout or a subclass, matching this field
   * type, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final ConstraintLayout llSearchLayout;

  @NonNull
  public final RecyclerView rvHomePage;

  @NonNull
  public final TextView tvSearchStart;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private FragmentClubDataBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentClubDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params only. Attaching is done separately below
    // and throws a NullPointerException when asked to attach to a null parent.
    View root = inflater.inflate(R.layout.fragment_club_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // Order matters only for the error message: the first absent ID in this sequence is the one
      // reported.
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

      // Last lookup, so a missing view_refresh is reported only if the five views before it were
      // all found.
      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // The root is never looked up by ID. It is the view passed in, and it must be a
      // RelativeLayout for this cast to succeed.
      return new FragmentClubDataBinding((RelativeLayout) rootView, edtGlobalSearch,
          ivSearchInputDelete, llSearchLayout, rvHomePage, tvSearchStart, viewRefresh);
    }
    // Example: with everything present except tv_search_start, id holds R.id.tv_search_start, and
    // the exception message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
