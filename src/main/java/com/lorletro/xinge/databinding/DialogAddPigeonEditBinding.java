/*
 * Binds the seven widgets of the dialog_add_pigeon_edit layout to typed final fields. Both inflate
 * overloads end in bind, and callers can also call bind directly on a root they inflated
 * themselves. bind looks up each id beneath the root in a fixed order and throws on the first one
 * that is absent, so any instance it returns holds every view.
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
import com.lorletro.xinge.common.view.NoEmojiEditText;

/**
 * Only bind can build an instance, since the constructor is private.
 */
public final class DialogAddPigeonEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final NoEmojiEditText etFeatherColor;

  @NonNull
  public final NoEmojiEditText etRciloopnum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvTip;

  private DialogAddPigeonEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull NoEmojiEditText etFeatherColor,
      @NonNull NoEmojiEditText etRciloopnum, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearchInputDelete, @NonNull TextView tvHello, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etFeatherColor = etFeatherColor;
    this.etRciloopnum = etRciloopnum;
    this.ivClose = ivClose;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.tvHello = tvHello;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPigeonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPigeonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below, so the result is the
    // inflated root and not the parent. Passing the parent still lets the root take layout params
    // that fit it. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_add_pigeon_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPigeonEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_feather_color;
      NoEmojiEditText etFeatherColor = rootView.findViewById(id);
      if (etFeatherColor == null) {
        break missingId;
      }

      id = R.id.et_rciloopnum;
      NoEmojiEditText etRciloopnum = rootView.findViewById(id);
      if (etRciloopnum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search_input_delete;
      ImageView ivSearchInputDelete = rootView.findViewById(id);
      if (ivSearchInputDelete == null) {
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

      // Runs only if all seven lookups succeeded.
      return new DialogAddPigeonEditBinding((RelativeLayout) rootView, btnConfirm, etFeatherColor,
          etRciloopnum, ivClose, ivSearchInputDelete, tvHello, tvTip);
    }
    // id holds whichever lookup failed, so a missing tv_tip, for example, gives a resource name
    // ending in id/tv_tip for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
