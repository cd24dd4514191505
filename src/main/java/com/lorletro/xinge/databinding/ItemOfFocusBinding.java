/*
 * Exposes the item_of_focus layout's icon, distance, content and signature views as fields, plus
 * its ConstraintLayout root as llNewsItem. Layouts enter through inflate or directly through bind.
 * bind verifies the four required children in order and throws on the first missing one, so no
 * constructed instance holds a null view.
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

public final class ItemOfFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivNewsIcon;

  /**
   * The root itself, cast in bind; it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llNewsItem;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNewContent;

  @NonNull
  public final TextView tvSignature;

  /**
   * Reached only from bind, after all lookups have succeeded.
   */
  private ItemOfFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivNewsIcon, @NonNull ConstraintLayout llNewsItem,
      @NonNull TextView tvDistance, @NonNull TextView tvNewContent, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.ivNewsIcon = ivNewsIcon;
    this.llNewsItem = llNewsItem;
    this.tvDistance = tvDistance;
    this.tvNewContent = tvNewContent;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so that inflate returns the layout root for bind. Attaching follows
    // only when asked, and then it needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_of_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfFocusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order: iv_news_icon, then the root cast, then tv_distance,
    // tv_new_content and tv_signature. The first failure stops the rest.
    missingId: {
      id = R.id.iv_news_icon;
      ShapeableImageView ivNewsIcon = rootView.findViewById(id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      ConstraintLayout llNewsItem = (ConstraintLayout) rootView;

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_new_content;
      TextView tvNewContent = rootView.findViewById(id);
      if (tvNewContent == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      return new ItemOfFocusBinding((ConstraintLayout) rootView, ivNewsIcon, llNewsItem, tvDistance,
          tvNewContent, tvSignature);
    }
    // id was set to the failing view's id before its lookup, so the message names exactly that
    // view; for example, tv_signature when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
