/*
 * Binds the item_home_header layout, exposing a Banner from the com.youth.banner library and a
 * RecyclerView under a LinearLayout root. bind finds the two by id, banner first, and returns them
 * with the root, or throws naming the first one it could not find.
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

import com.lorletro.xinge.R;
import com.youth.banner.Banner;

public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner viewHomeBanner;

  @NonNull
  public final RecyclerView viewHomeMenu;

  private ItemHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner viewHomeBanner,
      @NonNull RecyclerView viewHomeMenu) {
    this.rootView = rootView;
    this.viewHomeBanner = viewHomeBanner;
    this.viewHomeMenu = viewHomeMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_home_banner;
      // The cast runs before the null check. A view of another type under view_home_banner throws
      // ClassCastException, while an absent one leads to the missing-id exception below.
      Banner viewHomeBanner = (Banner) rootView.findViewById(id);
      if (viewHomeBanner == null) {
        break missingId;
      }

      id = R.id.view_home_menu;
      RecyclerView viewHomeMenu = (RecyclerView) rootView.findViewById(id);
      if (viewHomeMenu == null) {
        break missingId;
      }

      // No adapter, layout manager or banner data is set here; the binding only hands the two
      // views over.
      return new ItemHomeHeaderBinding((LinearLayout) rootView, viewHomeBanner, viewHomeMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
