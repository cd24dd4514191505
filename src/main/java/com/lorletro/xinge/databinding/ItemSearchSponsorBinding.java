/*
 * Binds the item_search_sponsor layout, whose CardView root doubles as llNewsItem, with an image,
 * a LabelTextView and a content TextView inside. The inflate overloads produce the tree, and bind
 * resolves the three children by ID in order. It stops at the first absent one with an exception
 * naming it.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lid.lib.LabelTextView;
import com.lorletro.xinge.R;

public final class ItemSearchSponsorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivNewsIcon;

  @NonNull
  public final LabelTextView labelView;

  /**
   * Same object as the root, so this field and getRoot return one CardView.
   */
  @NonNull
  public final CardView llNewsItem;

  @NonNull
  public final TextView tvNewContent;

  private ItemSearchSponsorBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivNewsIcon, @NonNull LabelTextView labelView,
      @NonNull CardView llNewsItem, @NonNull TextView tvNewContent) {
    this.rootView = rootView;
    this.ivNewsIcon = ivNewsIcon;
    this.labelView = labelView;
    this.llNewsItem = llNewsItem;
    this.tvNewContent = tvNewContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSponsorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_news_icon;
      ShapeableImageView ivNewsIcon = rootView.findViewById(id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      // The element with ID label_view must be a LabelTextView. findViewById takes that type from
      // the assignment, and a different class throws ClassCastException.
      id = R.id.label_view;
      LabelTextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      // Placed between lookups, this cast leaves id at R.id.label_view. When the root is not a
      // CardView it fails with ClassCastException, not through the missing-ID path.
      CardView llNewsItem = (CardView) rootView;

      id = R.id.tv_new_content;
      TextView tvNewContent = rootView.findViewById(id);
      if (tvNewContent == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts see the same object, so
      // they succeed or fail together.
      return new ItemSearchSponsorBinding((CardView) rootView, ivNewsIcon, labelView, llNewsItem,
          tvNewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
