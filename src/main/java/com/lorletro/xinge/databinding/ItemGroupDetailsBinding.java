/*
 * Binds the item_group_details layout, exposing an icon, three text views and the root
 * LinearLayout itself. bind checks the four children by id in a fixed order and stops at the first
 * missing one. The root is taken from the argument rather than looked up, so it appears twice, as
 * rootView and as llRoot.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemGroupDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvGezhu;

  @NonNull
  public final TextView tvJiangjin;

  @NonNull
  public final TextView tvMingci;

  private ItemGroupDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llRoot, @NonNull TextView tvGezhu, @NonNull TextView tvJiangjin,
      @NonNull TextView tvMingci) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvGezhu = tvGezhu;
    this.tvJiangjin = tvJiangjin;
    this.tvMingci = tvMingci;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_details, parent, false);
    // parent is nullable in the signature, but when attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // llRoot is the root view itself, not a child, so there is no lookup or null check for it
      // and it can never be the reported missing id.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_gezhu;
      TextView tvGezhu = (TextView) rootView.findViewById(id);
      if (tvGezhu == null) {
        break missingId;
      }

      id = R.id.tv_jiangjin;
      TextView tvJiangjin = (TextView) rootView.findViewById(id);
      if (tvJiangjin == null) {
        break missingId;
      }

      id = R.id.tv_mingci;
      TextView tvMingci = (TextView) rootView.findViewById(id);
      if (tvMingci == null) {
        break missingId;
      }

      return new ItemGroupDetailsBinding((LinearLayout) rootView, ivIcon, llRoot, tvGezhu,
          tvJiangjin, tvMingci);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tv_jiangjin is reported by that name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
