/*
 * Binds the promotion-code layout's six child views to typed final fields under a ConstraintLayout
 * root. inflate builds the view tree and passes the root to bind. bind finds each id in field
 * order and builds the binding only when all six are present. The first missing id raises a
 * NullPointerException carrying that id's resource name. getRoot returns the root as a
 * ConstraintLayout.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorletro.xinge.R;

public final class ActivityPromotionCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout clShot;

  /**
   * The lookup casts to RoundedImageView, so a view of another class under iv_head fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTip;

  private ActivityPromotionCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShare, @NonNull ConstraintLayout clShot,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivQrCode,
      @NonNull TextView tvNickName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clShot = clShot;
    this.ivHead = ivHead;
    this.ivQrCode = ivQrCode;
    this.tvNickName = tvNickName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root itself, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_promotion_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each break leaves id on the view just looked up. For example, with btn_share and cl_shot
    // found but iv_head missing, the message names iv_head and no later ids are checked.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = (Button) rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_shot;
      ConstraintLayout clShot = (ConstraintLayout) rootView.findViewById(id);
      if (clShot == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here; any other root class throws
      // ClassCastException after all children were found.
      return new ActivityPromotionCodeBinding((ConstraintLayout) rootView, btnShare, clShot, ivHead,
          ivQrCode, tvNickName, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
