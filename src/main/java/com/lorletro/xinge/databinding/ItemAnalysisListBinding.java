/*
 * Binds the item_analysis_list layout: a ConstraintLayout root, reachable both by getRoot and as
 * llNewsItem, holding a shapeable image and two text views. Inflation goes through bind, which
 * checks the three child ids in order and reports the first absent one by resource name. A
 * successful bind yields a fixed set of non-null references.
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

public final class ItemAnalysisListBinding implements ViewBinding {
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

  private ItemAnalysisListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAnalysisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and the parent, if any, only
    // supplies layout params; a requested attach is done below and fails on a null parent.
    View root = inflater.inflate(R.layout.item_analysis_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Checked first, so if both the icon and a text view are absent, the message names
      // iv_news_icon.
      id = R.id.iv_news_icon;
      ShapeableImageView ivNewsIcon = rootView.findViewById(id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      // Taken from the root by cast between the lookups, so this step has no id and never breaks
      // out. A root that is not a ConstraintLayout throws ClassCastException here instead.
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

      return new ItemAnalysisListBinding((ConstraintLayout) rootView, ivNewsIcon, llNewsItem,
          tvNewContent, tvNewsDate);
    }
    // id holds whichever of iv_news_icon, tv_new_content or tv_news_date failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
