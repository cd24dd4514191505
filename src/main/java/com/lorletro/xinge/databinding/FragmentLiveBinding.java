/*
 * Wraps the fragment_live layout's start image, list, two labels and refresh container in typed
 * fields. Both inflate overloads produce the tree and delegate to bind. bind checks the five IDs
 * in order and returns a filled holder, or throws a NullPointerException naming the first ID
 * missing from the tree. getRoot exposes the ConstraintLayout root.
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

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as an ImageView to match the layout entry for btn_start_live, so only ImageView and View
   * methods apply to it.
   */
  @NonNull
  public final ImageView btnStartLive;

  @NonNull
  public final RecyclerView rvLivePage;

  @NonNull
  public final TextView tvLiveAttention;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private FragmentLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnStartLive,
      @NonNull RecyclerView rvLivePage, @NonNull TextView tvLiveAttention,
      @NonNull TextView tvLiveTitle, @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.btnStartLive = btnStartLive;
    this.rvLivePage = rvLivePage;
    this.tvLiveAttention = tvLiveAttention;
    this.tvLiveTitle = tvLiveTitle;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not turned into parameters at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Checks run from btn_start_live to view_refresh, so if the layout lacks both rv_live_page and
    // tv_live_title, the message names rv_live_page.
    missingId: {
      id = R.id.btn_start_live;
      ImageView btnStartLive = rootView.findViewById(id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.rv_live_page;
      RecyclerView rvLivePage = rootView.findViewById(id);
      if (rvLivePage == null) {
        break missingId;
      }

      id = R.id.tv_live_attention;
      TextView tvLiveAttention = rootView.findViewById(id);
      if (tvLiveAttention == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new FragmentLiveBinding((ConstraintLayout) rootView, btnStartLive, rvLivePage,
          tvLiveAttention, tvLiveTitle, viewRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
