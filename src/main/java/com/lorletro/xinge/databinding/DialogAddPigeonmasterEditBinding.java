/*
 * Binds the nine widgets of the dialog_add_pigeonmaster_edit layout to typed final fields: two
 * NoEmojiEditText inputs, a plain EditText, a button, two image views and three text views. Either
 * inflate overload inflates the layout and hands its root to bind, and callers with a ready root
 * can call bind themselves. bind checks the ids in declaration order and throws on the first
 * absent one, so a returned instance never holds a null view.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.NoEmojiEditText;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class DialogAddPigeonmasterEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final NoEmojiEditText etAddress;

  /**
   * Typed as a plain EditText, unlike the two NoEmojiEditText fields beside it, so bind's lookup
   * of et_phonenum accepts any EditText subclass.
   */
  @NonNull
  public final EditText etPhonenum;

  @NonNull
  public final NoEmojiEditText etPigeonmaster;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvTip;

  private DialogAddPigeonmasterEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull NoEmojiEditText etAddress,
      @NonNull EditText etPhonenum, @NonNull NoEmojiEditText etPigeonmaster,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearchInputDelete,
      @NonNull TextView tvAddressTip, @NonNull TextView tvHello, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAddress = etAddress;
    this.etPhonenum = etPhonenum;
    this.etPigeonmaster = etPigeonmaster;
    this.ivClose = ivClose;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.tvAddressTip = tvAddressTip;
    this.tvHello = tvHello;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPigeonmasterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPigeonmasterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false and any attaching happens below, so the method returns
    // the root of this layout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_add_pigeonmaster_edit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPigeonmasterEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_address;
      NoEmojiEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      EditText etPhonenum = rootView.findViewById(id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.et_pigeonmaster;
      NoEmojiEditText etPigeonmaster = rootView.findViewById(id);
      if (etPigeonmaster == null) {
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

      id = R.id.tv_address_tip;
      TextView tvAddressTip = rootView.findViewById(id);
      if (tvAddressTip == null) {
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

      // Every lookup has passed here, and the cast throws ClassCastException if the layout's top
      // view is not a RelativeLayout.
      return new DialogAddPigeonmasterEditBinding((RelativeLayout) rootView, btnConfirm, etAddress,
          etPhonenum, etPigeonmaster, ivClose, ivSearchInputDelete, tvAddressTip, tvHello, tvTip);
    }
    // id still holds the value set just before the break. For example, if btn_confirm and
    // et_address are found but et_phonenum is not, id is R.id.et_phonenum and the message ends
    // with a name of the form package:id/et_phonenum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
