/*
 * Binds the item_custom_left_view layout, a ConstraintLayout root with one ImageView and one
 * TextView, both required. inflate creates the view tree and bind resolves the two children. bind
 * returns a binding or throws NullPointerException naming the first absent id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemCustomLeftViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineMenuIc;

  @NonNull
  public final TextView tvTitle;

  private ItemCustomLeftViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMineMenuIc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMineMenuIc = ivMineMenuIc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the item root. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_custom_left_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomLeftViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is searched first. If both children are missing, the exception names only
      // iv_mine_menu_ic.
      id = R.id.iv_mine_menu_ic;
      ImageView ivMineMenuIc = rootView.findViewById(id);
      if (ivMineMenuIc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens after both lookups succeed. Any other root
      // type raises ClassCastException.
      return new ItemCustomLeftViewBinding((ConstraintLayout) rootView, ivMineMenuIc, tvTitle);
    }
    // The break leaves id at the failed lookup, which is converted to its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
