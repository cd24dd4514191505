/*
 * Gives typed, final references to two buttons, an EditText, two text views and a plain View, all
 * inside one layout whose root is a ConstraintLayout, unlike the RelativeLayout roots of the other
 * bindings shown. inflate builds the tree and passes its root to bind. bind looks the six children
 * up in order and either returns a binding with all of them non-null or throws for the first one
 * missing.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class DialogUseGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtGoodsnum;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvNumberTip;

  @NonNull
  public final View vLoginContent;

  private DialogUseGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText edtGoodsnum, @NonNull TextView tvHello,
      @NonNull TextView tvNumberTip, @NonNull View vLoginContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtGoodsnum = edtGoodsnum;
    this.tvHello = tvHello;
    this.tvNumberTip = tvNumberTip;
    this.vLoginContent = vLoginContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches here; a non-null parent only provides layout parameters, and
    // the manual addView below keeps root as the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_use_goods, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseGoodsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.edt_goodsnum;
      // Cast to EditText on assignment, so a view with this ID of an unrelated class throws
      // ClassCastException instead of being reported as missing.
      EditText edtGoodsnum = rootView.findViewById(id);
      if (edtGoodsnum == null) {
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

      id = R.id.v_login_content;
      // Accepted as a plain View, so any view class with this ID satisfies the lookup.
      View vLoginContent = rootView.findViewById(id);
      if (vLoginContent == null) {
        break missingId;
      }

      // Needs the root view to be a ConstraintLayout; a different root class fails with
      // ClassCastException after all lookups have passed.
      return new DialogUseGoodsBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          edtGoodsnum, tvHello, tvNumberTip, vLoginContent);
    }
    // If btn_cancel and btn_submit exist but edt_goodsnum does not, id still holds edt_goodsnum,
    // so the message ends in id/edt_goodsnum and the remaining three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
