/*
 * Gives typed, final references to the views of the activity_group_details_activity layout. The
 * inflate methods inflate that layout and pass its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind resolves the seven required views in a fixed order and hands them,
 * with the root, to the private constructor, so an instance exists only when every view was found.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityGroupDetailsActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rvBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout toobar;

  @NonNull
  public final TextView tvCountCollection;

  private ActivityGroupDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCollection, @NonNull RelativeLayout rvBack,
      @NonNull RecyclerView rvList, @NonNull RelativeLayout toobar,
      @NonNull TextView tvCountCollection) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rlCollection = rlCollection;
    this.rvBack = rvBack;
    this.rvList = rvList;
    this.toobar = toobar;
    this.tvCountCollection = tvCountCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that inflate returns the layout's own root instead of the
    // parent, while the parent still shapes the root's layout params; attaching, if asked for, is
    // done next.
    View root = inflater.inflate(R.layout.activity_group_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and reaches the throw with id still
    // holding the failed lookup; for example, if rl_collection is absent, the first two lookups
    // succeed and the error names rl_collection, whatever follows.
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      RelativeLayout rlCollection = rootView.findViewById(id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rv_back;
      RelativeLayout rvBack = rootView.findViewById(id);
      if (rvBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toobar;
      RelativeLayout toobar = rootView.findViewById(id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.tv_count_collection;
      TextView tvCountCollection = rootView.findViewById(id);
      if (tvCountCollection == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityGroupDetailsActivityBinding((LinearLayout) rootView, llSearch,
          refreshLayout, rlCollection, rvBack, rvList, toobar, tvCountCollection);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
