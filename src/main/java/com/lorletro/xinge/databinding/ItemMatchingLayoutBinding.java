/*
 * Keeps typed references to the views of the item_matching_layout layout. The inflate overloads
 * create the tree and defer to bind, which checks each required id in turn and throws on the first
 * one missing.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemMatchingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llAll;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvMatchingMaster;

  private ItemMatchingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llAll, @NonNull TextView tvMatching,
      @NonNull TextView tvMatchingMaster) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvMatching = tvMatching;
    this.tvMatchingMaster = tvMatchingMaster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout params. addView below runs only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_matching_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException before
      // any child lookup runs.
      RelativeLayout llAll = (RelativeLayout) rootView;

      id = R.id.tv_matching;
      TextView tvMatching = rootView.findViewById(id);
      if (tvMatching == null) {
        break missingId;
      }

      id = R.id.tv_matching_master;
      TextView tvMatchingMaster = rootView.findViewById(id);
      if (tvMatchingMaster == null) {
        break missingId;
      }

      return new ItemMatchingLayoutBinding((RelativeLayout) rootView, llAll, tvMatching,
          tvMatchingMaster);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
