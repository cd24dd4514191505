/*
 * Wraps the item_live_list layout: a ConstraintLayout root holding one required
 * ShapeableImageView, ivLiveBg. The inflate overloads create the view tree and hand it to bind,
 * which finds the image by id and is the only caller of the private constructor.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLiveBg;

  private ItemLiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivLiveBg) {
    this.rootView = rootView;
    this.ivLiveBg = ivLiveBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind expects; attaching happens afterwards only if asked.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, the labelled block has one exit: if iv_live_bg is absent, id
   * still holds R.id.iv_live_bg and the thrown message names that resource.
   */
  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_live_bg;
      ShapeableImageView ivLiveBg = rootView.findViewById(id);
      if (ivLiveBg == null) {
        break missingId;
      }

      return new ItemLiveListBinding((ConstraintLayout) rootView, ivLiveBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
