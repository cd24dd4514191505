/*
 * Binds the fragment_of_focus_user layout to a holder for a search button, a list, a search text
 * view and a refresh layout. Inflating and binding an existing view both go through bind. bind
 * constructs the holder only after each of the four children is found by ID under a RelativeLayout
 * root.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentOfFocusUserBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  /**
   * Private, so every instance comes from bind with all four views already verified non-null.
   */
  private FragmentOfFocusUserBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSearch,
      @NonNull RecyclerView rvList, @NonNull TextView tvSearch,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfFocusUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfFocusUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent is used for layout params, and addView below attaches
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_of_focus_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfFocusUserBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // A null lookup exits this block with id set to the missing view's ID. Falling through to the
    // return means all four were found.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      return new FragmentOfFocusUserBinding((RelativeLayout) rootView, btnSearch, rvList, tvSearch,
          viewMatchRefresh);
    }
    // Names the missing view by resource name instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
