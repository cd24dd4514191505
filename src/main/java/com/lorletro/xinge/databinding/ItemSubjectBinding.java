/*
 * Wraps the item_subject layout, whose root is a ConstraintLayout, in typed references to that
 * root, an ImageView and a TextView. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each child by id, checks it for null and builds the single instance through
 * the private constructor. An absent child ends in a NullPointerException that names its id.
 */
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

public final class ItemSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSubjectItem;

  @NonNull
  public final ImageView ivHomeAd;

  @NonNull
  public final TextView ivHomeAdType;

  private ItemSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubjectItem, @NonNull ImageView ivHomeAd,
      @NonNull TextView ivHomeAdType) {
    this.rootView = rootView;
    this.clSubjectItem = clSubjectItem;
    this.ivHomeAd = ivHomeAd;
    this.ivHomeAdType = ivHomeAdType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply LayoutParams without adding
    // the view yet. Attaching happens on the next lines, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself becomes clSubjectItem, so clSubjectItem and getRoot return one object.
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout clSubjectItem = (ConstraintLayout) rootView;

      id = R.id.iv_home_ad;
      ImageView ivHomeAd = rootView.findViewById(id);
      if (ivHomeAd == null) {
        break missingId;
      }

      id = R.id.iv_home_ad_type;
      TextView ivHomeAdType = rootView.findViewById(id);
      if (ivHomeAdType == null) {
        break missingId;
      }

      return new ItemSubjectBinding((ConstraintLayout) rootView, clSubjectItem, ivHomeAd,
          ivHomeAdType);
    }
    // getResourceName turns the int id into a readable name ending in id/iv_home_ad or
    // id/iv_home_ad_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
