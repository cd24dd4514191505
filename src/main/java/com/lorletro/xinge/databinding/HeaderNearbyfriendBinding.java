/*
 * Binds the header_nearbyfriend layout, whose LinearLayout root contains a RecyclerView and a
 * TextView. Inflation and external binding both go through bind, which checks the two IDs in order
 * and throws naming the first absent one.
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

import com.lorletro.xinge.R;

/**
 * HeaderNearbyfriend binding.
 */
public final class HeaderNearbyfriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final TextView tvNearbyMore;

  private HeaderNearbyfriendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyList, @NonNull TextView tvNearbyMore) {
    this.rootView = rootView;
    this.rcyList = rcyList;
    this.tvNearbyMore = tvNearbyMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNearbyfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNearbyfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching is done below by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_nearbyfriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNearbyfriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means that, if rcy_list is absent, the break leaves id equal
      // to R.id.rcy_list and tv_nearby_more is never searched.
      id = R.id.rcy_list;
      RecyclerView rcyList = rootView.findViewById(id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.tv_nearby_more;
      TextView tvNearbyMore = rootView.findViewById(id);
      if (tvNearbyMore == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new HeaderNearbyfriendBinding((LinearLayout) rootView, rcyList, tvNearbyMore);
    }
    // id still holds the ID whose lookup failed, and getResourceName converts it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
