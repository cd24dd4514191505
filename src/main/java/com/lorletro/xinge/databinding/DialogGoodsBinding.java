/*
 * Holds typed references to the views of the dialog_goods layout under a ConstraintLayout root:
 * two buttons, two edit fields, an image, three text views and one plain view. Both inflate
 * overloads build the layout and pass it to bind, which looks up each child by ID and only then
 * constructs the holder. Callers read the public final fields and getRoot. A missing child makes
 * bind throw a NullPointerException that names it.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class DialogGoodsBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; it has the ConstraintLayout type because bind
   * casts the view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtGoodsnum;

  @NonNull
  public final ImageView ivGetContact;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvNumberTip;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final View vLoginContent;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText edtAccount, @NonNull EditText edtGoodsnum,
      @NonNull ImageView ivGetContact, @NonNull TextView tvHello, @NonNull TextView tvNumberTip,
      @NonNull TextView tvPhoneTip, @NonNull View vLoginContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtAccount = edtAccount;
    this.edtGoodsnum = edtGoodsnum;
    this.ivGetContact = ivGetContact;
    this.tvHello = tvHello;
    this.tvNumberTip = tvNumberTip;
    this.tvPhoneTip = tvPhoneTip;
    this.vLoginContent = vLoginContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached, and the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach, so the returned View is the
    // layout's own root rather than parent, while parent still supplies layout params; addView
    // then attaches it. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that was not
    // found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if btn_cancel is found but
      // btn_submit is not, id is left as R.id.btn_submit and only that name is reported.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_account;
      EditText edtAccount = rootView.findViewById(id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edt_goodsnum;
      EditText edtGoodsnum = rootView.findViewById(id);
      if (edtGoodsnum == null) {
        break missingId;
      }

      id = R.id.iv_get_contact;
      ImageView ivGetContact = rootView.findViewById(id);
      if (ivGetContact == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_number_tip;
      TextView tvNumberTip = rootView.findViewById(id);
      if (tvNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = rootView.findViewById(id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.v_login_content;
      View vLoginContent = rootView.findViewById(id);
      if (vLoginContent == null) {
        break missingId;
      }

      return new DialogGoodsBinding((ConstraintLayout) rootView, btnCancel, btnSubmit, edtAccount,
          edtGoodsnum, ivGetContact, tvHello, tvNumberTip, tvPhoneTip, vLoginContent);
    }
    // Turns the int ID into its full resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
