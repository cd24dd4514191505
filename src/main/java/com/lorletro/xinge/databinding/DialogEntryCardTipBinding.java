/*
 * Binds the twelve views of the dialog_entry_card_tip layout to typed final fields: a button, two
 * image views, three nested RelativeLayouts and six text views. Both inflate overloads funnel into
 * bind, which looks up each id beneath the root in declaration order and throws on the first
 * absent one, so a returned binding never carries a null view. The nested RelativeLayouts are
 * found by id, while the root is cast and reached only through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class DialogEntryCardTipBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, this is the root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDes;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlDes;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvCardid;

  @NonNull
  public final TextView tvCardname;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesTip;

  @NonNull
  public final TextView tvSponsorPhone;

  @NonNull
  public final TextView tvTip;

  private DialogEntryCardTipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDes,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull RelativeLayout llTop,
      @NonNull RelativeLayout rlDes, @NonNull RelativeLayout rlTip, @NonNull TextView tvCardid,
      @NonNull TextView tvCardname, @NonNull TextView tvDes, @NonNull TextView tvDesTip,
      @NonNull TextView tvSponsorPhone, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnDes = btnDes;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.rlDes = rlDes;
    this.rlTip = rlTip;
    this.tvCardid = tvCardid;
    this.tvCardname = tvCardname;
    this.tvDes = tvDes;
    this.tvDesTip = tvDesTip;
    this.tvSponsorPhone = tvSponsorPhone;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEntryCardTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntryCardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the method returns this layout's root even when a parent is given, and
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_entry_card_tip, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEntryCardTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_des;
      Button btnDes = rootView.findViewById(id);
      if (btnDes == null) {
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

      id = R.id.rl_des;
      RelativeLayout rlDes = rootView.findViewById(id);
      if (rlDes == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = rootView.findViewById(id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_cardid;
      TextView tvCardid = rootView.findViewById(id);
      if (tvCardid == null) {
        break missingId;
      }

      id = R.id.tv_cardname;
      TextView tvCardname = rootView.findViewById(id);
      if (tvCardname == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_tip;
      TextView tvDesTip = rootView.findViewById(id);
      if (tvDesTip == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_phone;
      TextView tvSponsorPhone = rootView.findViewById(id);
      if (tvSponsorPhone == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded, and the root cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new DialogEntryCardTipBinding((RelativeLayout) rootView, btnDes, ivAvatar, ivClose,
          llTop, rlDes, rlTip, tvCardid, tvCardname, tvDes, tvDesTip, tvSponsorPhone, tvTip);
    }
    // Each step sets id before its lookup, so id names the failing view. For example, it is
    // R.id.tv_sponsor_phone when the first ten views are found and that one is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
