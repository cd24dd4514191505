/*
 * Gives typed access to the views of the footer_add layout: its root RelativeLayout, one Button,
 * three RadioButtons and a RadioGroup. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id in a fixed order and builds the object only when
 * all five are found; otherwise it throws. bind can also wrap a root inflated elsewhere, as long
 * as that root is a RelativeLayout.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class FooterAddBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RadioButton rbCenter;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RadioGroup rgAll;

  private FooterAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull RadioButton rbCenter, @NonNull RadioButton rbLeft, @NonNull RadioButton rbRight,
      @NonNull RadioGroup rgAll) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rbCenter = rbCenter;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rgAll = rgAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false keeps the root
    // detached. The call therefore returns the layout root rather than parent, and attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.footer_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rb_center;
      RadioButton rbCenter = rootView.findViewById(id);
      if (rbCenter == null) {
        break missingId;
      }

      id = R.id.rb_left;
      RadioButton rbLeft = rootView.findViewById(id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rb_right;
      RadioButton rbRight = rootView.findViewById(id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rg_all;
      RadioGroup rgAll = rootView.findViewById(id);
      if (rgAll == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's own root; findViewById searches that root
      // itself as well as its descendants.
      return new FooterAddBinding((RelativeLayout) rootView, btnAdd, rbCenter, rbLeft, rbRight,
          rgAll);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null;
    // getResourceName turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
