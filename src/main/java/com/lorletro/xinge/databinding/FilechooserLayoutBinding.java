/*
 * Gives typed, final references to a FrameLayout and a CustomX5WebView inside one layout with a
 * RelativeLayout root. inflate builds the tree and hands its root to bind, which returns a binding
 * only when both views are found and otherwise throws, naming the first missing ID.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.CustomX5WebView;

public final class FilechooserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameWebVideo;

  @NonNull
  public final CustomX5WebView webFilechooser;

  private FilechooserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameWebVideo, @NonNull CustomX5WebView webFilechooser) {
    this.rootView = rootView;
    this.frameWebVideo = frameWebVideo;
    this.webFilechooser = webFilechooser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilechooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilechooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach; a parent, if given, only lends layout
    // parameters, and root remains the inflated layout.
    View root = inflater.inflate(R.layout.filechooser_layout, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilechooserLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.frame_web_video;
      FrameLayout frameWebVideo = rootView.findViewById(id);
      if (frameWebVideo == null) {
        break missingId;
      }

      id = R.id.web_filechooser;
      // Cast to CustomX5WebView on assignment, so a view with this ID of another class throws
      // ClassCastException instead of taking the missing-ID path.
      CustomX5WebView webFilechooser = rootView.findViewById(id);
      if (webFilechooser == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must then be a RelativeLayout or the cast
      // throws.
      return new FilechooserLayoutBinding((RelativeLayout) rootView, frameWebVideo, webFilechooser);
    }
    // If frame_web_video is found but web_filechooser is not, id still holds web_filechooser, so
    // the message ends in id/web_filechooser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
