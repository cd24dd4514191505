/*
 * Binds the layout_add_id_card layout, a LinearLayout root holding two CardViews and two
 * ShapeableImageViews, into fields of one object. inflate creates the layout and delegates to
 * bind. bind looks up both cards and then both pictures, and fails with the id of the first one it
 * cannot find.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class LayoutAddIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each card and picture field is found by its own id across the whole tree, so bind does not
   * check whether the pictures are nested inside the cards.
   */
  @NonNull
  public final CardView cardviewBack;

  @NonNull
  public final CardView cardviewFront;

  @NonNull
  public final ShapeableImageView ivBackPic;

  @NonNull
  public final ShapeableImageView ivFrontPic;

  private LayoutAddIdCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardviewBack,
      @NonNull CardView cardviewFront, @NonNull ShapeableImageView ivBackPic,
      @NonNull ShapeableImageView ivFrontPic) {
    this.rootView = rootView;
    this.cardviewBack = cardviewBack;
    this.cardviewFront = cardviewFront;
    this.ivBackPic = ivBackPic;
    this.ivFrontPic = ivFrontPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when it is non-null, while attaching waits for the
    // explicit addView, so the same path serves both attach modes.
    View root = inflater.inflate(R.layout.layout_add_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddIdCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If cardview_front is absent, the block is left after the first lookup succeeds, id holds
    // R.id.cardview_front, and the throw below reports that name.
    missingId: {
      id = R.id.cardview_back;
      CardView cardviewBack = (CardView) rootView.findViewById(id);
      if (cardviewBack == null) {
        break missingId;
      }

      id = R.id.cardview_front;
      CardView cardviewFront = (CardView) rootView.findViewById(id);
      if (cardviewFront == null) {
        break missingId;
      }

      id = R.id.iv_back_pic;
      ShapeableImageView ivBackPic = (ShapeableImageView) rootView.findViewById(id);
      if (ivBackPic == null) {
        break missingId;
      }

      id = R.id.iv_front_pic;
      ShapeableImageView ivFrontPic = (ShapeableImageView) rootView.findViewById(id);
      if (ivFrontPic == null) {
        break missingId;
      }

      return new LayoutAddIdCardBinding((LinearLayout) rootView, cardviewBack, cardviewFront,
          ivBackPic, ivFrontPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
