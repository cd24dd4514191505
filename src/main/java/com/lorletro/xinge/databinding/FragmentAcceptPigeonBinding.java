/*
 * Binds fragment_accept_pigeon: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate produces the tree and forwards its root to bind. bind looks up
 * rv_search_result_list first and view_match_refresh second, stopping at the first one missing.
 * The object is built only after both lookups succeed, so both public fields are non-null from
 * construction on.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentAcceptPigeonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchResultList;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentAcceptPigeonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchResultList, @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.rvSearchResultList = rvSearchResultList;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only later added by addView when attachToParent is true,
    // so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_accept_pigeon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptPigeonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error.
    int id;
    missingId: {
      id = R.id.rv_search_result_list;
      RecyclerView rvSearchResultList = rootView.findViewById(id);
      if (rvSearchResultList == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; if this lookup fails, the error names
      // view_match_refresh.
      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      return new FragmentAcceptPigeonBinding((LinearLayout) rootView, rvSearchResultList,
          viewMatchRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
