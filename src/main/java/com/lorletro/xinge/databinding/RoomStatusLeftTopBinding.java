/*
 * Wraps an inflated room_status_left_top layout, whose root is a RelativeLayout, and holds its
 * booking_name text, pms_cell_container row and right_line view as typed final fields. Both
 * inflate methods end in bind, and a caller that already has the inflated view can call bind
 * directly. bind looks up each child once and stores it, so the fields keep the same views for the
 * life of the binding.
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

/**
 * A view binding for a [android.view.View] in the following layout file:
 *
 * res/layout/room_status_left_top.xml
 */
public final class RoomStatusLeftTopBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind; getRoot returns it so the caller can place the whole
   * layout.
   */
  private final RelativeLayout rootView;

  public final TextView bookingName;

  public final LinearLayout pmsCellContainer;

  public final View rightLine;

  private RoomStatusLeftTopBinding(RelativeLayout rootView, TextView bookingName,
      LinearLayout pmsCellContainer, View rightLine) {
    this.rootView = rootView;
    this.bookingName = bookingName;
    this.pmsCellContainer = pmsCellContainer;
    this.rightLine = rightLine;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomStatusLeftTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomStatusLeftTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching to the
    // parent is done by hand below.
    View view = inflater.inflate(R.layout.room_status_left_top, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RoomStatusLeftTopBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left early, id still
    // holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.booking_name;
      TextView bookingName = (TextView) rootView.findViewById(id);
      if (bookingName == null) {
        break missingId;
      }

      id = R.id.pms_cell_container;
      LinearLayout pmsCellContainer = (LinearLayout) rootView.findViewById(id);
      if (pmsCellContainer == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      return new RoomStatusLeftTopBinding((RelativeLayout) rootView, bookingName, pmsCellContainer,
          rightLine);
    }
    // Reached only through a break; the first missing ID, checked in the order booking_name,
    // pms_cell_container, right_line, is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
