/*
 * Gives typed, final references to a close button, an image view and two text views inside one
 * layout with a RelativeLayout root. inflate creates the tree and hands it to bind. bind either
 * fills all four fields plus the root or throws at the first view it cannot find, so a returned
 * binding never holds a null view.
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

public final class DialogStatusTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvTip;

  private DialogStatusTipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView ivClose, @NonNull TextView tvHello, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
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
  public static DialogStatusTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to LayoutInflater, so a given parent only supplies
    // layout parameters and root remains the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_status_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_close;
      // The search covers rootView and its descendants; a view with this ID that is not a Button
      // throws ClassCastException on assignment rather than reaching the missing-ID path.
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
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

      // Requires the root passed to bind to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogStatusTipBinding((RelativeLayout) rootView, btnClose, ivClose, tvHello,
          tvTip);
    }
    // With btn_close and iv_close present but tv_hello absent, the break leaves id at tv_hello, so
    // the message ends in id/tv_hello and tv_tip is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
