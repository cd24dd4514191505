/*
 * Binds the room_status_left_header_item layout: a RelativeLayout root holding a LinearLayout
 * container and a room-number label, with the root also exposed again as the field root. inflate
 * creates the tree and passes it to bind. bind looks up the two children in order, then casts the
 * root, and builds the binding only if both children exist.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class RoomStatusLeftHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout leftItemContainer;

  @NonNull
  public final TextView roomNumberLabel;

  @NonNull
  public final RelativeLayout root;

  /**
   * When bind builds the binding, rootView and root are the same object: getRoot returns the first
   * and the field root holds the second.
   */
  private RoomStatusLeftHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout leftItemContainer, @NonNull TextView roomNumberLabel,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.leftItemContainer = leftItemContainer;
    this.roomNumberLabel = roomNumberLabel;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomStatusLeftHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomStatusLeftHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflated root is returned rather than parent; the local variable
    // named root here is unrelated to the field root.
    View root = inflater.inflate(R.layout.room_status_left_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomStatusLeftHeaderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.left_item_container;
      LinearLayout leftItemContainer = (LinearLayout) rootView.findViewById(id);
      if (leftItemContainer == null) {
        break missingId;
      }

      id = R.id.room_number_label;
      TextView roomNumberLabel = (TextView) rootView.findViewById(id);
      if (roomNumberLabel == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root
      // type; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      return new RoomStatusLeftHeaderItemBinding((RelativeLayout) rootView, leftItemContainer,
          roomNumberLabel, root);
    }
    // With left_item_container present and room_number_label missing, id ends at
    // R.id.room_number_label, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
