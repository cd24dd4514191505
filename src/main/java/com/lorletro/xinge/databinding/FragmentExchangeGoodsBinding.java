/*
 * Binds a layout whose root is a RelativeLayout holding a RecyclerView and a SmartRefreshLayout.
 * bind looks up those two by id but takes rlRoot straight from the root view. So rlRoot and
 * getRoot() are the same object, and that field can never be the cause of a missing-view error.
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

public final class FragmentExchangeGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvSamecity;

  /**
   * Same instance as rootView, set by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentExchangeGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvSamecity, @NonNull RelativeLayout rlRoot,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.rcvSamecity = rcvSamecity;
    this.rlRoot = rlRoot;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's root. Attaching, when asked for, is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exchange_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeGoodsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rcv_samecity;
      RecyclerView rcvSamecity = rootView.findViewById(id);
      if (rcvSamecity == null) {
        break missingId;
      }

      // No id check here because the root is reused. If the root is not a RelativeLayout, the cast
      // throws ClassCastException before the refresh layout is looked up.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      return new FragmentExchangeGoodsBinding((RelativeLayout) rootView, rcvSamecity, rlRoot,
          viewMatchRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
