/*
 * Holds the activity_matching_pigeon view tree and exposes eight of its views as typed, non-null
 * fields: two ImageViews, an EditText, two TextViews, a RecyclerView, a SmartRefreshLayout and a
 * plain View. inflate creates the tree from the layout resource and passes its root to bind, while
 * bind alone attaches to a tree built elsewhere. bind resolves the IDs one after another and
 * throws at the first that is absent, so a binding with missing fields cannot be produced.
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

public final class ActivityMatchingPigeonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final RecyclerView rvMatching;

  /**
   * findViewById is generic, so if the view under tv_matching_input is not an EditText or a
   * subclass, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvMatchingInput;

  @NonNull
  public final TextView tvMatchingSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  /**
   * Typed as a plain View, so any view type under view_search satisfies bind, but callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewSearch;

  private ActivityMatchingPigeonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchBack, @NonNull ImageView ivSearchInputDelete,
      @NonNull RecyclerView rvMatching, @NonNull EditText tvMatchingInput,
      @NonNull TextView tvMatchingSearch, @NonNull TextView tvTitle,
      @NonNull SmartRefreshLayout viewRefresh, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.rvMatching = rvMatching;
    this.tvMatchingInput = tvMatchingInput;
    this.tvMatchingSearch = tvMatchingSearch;
    this.tvTitle = tvTitle;
    this.viewRefresh = viewRefresh;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root instead of parent; the manual addView below
    // attaches it and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_matching_pigeon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingPigeonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_search_back;
      ImageView ivSearchBack = rootView.findViewById(id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_search_input_delete;
      ImageView ivSearchInputDelete = rootView.findViewById(id);
      if (ivSearchInputDelete == null) {
        break missingId;
      }

      id = R.id.rv_matching;
      RecyclerView rvMatching = rootView.findViewById(id);
      if (rvMatching == null) {
        break missingId;
      }

      id = R.id.tv_matching_input;
      EditText tvMatchingInput = rootView.findViewById(id);
      if (tvMatchingInput == null) {
        break missingId;
      }

      id = R.id.tv_matching_search;
      TextView tvMatchingSearch = rootView.findViewById(id);
      if (tvMatchingSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // Last lookup; getting past it means all eight IDs resolved and the constructor below
      // receives no null.
      id = R.id.view_search;
      View viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a ConstraintLayout, matching the
      // type getRoot returns.
      return new ActivityMatchingPigeonBinding((ConstraintLayout) rootView, ivSearchBack,
          ivSearchInputDelete, rvMatching, tvMatchingInput, tvMatchingSearch, tvTitle, viewRefresh,
          viewSearch);
    }
    // getResourceName turns the numeric ID kept in id into its readable resource name, so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
