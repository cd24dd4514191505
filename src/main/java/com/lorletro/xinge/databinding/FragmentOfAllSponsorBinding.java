/*
 * Binds the fragment_of_all_sponsor layout to a holder for two buttons, a list, a text view and a
 * refresh layout. Either inflate overload creates the root, and bind then resolves each child by
 * ID. An instance exists only when all five are found under a root that is a RelativeLayout.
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

public final class FragmentOfAllSponsorBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInto;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private FragmentOfAllSponsorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInto,
      @NonNull Button btnSearch, @NonNull RecyclerView rvList, @NonNull TextView tvSearch,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.btnInto = btnInto;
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
  public static FragmentOfAllSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfAllSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and only when
    // attachToParent is true, so a null parent is acceptable only with false.
    View root = inflater.inflate(R.layout.fragment_of_all_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfAllSponsorBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // A null lookup jumps past the return to the error path, with id left at the ID that failed.
    // The RelativeLayout cast runs only once all five views are found.
    missingId: {
      id = R.id.btn_into;
      Button btnInto = rootView.findViewById(id);
      if (btnInto == null) {
        break missingId;
      }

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

      return new FragmentOfAllSponsorBinding((RelativeLayout) rootView, btnInto, btnSearch, rvList,
          tvSearch, viewMatchRefresh);
    }
    // Uses the resource name rather than the raw integer so the exception identifies which child
    // of fragment_of_all_sponsor was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
