/*
 * Binds the RelativeLayout row inflated from item_newsposts_text_noavater, which holds one
 * TextView and an included rl_bottom block wrapped as an ItemNewspostsCommon2Binding. Its fields,
 * ids and check order match ItemNewspostsTextBinding; only the layout resource differs. inflate
 * builds the row and calls bind. bind returns the holder, or throws a NullPointerException naming
 * whichever of rl_bottom and tv_item_title is missing first.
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

public final class ItemNewspostsTextNoavaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemNewspostsCommon2Binding rlBottom;

  @NonNull
  public final TextView tvItemTitle;

  private ItemNewspostsTextNoavaterBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemNewspostsCommon2Binding rlBottom, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewspostsTextNoavaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewspostsTextNoavaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The view is added by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_newsposts_text_noavater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewspostsTextNoavaterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_bottom;
      View rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }
      ItemNewspostsCommon2Binding binding_rlBottom = ItemNewspostsCommon2Binding.bind(rlBottom);

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. Otherwise the cast throws ClassCastException,
      // after both children were already found.
      return new ItemNewspostsTextNoavaterBinding((RelativeLayout) rootView, binding_rlBottom,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
