/*
 * Wraps an inflated special_tab layout whose root is a FrameLayout, and holds its icon image,
 * messages badge (a RoundMessageView from the pagerbottomtabstrip library) and title text. Both
 * inflate methods end in bind. bind takes flAll from the root itself and finds the other three
 * children by ID, throwing when any of them is missing. The fields are assigned once and stay
 * fixed.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

/**
 * A view binding for a [android.view.View] in the following layout file:
 *
 * res/layout/special_tab.xml
 */
public final class SpecialTabBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, since bind takes it from the root rather than by lookup.
   */
  public final FrameLayout flAll;

  public final ImageView icon;

  public final RoundMessageView messages;

  public final TextView title;

  private SpecialTabBinding(FrameLayout rootView, FrameLayout flAll, ImageView icon,
      RoundMessageView messages, TextView title) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.icon = icon;
    this.messages = messages;
    this.title = title;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params while the view is still
    // left unattached.
    View view = inflater.inflate(R.layout.special_tab, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SpecialTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself carries this field, so no lookup is needed and no missing-ID check applies
      // to it.
      FrameLayout flAll = (FrameLayout) rootView;

      // id is updated before each lookup so a failed lookup leaves it holding the missing ID.
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messages;
      RoundMessageView messages = (RoundMessageView) rootView.findViewById(id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SpecialTabBinding((FrameLayout) rootView, flAll, icon, messages, title);
    }
    // Only icon, messages or title can be reported here, whichever is found missing first in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
