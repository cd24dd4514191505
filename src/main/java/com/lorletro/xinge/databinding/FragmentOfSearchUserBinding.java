/*
 * Binds the fragment_of_search_user layout to final fields for its search button, search text,
 * result RecyclerView and SmartRefreshLayout. Callers either inflate through one of the two
 * inflate methods, which both end in bind, or call bind on a root they already have. bind looks up
 * each of the four children in turn. It returns a binding only if all four exist, and otherwise
 * throws a NullPointerException that names the first absent ID.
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

public final class FragmentOfSearchUserBinding implements ViewBinding {
  /**
   * Root view passed to bind, returned unchanged by getRoot.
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

  private FragmentOfSearchUserBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSearch,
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
  public static FragmentOfSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, keeping the parent for layout
    // parameters; the manual addView then attaches the root, and a null parent with attachToParent
    // true would throw there.
    View root = inflater.inflate(R.layout.fragment_of_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfSearchUserBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; if rv_list is missing, the block exits with this set to rv_list
    // and tv_search is never searched.
    int id;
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

      // rootView is cast, not searched, so the layout's outermost element must be a RelativeLayout
      // or this throws ClassCastException.
      return new FragmentOfSearchUserBinding((RelativeLayout) rootView, btnSearch, rvList, tvSearch,
          viewMatchRefresh);
    }
    // Converts the ID to its resource name so the error text says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
