/*
 * Binds the item_main_image2_3 layout, a RelativeLayout root with three ShapeableImageViews, a
 * LinearLayout and three TextViews, to final fields. inflate creates the tree and delegates to
 * bind. bind checks the seven children in turn and builds the object only when all are present;
 * otherwise it throws with the name of the first one missing.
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

public final class ItemMainImage23Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage1;

  @NonNull
  public final ShapeableImageView ivImage2;

  @NonNull
  public final ShapeableImageView ivImage3;

  @NonNull
  public final LinearLayout llAllImg;

  @NonNull
  public final TextView tvAuther;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the eight references without checks; bind is its only caller and has already verified
   * each one non-null.
   */
  private ItemMainImage23Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivImage1, @NonNull ShapeableImageView ivImage2,
      @NonNull ShapeableImageView ivImage3, @NonNull LinearLayout llAllImg,
      @NonNull TextView tvAuther, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.llAllImg = llAllImg;
    this.tvAuther = tvAuther;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainImage23Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so the returned View is the item root. When
   * attachToParent is true the root is then added to parent, which must not be null in that case.
   */
  @NonNull
  public static ItemMainImage23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_image2_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in declaration order and the first null stops the block. For a tree holding
   * only the three images and ll_all_img, the message names tv_auther, even if tv_date and
   * tv_title are absent too.
   */
  @NonNull
  public static ItemMainImage23Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_image1;
      ShapeableImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ShapeableImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      ShapeableImageView ivImage3 = rootView.findViewById(id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ll_all_img;
      LinearLayout llAllImg = rootView.findViewById(id);
      if (llAllImg == null) {
        break missingId;
      }

      id = R.id.tv_auther;
      TextView tvAuther = rootView.findViewById(id);
      if (tvAuther == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMainImage23Binding((RelativeLayout) rootView, ivImage1, ivImage2, ivImage3,
          llAllImg, tvAuther, tvDate, tvTitle);
    }
    // getResourceName maps the stored id back to its package-qualified name, giving a readable
    // message rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
