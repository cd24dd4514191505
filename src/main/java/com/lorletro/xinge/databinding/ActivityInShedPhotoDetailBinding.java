/*
 * Maps the activity_in_shed_photo_detail layout to a ConstraintLayout root plus its submit button,
 * five EditText fields, their five tip TextViews, an add ImageView, a tv_remake TextView and a
 * nested BaseTittleBarBinding for an included layout. The inflate methods inflate the layout and
 * pass the root to bind. bind resolves the fourteen entries in a fixed order, wrapping the
 * included view in its own binding as it goes, and constructs the instance only when each one was
 * found. Every field is final, so the references do not change after bind returns.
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

public final class ActivityInShedPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etFeathercolor;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRciloopno;

  /**
   * Nested binding built by BaseTittleBarBinding.bind from the view with id include_layout, held
   * instead of that view itself.
   */
  @NonNull
  public final BaseTittleBarBinding includeLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvFeathercolorTip;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvRciloopnoTip;

  @NonNull
  public final TextView tvRemake;

  private ActivityInShedPhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etAddress, @NonNull EditText etFeathercolor,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etRciloopno,
      @NonNull BaseTittleBarBinding includeLayout, @NonNull ImageView ivAdd,
      @NonNull TextView tvAddressTip, @NonNull TextView tvFeathercolorTip,
      @NonNull TextView tvNameTip, @NonNull TextView tvPhoneTip, @NonNull TextView tvRciloopnoTip,
      @NonNull TextView tvRemake) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etFeathercolor = etFeathercolor;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRciloopno = etRciloopno;
    this.includeLayout = includeLayout;
    this.ivAdd = ivAdd;
    this.tvAddressTip = tvAddressTip;
    this.tvFeathercolorTip = tvFeathercolorTip;
    this.tvNameTip = tvNameTip;
    this.tvPhoneTip = tvPhoneTip;
    this.tvRciloopnoTip = tvRciloopnoTip;
    this.tvRemake = tvRemake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInShedPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInShedPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root rather than the parent; attaching
    // is handled separately below.
    View root = inflater.inflate(R.layout.activity_in_shed_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInShedPhotoDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id at the lookup that failed; if et_name is missing, for example,
    // btn_submit, et_address and et_feathercolor were found, the message names et_name, and
    // nothing after it is searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_feathercolor;
      EditText etFeathercolor = rootView.findViewById(id);
      if (etFeathercolor == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_rciloopno;
      EditText etRciloopno = rootView.findViewById(id);
      if (etRciloopno == null) {
        break missingId;
      }

      id = R.id.include_layout;
      // Fetched as a plain View, since only BaseTittleBarBinding.bind uses it; its absence is
      // reported like any other missing view.
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so when iv_add or a later view is missing the
      // nested binding is built and then discarded by the throw; anything this call throws
      // propagates directly, outside the missing-id message below.
      BaseTittleBarBinding binding_includeLayout = BaseTittleBarBinding.bind(includeLayout);

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_address_tip;
      TextView tvAddressTip = rootView.findViewById(id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_feathercolor_tip;
      TextView tvFeathercolorTip = rootView.findViewById(id);
      if (tvFeathercolorTip == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = rootView.findViewById(id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = rootView.findViewById(id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_rciloopno_tip;
      TextView tvRciloopnoTip = rootView.findViewById(id);
      if (tvRciloopnoTip == null) {
        break missingId;
      }

      id = R.id.tv_remake;
      TextView tvRemake = rootView.findViewById(id);
      if (tvRemake == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityInShedPhotoDetailBinding((ConstraintLayout) rootView, btnSubmit, etAddress,
          etFeathercolor, etName, etPhone, etRciloopno, binding_includeLayout, ivAdd,
          tvAddressTip, tvFeathercolorTip, tvNameTip, tvPhoneTip, tvRciloopnoTip, tvRemake);
    }
    // Resolves the failed id to its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
