/*
 * Binds a ConstraintLayout row holding a Button, a ShapeableImageView and a TextView into one
 * holder with typed public fields. inflate creates the layout and passes its root to bind. bind
 * resolves btn_focus, iv_news_icon and tv_new_content in that order. It either returns the holder
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemNewspostsLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFocus;

  @NonNull
  public final ShapeableImageView ivNewsIcon;

  @NonNull
  public final TextView tvNewContent;

  private ItemNewspostsLikeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFocus,
      @NonNull ShapeableImageView ivNewsIcon, @NonNull TextView tvNewContent) {
    this.rootView = rootView;
    this.btnFocus = btnFocus;
    this.ivNewsIcon = ivNewsIcon;
    this.tvNewContent = tvNewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewspostsLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewspostsLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can supply layout params. The view is added by hand
    // below, so attachToParent true needs a non-null parent, and the root returned is the row, not
    // the parent.
    View root = inflater.inflate(R.layout.item_newsposts_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewspostsLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_focus;
      Button btnFocus = rootView.findViewById(id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.iv_news_icon;
      ShapeableImageView ivNewsIcon = rootView.findViewById(id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      id = R.id.tv_new_content;
      TextView tvNewContent = rootView.findViewById(id);
      if (tvNewContent == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. A root of another type raises
      // ClassCastException here, even though all three children were found.
      return new ItemNewspostsLikeBinding((ConstraintLayout) rootView, btnFocus, ivNewsIcon,
          tvNewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
