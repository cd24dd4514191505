/*
 * Binds list_item_id_card, whose root is a CardView, exposing two TextViews and two ImageViews.
 * inflate builds the view tree and hands it to bind, which looks up the four children in a fixed
 * order and either constructs the binding or throws naming the first id it could not find.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ListItemIdCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView plusImg;

  private ListItemIdCardBinding(@NonNull CardView rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemIcon, @NonNull TextView itemTitle, @NonNull ImageView plusImg) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.plusImg = plusImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; addView below does the
    // attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.list_item_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIdCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if item_icon and plus_img are both absent, id still holds
      // item_icon when the block is left, so only that name is reported.
      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.plus_img;
      ImageView plusImg = rootView.findViewById(id);
      if (plusImg == null) {
        break missingId;
      }

      return new ListItemIdCardBinding((CardView) rootView, itemDesc, itemIcon, itemTitle, plusImg);
    }
    // getResourceName gives the full package:type/name form of the id that failed, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
