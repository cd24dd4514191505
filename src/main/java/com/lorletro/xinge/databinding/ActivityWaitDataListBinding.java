/*
 * Resolves the six required views of the activity_wait_data_list layout into final fields under a
 * LinearLayout root. inflate builds the tree from the layout and, when asked, adds it to a parent
 * before handing it to bind. bind can also be called directly on an existing tree. Lookups run in
 * field order, and the first absent id stops construction with an exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityWaitDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout constraintlayoutSearch;

  @NonNull
  public final EditText edtRingInput;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final RecyclerView rvSearchResultList;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  /**
   * Private, so only bind creates instances, and only after all six lookups have succeeded.
   */
  private ActivityWaitDataListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull ConstraintLayout constraintlayoutSearch, @NonNull EditText edtRingInput,
      @NonNull ImageView ivSearchInputDelete, @NonNull RecyclerView rvSearchResultList,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.constraintlayoutSearch = constraintlayoutSearch;
    this.edtRingInput = edtRingInput;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.rvSearchResultList = rvSearchResultList;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout parameters match that
    // parent. The addView below then attaches it only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wait_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitDataListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, the break leaves id set to the id that failed, and the code after the
    // block reads it to build the error.
    missingId: {
      id = R.id.btn_search;
      // Returns null if neither the root nor any descendant has this id. A view of another class
      // under the id throws ClassCastException here instead.
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.constraintlayout_search;
      ConstraintLayout constraintlayoutSearch = rootView.findViewById(id);
      if (constraintlayoutSearch == null) {
        break missingId;
      }

      id = R.id.edt_ring_input;
      EditText edtRingInput = rootView.findViewById(id);
      if (edtRingInput == null) {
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

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // another class therefore throws ClassCastException, not the missing-view error.
      return new ActivityWaitDataListBinding((LinearLayout) rootView, btnSearch,
          constraintlayoutSearch, edtRingInput, ivSearchInputDelete, rvSearchResultList,
          viewMatchRefresh);
    }
    // For example, the message reads "Missing required view with ID:
    // com.lorletro.xinge:id/btn_search".
    String missingId = rootView.getResources().getResourceName(id);
    // Each missing view is reported as a NullPointerException carrying the resource name of the id
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
