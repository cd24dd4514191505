/*
 * Binds the image_text_tab layout: a FrameLayout root, also exposed as flAll, holding an
 * ImageView, a TextView and a RoundMessageView from the pagerbottomtabstrip library. bind takes
 * flAll from the root itself and looks up the other three children by ID. It throws with the name
 * of the first missing one.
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
 * ImageTextTab binding.
 */
public final class ImageTextTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView. bind casts the root instead of searching for an ID.
   */
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundMessageView messages;

  @NonNull
  public final TextView title;

  private ImageTextTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAll,
      @NonNull ImageView icon, @NonNull RoundMessageView messages, @NonNull TextView title) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.icon = icon;
    this.messages = messages;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done by addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_text_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any ID lookup. A root that is not a FrameLayout throws
      // ClassCastException before icon is searched.
      FrameLayout flAll = (FrameLayout) rootView;

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messages;
      // The typed lookup casts to RoundMessageView. A different view class under this ID throws
      // ClassCastException rather than breaking out.
      RoundMessageView messages = rootView.findViewById(id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ImageTextTabBinding((FrameLayout) rootView, flAll, icon, messages, title);
    }
    // id names whichever of icon, messages or title was searched last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
