/*
 * Binds a layout whose root is a RelativeLayout holding a RecyclerView and a SmartRefreshLayout.
 * inflate builds the tree and bind finds both views by id, throwing if either is absent, so a
 * returned binding always has both views.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvHomePage;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  /**
   * Private, and reached only from bind after both lookups succeed.
   */
  private FragmentGameBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvHomePage,
      @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.rvHomePage = rvHomePage;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the layout's root. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A miss leaves the block with id still set to the failed lookup, for example view_refresh
    // when only rv_home_page was found.
    missingId: {
      id = R.id.rv_home_page;
      RecyclerView rvHomePage = rootView.findViewById(id);
      if (rvHomePage == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      return new FragmentGameBinding((RelativeLayout) rootView, rvHomePage, viewRefresh);
    }
    // Converts that id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
