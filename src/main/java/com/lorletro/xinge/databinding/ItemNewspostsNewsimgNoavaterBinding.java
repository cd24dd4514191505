/*
 * Binds the RelativeLayout row inflated from item_newsposts_newsimg_noavater, exposing its
 * ShapeableImageView, its TextView and the nested binding of its rl_bottom block. Its fields, ids
 * and lookup order match ItemNewspostsNewsimgBinding; only the layout resource differs. inflate
 * builds the row and passes the root to bind. bind checks iv_image1, rl_bottom and tv_item_title
 * in turn and throws a NullPointerException naming the first one missing.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemNewspostsNewsimgNoavaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage1;

  @NonNull
  public final ItemNewspostsCommon2Binding rlBottom;

  @NonNull
  public final TextView tvItemTitle;

  private ItemNewspostsNewsimgNoavaterBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivImage1, @NonNull ItemNewspostsCommon2Binding rlBottom,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.rlBottom = rlBottom;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewspostsNewsimgNoavaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewspostsNewsimgNoavaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_newsposts_newsimg_noavater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewspostsNewsimgNoavaterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image1;
      ShapeableImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      View rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }
      // Created before tv_item_title is looked up, so this nested binding is built even when that
      // later check fails and the method throws.
      ItemNewspostsCommon2Binding binding_rlBottom = ItemNewspostsCommon2Binding.bind(rlBottom);

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemNewspostsNewsimgNoavaterBinding((RelativeLayout) rootView, ivImage1,
          binding_rlBottom, tvItemTitle);
    }
    // For example, a row lacking only tv_item_title passes the first two checks. id still holds
    // tv_item_title here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
