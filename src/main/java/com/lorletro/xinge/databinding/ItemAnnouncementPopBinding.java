/*
 * Binds the item_announcement_pop layout, a RelativeLayout root containing an image view and a
 * text view. The inflate overloads create the layout and pass its root to bind, which finds
 * iv_laba and then tv_neirong, stopping at the first absent id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemAnnouncementPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLaba;

  @NonNull
  public final TextView tvNeirong;

  private ItemAnnouncementPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLaba,
      @NonNull TextView tvNeirong) {
    this.rootView = rootView;
    this.ivLaba = ivLaba;
    this.tvNeirong = tvNeirong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root and the parent only shapes
    // its layout params; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_announcement_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementPopBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_laba;
      ImageView ivLaba = rootView.findViewById(id);
      if (ivLaba == null) {
        break missingId;
      }

      // Reached only if iv_laba was found, so when both views are absent the message names
      // iv_laba.
      id = R.id.tv_neirong;
      TextView tvNeirong = rootView.findViewById(id);
      if (tvNeirong == null) {
        break missingId;
      }

      // Both children are found before this cast, so a root that is not a RelativeLayout throws
      // ClassCastException only after the lookups succeed.
      return new ItemAnnouncementPopBinding((RelativeLayout) rootView, ivLaba, tvNeirong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
