/*
 * Gives typed, final references to the views of one inflated layout whose root is a
 * RelativeLayout: a confirm button, a NoEmojiEditText, a HorizontalSelectedView, three image
 * views, an inner RelativeLayout and two text views. inflate builds the view tree and passes its
 * root to bind, and bind can also be called directly on a tree built elsewhere. bind either
 * returns an object whose fields are all non-null or throws, so holders of the binding need no
 * null checks.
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
import com.lorletro.xinge.ui.view.HorizontalSelectedView;

public final class DialogSearchPigeonmasterBinding implements ViewBinding {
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
  public final RelativeLayout rlSearch;

  @NonNull
  public final ImageView tabPostIcon;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvTip;

  private DialogSearchPigeonmasterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull NoEmojiEditText etSearch,
      @NonNull HorizontalSelectedView hsv, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearchInputDelete, @NonNull RelativeLayout rlSearch,
      @NonNull ImageView tabPostIcon, @NonNull TextView tvHello, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.hsv = hsv;
    this.ivClose = ivClose;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.rlSearch = rlSearch;
    this.tabPostIcon = tabPostIcon;
    this.tvHello = tvHello;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchPigeonmasterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached
    // nowhere, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchPigeonmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach. A non-null parent only supplies layout
    // parameters for the root, and attaching happens below, so root stays the inflated layout
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_search_pigeonmaster, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchPigeonmasterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findViewById searches rootView and its descendants, and the result is cast to Button on
      // assignment. A view with this ID but another class therefore throws ClassCastException
      // instead of taking the missing-ID path.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_search;
      NoEmojiEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hsv;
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

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tab_post_icon;
      ImageView tabPostIcon = rootView.findViewById(id);
      if (tabPostIcon == null) {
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

      // Reached only when all nine lookups succeeded; the cast then requires the root itself to be
      // a RelativeLayout.
      return new DialogSearchPigeonmasterBinding((RelativeLayout) rootView, btnConfirm, etSearch,
          hsv, ivClose, ivSearchInputDelete, rlSearch, tabPostIcon, tvHello, tvTip);
    }
    // id still holds the ID whose lookup failed, so the message names that view, e.g.
    // "com.lorletro.xinge:id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are absent, only the first in lookup order is named. With both hsv and
    // tv_tip missing, the block breaks at hsv, so tv_tip is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
