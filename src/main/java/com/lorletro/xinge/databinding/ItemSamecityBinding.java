/*
 * Holds typed references to the views of the item_samecity layout so callers can use them without
 * repeated lookups. Both inflate overloads create the tree and pass it to bind. bind resolves
 * every required child by ID and throws an exception naming the first one that is absent, so a
 * built instance never has a null field.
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

public final class ItemSamecityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivMerchantPic;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Holds the same object as the root, because bind casts the root into this field rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rlMove;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDytitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPraise;

  private ItemSamecityBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivMerchantPic,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout rlMove, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvDytitle, @NonNull TextView tvNickName, @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMerchantPic = ivMerchantPic;
    this.ivPlay = ivPlay;
    this.rlMove = rlMove;
    this.rlTop = rlTop;
    this.tvDytitle = tvDytitle;
    this.tvNickName = tvNickName;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSamecityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * view itself when asked. parent must be non-null if attachToParent is true, since addView is
   * called on it.
   */
  @NonNull
  public static ItemSamecityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_samecity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSamecityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the missing
    // view for the message below. Checks stop at the first miss.
    missingId: {
      id = R.id.iv_head;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_merchant_pic;
      ShapeableImageView ivMerchantPic = rootView.findViewById(id);
      if (ivMerchantPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root itself is the rl_move view, so no lookup or ID update happens here. A root that
      // is not a RelativeLayout fails the cast with ClassCastException.
      RelativeLayout rlMove = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_dytitle;
      TextView tvDytitle = rootView.findViewById(id);
      if (tvDytitle == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      return new ItemSamecityBinding((RelativeLayout) rootView, ivHead, ivMerchantPic, ivPlay,
          rlMove, rlTop, tvDytitle, tvNickName, tvPraise);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name of
    // the form package:id/tv_praise for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
