/*
 * Binds the item_main_text layout, a RelativeLayout root with three TextViews and no images, to
 * final public fields. Both inflate overloads build the tree and delegate to bind, which finds
 * each TextView by id and throws if any is absent.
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

public final class ItemMainTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAuther;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItemTitle;

  private ItemMainTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAuther,
      @NonNull TextView tvDate, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvAuther = tvAuther;
    this.tvDate = tvDate;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed when attachToParent is false; the inflated item then has no layout
   * params from a container.
   */
  @NonNull
  public static ItemMainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout assumes the root is a RelativeLayout; any other root type raises
   * ClassCastException after all three lookups succeed.
   */
  @NonNull
  public static ItemMainTextBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_auther;
      TextView tvAuther = rootView.findViewById(id);
      if (tvAuther == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // This view is looked up by tv_item_title, unlike the tv_title id used by the image and
      // video item bindings.
      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemMainTextBinding((RelativeLayout) rootView, tvAuther, tvDate, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
