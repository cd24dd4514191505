/*
 * Wraps the dialog_pigeon_qrcode layout, which has a RelativeLayout root, with typed fields for a
 * confirm button, a ConstraintLayout, close and QR-code images, and two text views. inflate
 * creates the tree and hands it to bind. bind resolves the six children one after another and
 * builds the holder only if every lookup succeeds. Otherwise it throws with the first missing ID's
 * resource name.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class DialogPigeonQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clShot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvFeathercolor;

  @NonNull
  public final TextView tvRciloopnum;

  /**
   * Private so that only bind, after all of its null checks, can create an instance.
   */
  private DialogPigeonQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clShot, @NonNull ImageView ivClose, @NonNull ImageView ivQrCode,
      @NonNull TextView tvFeathercolor, @NonNull TextView tvRciloopnum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clShot = clShot;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.tvFeathercolor = tvFeathercolor;
    this.tvRciloopnum = tvRciloopnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPigeonQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPigeonQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested, so the View passed to bind
    // is the layout root, not parent. addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_pigeon_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPigeonQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out with id still set to that view's ID. For instance, if iv_qr_code
    // is absent, the lookups for tv_feathercolor and tv_rciloopnum never run.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_shot;
      ConstraintLayout clShot = rootView.findViewById(id);
      if (clShot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_feathercolor;
      TextView tvFeathercolor = rootView.findViewById(id);
      if (tvFeathercolor == null) {
        break missingId;
      }

      id = R.id.tv_rciloopnum;
      TextView tvRciloopnum = rootView.findViewById(id);
      if (tvRciloopnum == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new DialogPigeonQrcodeBinding((RelativeLayout) rootView, btnConfirm, clShot, ivClose,
          ivQrCode, tvFeathercolor, tvRciloopnum);
    }
    // Converts the failing int ID to its full resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
