/*
 * Wraps the item_of_all_sponsor_sub layout: an icon and three text views under a ConstraintLayout
 * root, with the root also exposed as llNewsItem. Views reach bind either from the inflate
 * overloads or directly from the caller. bind resolves each required child in order and either
 * returns a fully populated, immutable holder or throws naming the first missing id.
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

public final class ItemOfAllSponsorSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivNewsIcon;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout llNewsItem;

  @NonNull
  public final TextView tvLevelType;

  @NonNull
  public final TextView tvNewContent;

  @NonNull
  public final TextView tvSponsorType;

  /**
   * Only bind calls this, and only after every child has been found.
   */
  private ItemOfAllSponsorSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivNewsIcon, @NonNull ConstraintLayout llNewsItem,
      @NonNull TextView tvLevelType, @NonNull TextView tvNewContent,
      @NonNull TextView tvSponsorType) {
    this.rootView = rootView;
    this.ivNewsIcon = ivNewsIcon;
    this.llNewsItem = llNewsItem;
    this.tvLevelType = tvLevelType;
    this.tvNewContent = tvNewContent;
    this.tvSponsorType = tvSponsorType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfAllSponsorSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfAllSponsorSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attachToParent is true, because a true flag would make inflate
    // return the parent and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.item_of_all_sponsor_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfAllSponsorSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The icon is checked before the root cast below. On a layout that lacks iv_news_icon and
      // also has a root that is not a ConstraintLayout, the missing-view error is the one
      // reported.
      id = R.id.iv_news_icon;
      ShapeableImageView ivNewsIcon = rootView.findViewById(id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout. Because this cast sits
      // between the lookups, it runs only after the icon was found.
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

      id = R.id.tv_sponsor_type;
      TextView tvSponsorType = rootView.findViewById(id);
      if (tvSponsorType == null) {
        break missingId;
      }

      return new ItemOfAllSponsorSubBinding((ConstraintLayout) rootView, ivNewsIcon, llNewsItem,
          tvLevelType, tvNewContent, tvSponsorType);
    }
    // Resolves the name of whichever id was set last before the break, which is the first required
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
