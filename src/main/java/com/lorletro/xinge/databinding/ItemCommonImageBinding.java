/*
 * Binds the item_common_image layout, a RelativeLayout root holding two ImageViews. inflate builds
 * the tree detached, adds it to a parent if asked, and passes it to bind. bind requires both image
 * views and otherwise throws NullPointerException naming the missing one.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemCommonImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImageview;

  @NonNull
  public final ImageView ivPlay;

  private ItemCommonImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImageview,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivImageview = ivImageview;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item stays detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView so the returned
    // view remains the item root.
    View root = inflater.inflate(R.layout.item_common_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the exception names: iv_imageview is tried first, then
      // iv_play.
      id = R.id.iv_imageview;
      ImageView ivImageview = rootView.findViewById(id);
      if (ivImageview == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, once both lookups have
      // succeeded.
      return new ItemCommonImageBinding((RelativeLayout) rootView, ivImageview, ivPlay);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
