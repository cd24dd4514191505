/*
 * Binds a RelativeLayout row that has only a TextView and an included block with id rl_bottom; the
 * included block is wrapped as an ItemNewspostsCommon2Binding. inflate creates the row and hands
 * it to bind. bind checks rl_bottom, then tv_item_title, and either returns the holder or throws a
 * NullPointerException with the first missing id's resource name.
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

public final class ItemNewspostsTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemNewspostsCommon2Binding rlBottom;

  @NonNull
  public final TextView tvItemTitle;

  private ItemNewspostsTextBinding(@NonNull RelativeLayout rootView,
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
  public static ItemNewspostsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewspostsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The manual addView below attaches the row, so
    // attachToParent true needs a non-null parent, and the row is returned rather than the parent.
    View root = inflater.inflate(R.layout.item_newsposts_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewspostsTextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_bottom;
      View rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }
      // Created before tv_item_title is checked. A row missing only that TextView therefore still
      // builds this nested binding before the exception.
      ItemNewspostsCommon2Binding binding_rlBottom = ItemNewspostsCommon2Binding.bind(rlBottom);

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemNewspostsTextBinding((RelativeLayout) rootView, binding_rlBottom,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
