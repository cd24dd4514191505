/*
 * Binds the item_dir_layout layout, a LinearLayout root with a single required TextView. inflate
 * builds the tree and bind finds the text view, returning a binding or throwing
 * NullPointerException when it is missing.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemDirLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDirName;

  private ItemDirLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDirName) {
    this.rootView = rootView;
    this.tvDirName = tvDirName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root. attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dir_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any exception from this method's missing-view path names
      // tv_dir_name.
      id = R.id.tv_dir_name;
      TextView tvDirName = rootView.findViewById(id);
      if (tvDirName == null) {
        break missingId;
      }

      // The LinearLayout cast runs after tv_dir_name is found. Another root type throws
      // ClassCastException.
      return new ItemDirLayoutBinding((LinearLayout) rootView, tvDirName);
    }
    // The id is resolved to its resource name, so the message shows a readable view name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
