/*
 * Binds a RelativeLayout row with a ShapeableImageView, a plain ImageView, a TextView, and an
 * included rl_bottom block wrapped as an ItemNewspostsCommon2Binding. inflate builds the row and
 * passes its root to bind. bind finds iv_image, iv_play, rl_bottom and tv_item_title in that
 * order. It returns an immutable holder when all four are present, and otherwise throws a
 * NullPointerException naming the first absent id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemNewspostsVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Typed as a plain ImageView, unlike ivImage, so no ShapeableImageView methods are reachable
   * through this field.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ItemNewspostsCommon2Binding rlBottom;

  @NonNull
  public final TextView tvItemTitle;

  private ItemNewspostsVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivPlay,
      @NonNull ItemNewspostsCommon2Binding rlBottom, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.rlBottom = rlBottom;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewspostsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewspostsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches the row, so attachToParent
    // true needs a non-null parent, and the row, not the parent, is returned.
    View root = inflater.inflate(R.layout.item_newsposts_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewspostsVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      View rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }
      // Built as soon as the include root is found, before tv_item_title is checked. It is
      // therefore created even when the method then throws.
      ItemNewspostsCommon2Binding binding_rlBottom = ItemNewspostsCommon2Binding.bind(rlBottom);

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemNewspostsVideoBinding((RelativeLayout) rootView, ivImage, ivPlay,
          binding_rlBottom, tvItemTitle);
    }
    // With iv_play and tv_item_title both absent, the block is left at iv_play, so the message
    // names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
