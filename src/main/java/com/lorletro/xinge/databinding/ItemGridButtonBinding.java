/*
 * Keeps typed references to the icon and label children of the item_grid_button layout so callers
 * can fill them without repeated lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each child by id, throws if any is absent, and wraps them with the
 * CardView root; it also works alone on a tree inflated elsewhere.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemGridButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvButtonName;

  private ItemGridButtonBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvButtonName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvButtonName = tvButtonName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the inflated root is
    // returned rather than the parent; attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.item_grid_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridButtonBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block past the constructor. id still holds the last id
    // tried, so if iv_icon is found but tv_buttonName is not, the exception names tv_buttonName.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_buttonName;
      TextView tvButtonName = (TextView) rootView.findViewById(id);
      if (tvButtonName == null) {
        break missingId;
      }

      return new ItemGridButtonBinding((CardView) rootView, ivIcon, tvButtonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
