/*
 * Binds the item_home_menu layout to an icon, a text label and the LinearLayout root, which is
 * exposed both through getRoot() and as llMenu. bind looks up the icon and label by id in that
 * order and throws for the first one missing. The root is taken from the argument without a
 * lookup.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuIc;

  /**
   * Declared as a TextView: bind casts the view found at iv_menu_name to TextView, so the layout
   * must use a TextView or a subclass there.
   */
  @NonNull
  public final TextView ivMenuName;

  @NonNull
  public final LinearLayout llMenu;

  private ItemHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuIc,
      @NonNull TextView ivMenuName, @NonNull LinearLayout llMenu) {
    this.rootView = rootView;
    this.ivMenuIc = ivMenuIc;
    this.ivMenuName = ivMenuName;
    this.llMenu = llMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_menu_ic;
      ImageView ivMenuIc = (ImageView) rootView.findViewById(id);
      if (ivMenuIc == null) {
        break missingId;
      }

      id = R.id.iv_menu_name;
      TextView ivMenuName = (TextView) rootView.findViewById(id);
      if (ivMenuName == null) {
        break missingId;
      }

      // Placed after the lookups, so a missing child is reported before the root's type is
      // checked. A non-LinearLayout root with both children present fails here with
      // ClassCastException.
      LinearLayout llMenu = (LinearLayout) rootView;

      // rootView and llMenu are the same object, so listeners or state set through either affect
      // the one view.
      return new ItemHomeMenuBinding((LinearLayout) rootView, ivMenuIc, ivMenuName, llMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
