/*
 * Wraps an inflated view_rolling_message layout rooted at a LinearLayout, and holds its iv_laba
 * image and tv_content text as final fields. Both inflate methods pass the inflated view to bind.
 * bind finds iv_laba first and then tv_content, and throws a NullPointerException that names the
 * first one missing. The fields never change after the private constructor sets them.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

/**
 * A view binding for a [android.view.View] in the following layout file:
 *
 * res/layout/view_rolling_message.xml
 */
public final class ViewRollingMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivLaba;

  public final TextView tvContent;

  private ViewRollingMessageBinding(LinearLayout rootView, ImageView ivLaba, TextView tvContent) {
    this.rootView = rootView;
    this.ivLaba = ivLaba;
    this.tvContent = tvContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRollingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRollingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the returned view is the layout root, not the
    // parent.
    View view = inflater.inflate(R.layout.view_rolling_message, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewRollingMessageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so a failed lookup can be reported by name below.
    int id;
    missingId: {
      id = R.id.iv_laba;
      ImageView ivLaba = (ImageView) rootView.findViewById(id);
      if (ivLaba == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewRollingMessageBinding((LinearLayout) rootView, ivLaba, tvContent);
    }
    // Reached only by break; if iv_laba is missing, tv_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
