/*
 * Binds the fragment_news_tab layout, a LinearLayout root containing a list, a title text and a
 * refresh container, to typed fields. Either inflate overload inflates the layout and forwards the
 * root to bind. bind resolves rv_master_match, tv_title and view_refresh in that order. It
 * constructs the holder only when all three are present and otherwise throws with the first absent
 * id's resource name.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentNewsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMasterMatch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private FragmentNewsTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMasterMatch, @NonNull TextView tvTitle,
      @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.rvMasterMatch = rvMasterMatch;
    this.tvTitle = tvTitle;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root arrives detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root; attaching is a separate,
    // optional step.
    View root = inflater.inflate(R.layout.fragment_news_tab, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsTabBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the failure message can name the view that broke out.
    int id;
    // Breaks out with id set to the first view that is missing.
    missingId: {
      id = R.id.rv_master_match;
      RecyclerView rvMasterMatch = rootView.findViewById(id);
      if (rvMasterMatch == null) {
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

      // All three lookups passed. The root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new FragmentNewsTabBinding((LinearLayout) rootView, rvMasterMatch, tvTitle,
          viewRefresh);
    }
    // Example: with rv_master_match found but tv_title missing, id is R.id.tv_title, view_refresh
    // is not searched, and the message ends in package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
