/*
 * Holds the views of the item_mine_menu_v layout: an icon, a title, a right-hand image, a
 * description and a plain View. Both inflate overloads build the tree and pass its root to bind.
 * bind checks five ids in fixed order, stopping at the first one missing, then builds the holder.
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

public final class ItemMineMenuVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineMenuIc;

  @NonNull
  public final TextView ivMineMenuTitle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvMineMenuDescribe;

  /**
   * Typed only as View, so any widget class with this id is accepted.
   */
  @NonNull
  public final View view;

  private ItemMineMenuVBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMineMenuIc,
      @NonNull TextView ivMineMenuTitle, @NonNull ImageView ivRight,
      @NonNull TextView tvMineMenuDescribe, @NonNull View view) {
    this.rootView = rootView;
    this.ivMineMenuIc = ivMineMenuIc;
    this.ivMineMenuTitle = ivMineMenuTitle;
    this.ivRight = ivRight;
    this.tvMineMenuDescribe = tvMineMenuDescribe;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMenuVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMenuVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can still size it. addView below runs only for
    // attachToParent true, and a null parent there would fail.
    View root = inflater.inflate(R.layout.item_mine_menu_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMenuVBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_mine_menu_ic;
      ImageView ivMineMenuIc = rootView.findViewById(id);
      if (ivMineMenuIc == null) {
        break missingId;
      }

      id = R.id.iv_mine_menu_title;
      TextView ivMineMenuTitle = rootView.findViewById(id);
      if (ivMineMenuTitle == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_mine_menu_describe;
      TextView tvMineMenuDescribe = rootView.findViewById(id);
      if (tvMineMenuDescribe == null) {
        break missingId;
      }

      // This is the last of the five lookups, so it is reported only when all earlier ids were
      // found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup succeeded. A root of
      // another type therefore passes all the id checks and then fails with ClassCastException.
      return new ItemMineMenuVBinding((ConstraintLayout) rootView, ivMineMenuIc, ivMineMenuTitle,
          ivRight, tvMineMenuDescribe, view);
    }
    // For example, if iv_right is missing, id equals R.id.iv_right at the break, and that resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
