/*
 * Binds the dialog_search_people layout, under a RelativeLayout root, to typed fields. It covers a
 * confirm button, a NoEmojiEditText search field, a HorizontalSelectedView, close and clear
 * images, a RadioGroup with two RadioButtons, and three text views. inflate builds the tree and
 * delegates to bind, which finds the eleven children in a fixed order before constructing the
 * holder. The first missing child ends binding with a NullPointerException naming it.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.NoEmojiEditText;
import com.lorletro.xinge.ui.view.HorizontalSelectedView;

public final class DialogSearchPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final NoEmojiEditText etSearch;

  @NonNull
  public final HorizontalSelectedView hsv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final RadioButton rbAutum;

  @NonNull
  public final RadioButton rbSpring;

  @NonNull
  public final RadioGroup rgAll;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTypeTip;

  /**
   * Private, so an instance exists only after bind has found all eleven children.
   */
  private DialogSearchPeopleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull NoEmojiEditText etSearch, @NonNull HorizontalSelectedView hsv,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearchInputDelete,
      @NonNull RadioButton rbAutum, @NonNull RadioButton rbSpring, @NonNull RadioGroup rgAll,
      @NonNull TextView tvHello, @NonNull TextView tvTip, @NonNull TextView tvTypeTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.hsv = hsv;
    this.ivClose = ivClose;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.rbAutum = rbAutum;
    this.rbSpring = rbSpring;
    this.rgAll = rgAll;
    this.tvHello = tvHello;
    this.tvTip = tvTip;
    this.tvTypeTip = tvTypeTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the result is the layout root and not parent; the manual
    // addView below handles attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_search_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchPeopleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding that view's ID, so a layout lacking rb_spring
    // reports rb_spring, and rg_all and the text views are never checked.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The generic findViewById result is cast to the declared type when assigned, so a view with
      // this ID that is not a NoEmojiEditText throws ClassCastException rather than breaking.
      NoEmojiEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hsv;
      // The same cast applies here, so the view under hsv must be a HorizontalSelectedView.
      HorizontalSelectedView hsv = rootView.findViewById(id);
      if (hsv == null) {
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

      id = R.id.rb_autum;
      RadioButton rbAutum = rootView.findViewById(id);
      if (rbAutum == null) {
        break missingId;
      }

      id = R.id.rb_spring;
      RadioButton rbSpring = rootView.findViewById(id);
      if (rbSpring == null) {
        break missingId;
      }

      id = R.id.rg_all;
      RadioGroup rgAll = rootView.findViewById(id);
      if (rgAll == null) {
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

      id = R.id.tv_type_tip;
      TextView tvTypeTip = rootView.findViewById(id);
      if (tvTypeTip == null) {
        break missingId;
      }

      // The view being bound must be a RelativeLayout, or this cast throws.
      return new DialogSearchPeopleBinding((RelativeLayout) rootView, btnConfirm, etSearch, hsv,
          ivClose, ivSearchInputDelete, rbAutum, rbSpring, rgAll, tvHello, tvTip, tvTypeTip);
    }
    // Turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
