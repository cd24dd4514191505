/*
 * Holds the three child views of the item_bless_goods layout under a ConstraintLayout root: the
 * TextViews ivMenuDes and ivMenuTitle and the ImageView ivMenuIc. The inflate overloads create the
 * view tree and route it to bind, which checks each child in turn and builds the holder only when
 * all are found.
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

public final class ItemBlessGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivMenuDes;

  @NonNull
  public final ImageView ivMenuIc;

  @NonNull
  public final TextView ivMenuTitle;

  private ItemBlessGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivMenuDes,
      @NonNull ImageView ivMenuIc, @NonNull TextView ivMenuTitle) {
    this.rootView = rootView;
    // ivMenuDes holds a TextView, as the bind lookup shows, although ivMenuIc beside it is an
    // ImageView.
    this.ivMenuDes = ivMenuDes;
    this.ivMenuIc = ivMenuIc;
    this.ivMenuTitle = ivMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlessGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlessGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater; a true flag with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.item_bless_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlessGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go des, ic, title; the first null breaks out, and id, set just before that lookup,
    // names the missing view.
    missingId: {
      id = R.id.iv_menu_des;
      TextView ivMenuDes = rootView.findViewById(id);
      if (ivMenuDes == null) {
        break missingId;
      }

      id = R.id.iv_menu_ic;
      ImageView ivMenuIc = rootView.findViewById(id);
      if (ivMenuIc == null) {
        break missingId;
      }

      id = R.id.iv_menu_title;
      TextView ivMenuTitle = rootView.findViewById(id);
      if (ivMenuTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemBlessGoodsBinding((ConstraintLayout) rootView, ivMenuDes, ivMenuIc,
          ivMenuTitle);
    }
    // Resolves the ID to its full resource name so the thrown message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
