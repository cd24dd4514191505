/*
 * Binds the dialog_incubation_tip layout, whose root is a RelativeLayout, to typed fields for one
 * button, two images and a nested RelativeLayout. inflate creates the view tree and delegates to
 * bind. bind returns a holder only when all four children are found, and otherwise throws naming
 * the first one missing.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class DialogIncubationTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIncubation;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llTop;

  /**
   * Reachable only from bind, so every field is guaranteed non-null.
   */
  private DialogIncubationTipBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnIncubation, @NonNull ImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llTop) {
    this.rootView = rootView;
    this.btnIncubation = btnIncubation;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncubationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncubationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, then added by hand, so the View handed to bind is
    // the layout root itself and never parent.
    View root = inflater.inflate(R.layout.dialog_incubation_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncubationTipBinding bind(@NonNull View rootView) {
    int id;
    // The break exits with id set to the failing lookup. For example, a layout that lacks iv_close
    // but has btn_incubation and iv_avatar reports iv_close.
    missingId: {
      id = R.id.btn_incubation;
      Button btnIncubation = rootView.findViewById(id);
      if (btnIncubation == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new DialogIncubationTipBinding((RelativeLayout) rootView, btnIncubation, ivAvatar,
          ivClose, llTop);
    }
    // The message carries the full resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
