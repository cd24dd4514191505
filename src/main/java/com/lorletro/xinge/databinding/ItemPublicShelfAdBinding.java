/*
 * Binds the item_public_shelf_ad layout, a RelativeLayout root holding one image view, to typed
 * fields. inflate and bind follow the same path as the other item bindings: inflate, optionally
 * attach, then look up iv_icon. A missing iv_icon throws a NullPointerException naming it.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemPublicShelfAdBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It must be a RelativeLayout because of the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private ItemPublicShelfAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicShelfAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicShelfAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_public_shelf_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicShelfAdBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be R.id.iv_icon when the error path runs.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after iv_icon is found, so a wrong root type surfaces as
      // ClassCastException here.
      return new ItemPublicShelfAdBinding((RelativeLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
