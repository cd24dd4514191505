/*
 * Keeps the item_of_club_sub layout's icon and three text views as fields beside its
 * ConstraintLayout root. The inflate overloads create that layout and pass it into bind, and bind
 * is also the entry point for views inflated elsewhere. bind either returns a holder whose fields
 * are all non-null or throws naming the missing id. It checks the same ids as
 * ItemOfAllSponsorSubBinding; only the layout resource differs.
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

public final class ItemOfClubSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivNewsIcon;

  /**
   * Alias of the root view; it is never looked up as a child.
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
   * Private, so callers get instances only from bind or inflate.
   */
  private ItemOfClubSubBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOfClubSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfClubSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the return value as the layout root,
    // because attaching during inflate would hand the parent to bind.
    View root = inflater.inflate(R.layout.item_of_club_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfClubSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Looked up before the root cast, so its absence is reported even if the root type is also
      // wrong.
      id = R.id.iv_news_icon;
      ShapeableImageView ivNewsIcon = rootView.findViewById(id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown here.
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

      return new ItemOfClubSubBinding((ConstraintLayout) rootView, ivNewsIcon, llNewsItem,
          tvLevelType, tvNewContent, tvSponsorType);
    }
    // The message comes from the id recorded just before the failed lookup. For example, with
    // tv_level_type present and tv_new_content absent, it names tv_new_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
