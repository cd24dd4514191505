/*
 * Holds direct references to the parts of one inflated row layout: three ShapeableImageViews, a
 * LinearLayout, two TextViews, and a nested ItemNewspostsCommon2Binding for the included bottom
 * block. Callers either inflate a new row, which creates the views and hands the root to bind, or
 * call bind on a root they already have. bind looks up each child by id. If one is absent, it
 * throws a NullPointerException that names the first missing id. Otherwise it returns an immutable
 * holder whose getRoot gives back the RelativeLayout root.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemNewspostsImage23NoavaterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivImg1;

  @NonNull
  public final ShapeableImageView ivImg2;

  @NonNull
  public final ShapeableImageView ivImg3;

  @NonNull
  public final LinearLayout rlBanner;

  /**
   * Holds the binding built from the view with id rl_bottom, not that view itself.
   */
  @NonNull
  public final ItemNewspostsCommon2Binding rlBottom;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvMorenum;

  private ItemNewspostsImage23NoavaterBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivImg1, @NonNull ShapeableImageView ivImg2,
      @NonNull ShapeableImageView ivImg3, @NonNull LinearLayout rlBanner,
      @NonNull ItemNewspostsCommon2Binding rlBottom, @NonNull TextView tvItemTitle,
      @NonNull TextView tvMorenum) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.rlBanner = rlBanner;
    this.rlBottom = rlBottom;
    this.tvItemTitle = tvItemTitle;
    this.tvMorenum = tvMorenum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewspostsImage23NoavaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewspostsImage23NoavaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from it without
    // adding the view, so the root returned is the row itself. The attaching is done by hand on
    // the next lines, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_newsposts_image2_3_noavater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewspostsImage23NoavaterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img1;
      ShapeableImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ShapeableImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ShapeableImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      LinearLayout rlBanner = rootView.findViewById(id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // The view is found as a plain View and turned into a nested binding at once. That binding
      // therefore exists even when a later lookup fails and the method throws.
      View rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }
      ItemNewspostsCommon2Binding binding_rlBottom = ItemNewspostsCommon2Binding.bind(rlBottom);

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_morenum;
      TextView tvMorenum = rootView.findViewById(id);
      if (tvMorenum == null) {
        break missingId;
      }

      return new ItemNewspostsImage23NoavaterBinding((RelativeLayout) rootView, ivImg1, ivImg2,
          ivImg3, rlBanner, binding_rlBottom, tvItemTitle, tvMorenum);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. For
    // example, if iv_img2 and tv_morenum are both absent, the checks stop at iv_img2, and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
