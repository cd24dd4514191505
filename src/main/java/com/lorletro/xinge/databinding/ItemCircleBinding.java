/*
 * Binds the item_circle layout, a RelativeLayout root with two ImageViews, ivDelete and ivPlay,
 * and a ShapeableImageView, ivImg. The root is also exposed as rlContent, so getRoot and rlContent
 * return the same object. Each inflate overload hands the tree to bind, which checks the three
 * image views and then builds the holder.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  /**
   * rlContent is not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private ItemCircleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ShapeableImageView ivImg, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, so true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three image lookups run in order delete, img, play; id tracks the one being tried so a
    // failure names it.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // No lookup is needed because rlContent is the root itself, so it can never be missing; the
      // cast still requires the root to be a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // rootView is passed twice, once as the root and once as rlContent, so both fields refer to
      // the same view.
      return new ItemCircleBinding((RelativeLayout) rootView, ivDelete, ivImg, ivPlay, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
