/*
 * Gives typed access to the two children of the item_goodnews_pic layout, a shaped image and a
 * RadioButton, plus its RelativeLayout root. Each inflate overload inflates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind returns a holder only if both IDs are
 * found and otherwise throws, naming the missing one.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemGoodnewsPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final RadioButton rbCheck;

  private ItemGoodnewsPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgHead, @NonNull RadioButton rbCheck) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.rbCheck = rbCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodnewsPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved into layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodnewsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root is returned for bind to search; attaching
    // happens just below.
    View root = inflater.inflate(R.layout.item_goodnews_pic, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodnewsPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // img_head is checked first. If it is missing, rb_check is never looked up.
      id = R.id.img_head;
      ShapeableImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rb_check;
      RadioButton rbCheck = rootView.findViewById(id);
      if (rbCheck == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed and throws ClassCastException
      // for another root type.
      return new ItemGoodnewsPicBinding((RelativeLayout) rootView, imgHead, rbCheck);
    }
    // Reached only through a break. id names whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
