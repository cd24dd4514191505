/*
 * Gives typed, final references to two buttons, a close image and two text views inside one layout
 * with a RelativeLayout root. inflate creates the view tree and passes it to bind, which can also
 * be used on an existing tree. bind checks the children in a fixed order and returns a fully
 * populated binding, or throws a NullPointerException naming the first absent ID.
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

public final class DialogVipTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShareCode;

  @NonNull
  public final Button btnVip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvTip;

  private DialogVipTipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShareCode,
      @NonNull Button btnVip, @NonNull ImageView ivClose, @NonNull TextView tvHello,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnShareCode = btnShareCode;
    this.btnVip = btnVip;
    this.ivClose = ivClose;
    this.tvHello = tvHello;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent, if given, only shapes the root's layout
    // parameters and root is the inflated view itself.
    View root = inflater.inflate(R.layout.dialog_vip_tip, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when asking to attach, since addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_share_code;
      // Searches rootView and its descendants; a match that is not a Button throws
      // ClassCastException at this assignment.
      Button btnShareCode = rootView.findViewById(id);
      if (btnShareCode == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      Button btnVip = rootView.findViewById(id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast then requires a RelativeLayout root.
      return new DialogVipTipBinding((RelativeLayout) rootView, btnShareCode, btnVip, ivClose,
          tvHello, tvTip);
    }
    // Builds the message from the resource name of the failed ID, e.g.
    // "com.lorletro.xinge:id/btn_vip".
    String missingId = rootView.getResources().getResourceName(id);
    // The check order fixes which ID is reported: with btn_share_code and btn_vip both absent,
    // only btn_share_code appears, because the block breaks at the first lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
