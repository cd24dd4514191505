/*
 * Binds the item_group layout. The inflate overloads create the tree, and bind looks up its two
 * text children by id in order and returns them with the RelativeLayout root, or throws naming the
 * first id not found.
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

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvShouruzhichu;

  @NonNull
  public final TextView tvYuefen;

  private ItemGroupBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvShouruzhichu,
      @NonNull TextView tvYuefen) {
    this.rootView = rootView;
    this.tvShouruzhichu = tvShouruzhichu;
    this.tvYuefen = tvYuefen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_shouruzhichu;
      TextView tvShouruzhichu = (TextView) rootView.findViewById(id);
      if (tvShouruzhichu == null) {
        break missingId;
      }

      id = R.id.tv_yuefen;
      TextView tvYuefen = (TextView) rootView.findViewById(id);
      if (tvYuefen == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a view of any other type passed to
      // bind fails here with ClassCastException.
      return new ItemGroupBinding((RelativeLayout) rootView, tvShouruzhichu, tvYuefen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
