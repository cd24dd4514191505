/*
 * Holds the views of the item_regulation_list layout: a ConstraintLayout root and two text views.
 * The root is exposed twice, as getRoot() and as llNewsItem, because bind assigns llNewsItem from
 * the root itself instead of looking it up. inflate builds the tree, attaches it when asked, and
 * then calls bind.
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

import com.lorletro.xinge.R;

public final class ItemRegulationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llNewsItem;

  @NonNull
  public final TextView tvNewContent;

  @NonNull
  public final TextView tvNewsDate;

  private ItemRegulationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llNewsItem, @NonNull TextView tvNewContent,
      @NonNull TextView tvNewsDate) {
    this.rootView = rootView;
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
  public static ItemRegulationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegulationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching is done manually
    // afterwards.
    View root = inflater.inflate(R.layout.item_regulation_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegulationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llNewsItem is the root itself, not a lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before either text view is searched for.
      ConstraintLayout llNewsItem = (ConstraintLayout) rootView;

      id = R.id.tv_new_content;
      TextView tvNewContent = (TextView) rootView.findViewById(id);
      if (tvNewContent == null) {
        break missingId;
      }

      id = R.id.tv_news_date;
      TextView tvNewsDate = (TextView) rootView.findViewById(id);
      if (tvNewsDate == null) {
        break missingId;
      }

      // rootView and llNewsItem refer to the same view object.
      return new ItemRegulationListBinding((ConstraintLayout) rootView, llNewsItem, tvNewContent,
          tvNewsDate);
    }
    // Only tv_new_content or tv_news_date can reach this path, because the root cast does not use
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
