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

/**
 * Holds typed references to the views of the item_home_news layout. Instances come only from bind,
 * which checks every child, so each public field is non-null once an instance exists.
 */
public final class ItemHomeNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsIcon;

  @NonNull
  public final ConstraintLayout llNewsItem;

  @NonNull
  public final TextView tvNewContent;

  @NonNull
  public final TextView tvNewsClubName;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsPv;

  /**
   * Private so that callers cannot skip the child checks done in bind.
   */
  private ItemHomeNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNewsIcon,
      @NonNull ConstraintLayout llNewsItem, @NonNull TextView tvNewContent,
      @NonNull TextView tvNewsClubName, @NonNull TextView tvNewsDate, @NonNull TextView tvNewsPv) {
    this.rootView = rootView;
    this.ivNewsIcon = ivNewsIcon;
    this.llNewsItem = llNewsItem;
    this.tvNewContent = tvNewContent;
    this.tvNewsClubName = tvNewsClubName;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsPv = tvNewsPv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null} and
   * {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent without attaching it. The return value is then always the layout root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.item_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link ItemHomeNewsBinding}.
   *
   * @param rootView The view with which to bind the new {@link ItemHomeNewsBinding}.
   * @return A new binding object.
   */
  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Views are looked up in field order and the first missing one is reported. id is set before
    // each lookup so the exception names exactly that view.
    missingId: {
      id = R.id.iv_news_icon;
      ImageView ivNewsIcon = rootView.findViewById(id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      // llNewsItem is the root itself, not a child, so both fields refer to the same object. A
      // root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view message.
      ConstraintLayout llNewsItem = (ConstraintLayout) rootView;

      id = R.id.tv_new_content;
      TextView tvNewContent = rootView.findViewById(id);
      if (tvNewContent == null) {
        break missingId;
      }

      id = R.id.tv_news_club_name;
      TextView tvNewsClubName = rootView.findViewById(id);
      if (tvNewsClubName == null) {
        break missingId;
      }

      id = R.id.tv_news_date;
      TextView tvNewsDate = rootView.findViewById(id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tv_news_pv;
      TextView tvNewsPv = rootView.findViewById(id);
      if (tvNewsPv == null) {
        break missingId;
      }

      return new ItemHomeNewsBinding((ConstraintLayout) rootView, ivNewsIcon, llNewsItem,
          tvNewContent, tvNewsClubName, tvNewsDate, tvNewsPv);
    }
    // Turns the numeric id into its package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
