/*
 * Wraps an inflated special_tab_round layout rooted at a FrameLayout, and holds its icon image,
 * messages badge of type RoundMessageView and title text alongside the root. Both inflate methods
 * hand the inflated view to bind; bind also accepts a view inflated elsewhere. flAll is taken from
 * the root itself, while the other three children must each be found by ID, or bind throws naming
 * the first one missing. All fields are final and set once in the private constructor.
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
 * res/layout/special_tab_round.xml
 */
public final class SpecialTabRoundBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Refers to the root view, so it and getRoot return the same FrameLayout.
   */
  public final FrameLayout flAll;

  public final ImageView icon;

  public final RoundMessageView messages;

  public final TextView title;

  private SpecialTabRoundBinding(FrameLayout rootView, FrameLayout flAll, ImageView icon,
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
  public static SpecialTabRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTabRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater, so the returned view is the layout root even when
    // a parent is given.
    View view = inflater.inflate(R.layout.special_tab_round, parent, false);
    // When attaching, the parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SpecialTabRoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no null check: it is the root that was passed in, cast to FrameLayout.
      FrameLayout flAll = (FrameLayout) rootView;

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

      // Checked last; if icon or messages is missing, bind stops before reaching this lookup.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SpecialTabRoundBinding((FrameLayout) rootView, flAll, icon, messages, title);
    }
    // For example, with messages absent, id equals R.id.messages here and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
