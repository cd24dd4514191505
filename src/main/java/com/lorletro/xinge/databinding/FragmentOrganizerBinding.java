/*
 * Binds the fragment_organizer layout to final fields for a search TextView, its LinearLayout
 * container, a RecyclerView and a SmartRefreshLayout, under a RelativeLayout root. Both inflate
 * overloads end in bind, which looks up each child by ID in turn. A binding is returned only when
 * all four are present; otherwise a NullPointerException names the first absent ID. The refresh
 * layout here uses the view_refresh ID rather than view_match_refresh.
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

public final class FragmentOrganizerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView, so the layout element with this ID must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView edtHomeSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RecyclerView rvHomePage;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private FragmentOrganizerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView edtHomeSearch, @NonNull LinearLayout llSearchLayout,
      @NonNull RecyclerView rvHomePage, @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.edtHomeSearch = edtHomeSearch;
    this.llSearchLayout = llSearchLayout;
    this.rvHomePage = rvHomePage;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false; the parent is passed only for layout parameters, and the root is
    // added afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_organizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizerBinding bind(@NonNull View rootView) {
    // The ID being searched; on a break it names the first of the four views that was not found.
    int id;
    missingId: {
      id = R.id.edt_home_search;
      TextView edtHomeSearch = rootView.findViewById(id);
      if (edtHomeSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.rv_home_page;
      RecyclerView rvHomePage = rootView.findViewById(id);
      if (rvHomePage == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when the other three views exist.
      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // The top element must be a RelativeLayout for this cast to succeed.
      return new FragmentOrganizerBinding((RelativeLayout) rootView, edtHomeSearch, llSearchLayout,
          rvHomePage, viewRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
