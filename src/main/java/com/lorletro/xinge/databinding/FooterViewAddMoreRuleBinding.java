/*
 * Binds footer_view_add_more_rule, a RelativeLayout root with one Button under id btn_add. The
 * inflate overloads create and optionally attach the layout, then rely on bind to look the button
 * up. bind fails with the resource name of btn_add when it is absent, so a successful bind never
 * leaves btnAdd null.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class FooterViewAddMoreRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  private FooterViewAddMoreRuleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewAddMoreRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterViewAddMoreRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the call returns the inflated root rather than the
    // parent, which keeps the RelativeLayout cast in bind valid.
    View root = inflater.inflate(R.layout.footer_view_add_more_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterViewAddMoreRuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      return new FooterViewAddMoreRuleBinding((RelativeLayout) rootView, btnAdd);
    }
    // With btn_add absent, the message ends in its full resource name, of the form
    // package:id/btn_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
