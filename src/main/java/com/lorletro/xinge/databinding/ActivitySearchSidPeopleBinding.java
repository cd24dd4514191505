/*
 * Binds the activity_search_sid_people layout to typed public fields; the layout must hold the
 * same seven ids and view types that the pigeon-master search binding requires. inflate builds the
 * view tree and passes its root to bind. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first one not found; otherwise it constructs the binding around
 * the ConstraintLayout root.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivitySearchSidPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final RecyclerView rvMatching;

  @NonNull
  public final TextView tvMatchingInput;

  @NonNull
  public final TextView tvMatchingSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  /**
   * Typed only as View, so unlike the other fields, any widget that carries view_search satisfies
   * the lookup.
   */
  @NonNull
  public final View viewSearch;

  private ActivitySearchSidPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchBack, @NonNull RecyclerView rvMatching,
      @NonNull TextView tvMatchingInput, @NonNull TextView tvMatchingSearch,
      @NonNull TextView tvTitle, @NonNull SmartRefreshLayout viewRefresh,
      @NonNull View viewSearch) {
    this.rootView = rootView;
    this.ivSearchBack = ivSearchBack;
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

  /**
   * Shorthand for inflate(inflater, null, false), so the result is detached and its root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivitySearchSidPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSidPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the returned root is the
    // layout's own root rather than the parent. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_search_sid_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSidPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_search_back;
      ImageView ivSearchBack = rootView.findViewById(id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.rv_matching;
      RecyclerView rvMatching = rootView.findViewById(id);
      if (rvMatching == null) {
        break missingId;
      }

      id = R.id.tv_matching_input;
      // A view with this id that is not a TextView fails the implicit cast of findViewById with
      // ClassCastException rather than reaching the missing-view path.
      TextView tvMatchingInput = rootView.findViewById(id);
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

      id = R.id.view_search;
      View viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      // If the inflated root is not a ConstraintLayout, this cast throws ClassCastException after
      // all seven lookups have succeeded.
      return new ActivitySearchSidPeopleBinding((ConstraintLayout) rootView, ivSearchBack,
          rvMatching, tvMatchingInput, tvMatchingSearch, tvTitle, viewRefresh, viewSearch);
    }
    // Only a break reaches here, with id left at the failed lookup; a layout lacking both
    // view_refresh and view_search reports view_refresh, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
