/*
 * Wraps an inflated room_status_top_header_item layout, rooted at a RelativeLayout, and holds its
 * one data_label TextView. Both inflate methods lead to bind, which finds data_label inside the
 * root. bind throws a NullPointerException that names the ID if data_label is missing.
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

/**
 * A view binding for a [android.view.View] in the following layout file:
 *
 * res/layout/room_status_top_header_item.xml
 */
public final class RoomStatusTopHeaderItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView dataLabel;

  private RoomStatusTopHeaderItemBinding(RelativeLayout rootView, TextView dataLabel) {
    this.rootView = rootView;
    this.dataLabel = dataLabel;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomStatusTopHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomStatusTopHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; whether the view is attached is decided by the check
    // below.
    View view = inflater.inflate(R.layout.room_status_top_header_item, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RoomStatusTopHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so it is the only ID that can appear in the exception below.
      id = R.id.data_label;
      TextView dataLabel = (TextView) rootView.findViewById(id);
      if (dataLabel == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a RelativeLayout as root.
      return new RoomStatusTopHeaderItemBinding((RelativeLayout) rootView, dataLabel);
    }
    // Reached only when data_label was not found; getResourceName turns the numeric ID into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
