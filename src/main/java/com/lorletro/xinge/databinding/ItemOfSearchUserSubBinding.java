/*
 * Binds the item_of_search_user_sub layout to typed fields. The inflate methods create the view
 * tree from the layout, and bind then resolves the image and the two text views by id before
 * calling the private constructor. The ConstraintLayout root is exposed both by getRoot and as
 * llNewsItem, so they refer to one object. A missing child aborts with a NullPointerException
 * naming its resource id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemOfSearchUserSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivNewsIcon;

  @NonNull
  public final ConstraintLayout llNewsItem;

  @NonNull
  public final TextView tvLevelType;

  @NonNull
  public final TextView tvNewContent;

  private ItemOfSearchUserSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivNewsIcon, @NonNull ConstraintLayout llNewsItem,
      @NonNull TextView tvLevelType, @NonNull TextView tvNewContent) {
    this.rootView = rootView;
    this.ivNewsIcon = ivNewsIcon;
    this.llNewsItem = llNewsItem;
    this.tvLevelType = tvLevelType;
    this.tvNewContent = tvNewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfSearchUserSubBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and nothing is attached. The
    // caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfSearchUserSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result as the item root, which bind needs. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.item_of_search_user_sub, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfSearchUserSubBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order icon, level type, content. The first absent one breaks out with id
    // still set to it, so later views are not searched.
    missingId: {
      id = R.id.iv_news_icon;
      // A view with this id that is not a ShapeableImageView throws ClassCastException at this
      // generic assignment.
      ShapeableImageView ivNewsIcon = rootView.findViewById(id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      // The root itself becomes llNewsItem. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the icon lookup succeeds.
      ConstraintLayout llNewsItem = (ConstraintLayout) rootView;

      id = R.id.tv_level_type;
      TextView tvLevelType = rootView.findViewById(id);
      if (tvLevelType == null) {
        break missingId;
      }

      id = R.id.tv_new_content;
      TextView tvNewContent = rootView.findViewById(id);
      if (tvNewContent == null) {
        break missingId;
      }

      return new ItemOfSearchUserSubBinding((ConstraintLayout) rootView, ivNewsIcon, llNewsItem,
          tvLevelType, tvNewContent);
    }
    // Unknown ids make getResourceName throw Resources.NotFoundException instead of producing the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
