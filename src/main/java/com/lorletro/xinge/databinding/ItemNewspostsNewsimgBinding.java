/*
 * Binds a RelativeLayout row made of one ShapeableImageView, a TextView, and an included block
 * whose root has id rl_bottom. inflate creates the row and calls bind. bind resolves iv_image1,
 * rl_bottom and tv_item_title in that order and wraps the rl_bottom view in an
 * ItemNewspostsCommon2Binding. It returns an immutable holder, or throws a NullPointerException
 * naming the first absent id.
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

public final class ItemNewspostsNewsimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage1;

  /**
   * Holds the nested binding for the included block, not the rl_bottom view itself.
   */
  @NonNull
  public final ItemNewspostsCommon2Binding rlBottom;

  @NonNull
  public final TextView tvItemTitle;

  private ItemNewspostsNewsimgBinding(@NonNull RelativeLayout rootView,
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
  public static ItemNewspostsNewsimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewspostsNewsimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent without attaching, so parent only supplies layout params.
    // The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_newsposts_newsimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewspostsNewsimgBinding bind(@NonNull View rootView) {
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
      // Built as soon as the include root is found, before tv_item_title is checked. It is
      // therefore created even when the method then throws for a missing TextView.
      ItemNewspostsCommon2Binding binding_rlBottom = ItemNewspostsCommon2Binding.bind(rlBottom);

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemNewspostsNewsimgBinding((RelativeLayout) rootView, ivImage1,
          binding_rlBottom, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
