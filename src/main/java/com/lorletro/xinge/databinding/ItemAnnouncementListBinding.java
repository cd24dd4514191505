/*
 * Binds the item_announcement_list layout: a ConstraintLayout root, exposed both by getRoot and as
 * llNewsItem, with a shapeable image and two text views. The inflate overloads create the layout
 * and pass its root to bind. bind resolves the three children by id in a set order and throws for
 * the first missing one, so an instance exists only when all three were found.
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

public final class ItemAnnouncementListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivNewsIcon;

  @NonNull
  public final ConstraintLayout llNewsItem;

  @NonNull
  public final TextView tvNewContent;

  @NonNull
  public final TextView tvNewsDate;

  private ItemAnnouncementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivNewsIcon, @NonNull ConstraintLayout llNewsItem,
      @NonNull TextView tvNewContent, @NonNull TextView tvNewsDate) {
    this.rootView = rootView;
    this.ivNewsIcon = ivNewsIcon;
    this.llNewsItem = llNewsItem;
    this.tvNewContent = tvNewContent;
    this.tvNewsDate = tvNewsDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root, not the parent, because attachToRoot is false; the parent, if
    // given, only supplies layout params. A requested attach happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_announcement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Looked up before the text views, so a layout missing both the icon and tv_news_date
      // reports iv_news_icon.
      id = R.id.iv_news_icon;
      ShapeableImageView ivNewsIcon = rootView.findViewById(id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      // The root is llNewsItem, so this is a cast with no id and cannot break out; a root of
      // another type throws ClassCastException.
      ConstraintLayout llNewsItem = (ConstraintLayout) rootView;

      id = R.id.tv_new_content;
      TextView tvNewContent = rootView.findViewById(id);
      if (tvNewContent == null) {
        break missingId;
      }

      id = R.id.tv_news_date;
      TextView tvNewsDate = rootView.findViewById(id);
      if (tvNewsDate == null) {
        break missingId;
      }

      return new ItemAnnouncementListBinding((ConstraintLayout) rootView, ivNewsIcon, llNewsItem,
          tvNewContent, tvNewsDate);
    }
    // The message carries the full resource name of whichever of the three ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
