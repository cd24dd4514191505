/*
 * Gives typed access to the icon, title and description views of the item_mine_menu layout. The
 * inflate overloads produce the tree and delegate to bind. bind looks up all three ids in order
 * and builds the holder only when each is found.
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

public final class ItemMineMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineMenuIc;

  /**
   * Declared as a TextView, so bind casts the view found under iv_mine_menu_title to TextView.
   */
  @NonNull
  public final TextView ivMineMenuTitle;

  @NonNull
  public final TextView tvMineMenuDescribe;

  private ItemMineMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMineMenuIc,
      @NonNull TextView ivMineMenuTitle, @NonNull TextView tvMineMenuDescribe) {
    this.rootView = rootView;
    this.ivMineMenuIc = ivMineMenuIc;
    this.ivMineMenuTitle = ivMineMenuTitle;
    this.tvMineMenuDescribe = tvMineMenuDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. It is added to parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMenuBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_mine_menu_ic;
      // The generic findViewById result is cast to the declared type. A view of the wrong class
      // here throws ClassCastException rather than the missing-view exception.
      ImageView ivMineMenuIc = rootView.findViewById(id);
      if (ivMineMenuIc == null) {
        break missingId;
      }

      id = R.id.iv_mine_menu_title;
      TextView ivMineMenuTitle = rootView.findViewById(id);
      if (ivMineMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_menu_describe;
      TextView tvMineMenuDescribe = rootView.findViewById(id);
      if (tvMineMenuDescribe == null) {
        break missingId;
      }

      return new ItemMineMenuBinding((ConstraintLayout) rootView, ivMineMenuIc, ivMineMenuTitle,
          tvMineMenuDescribe);
    }
    // The message names whichever of the three ids was looked up last before the break, which is
    // the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
