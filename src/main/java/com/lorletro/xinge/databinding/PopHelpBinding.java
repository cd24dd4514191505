/*
 * Wraps the pop_help layout, whose RelativeLayout root is the only view it exposes. Inflation goes
 * through bind, which does no id lookup and so cannot report a missing view.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class PopHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRootView;

  private PopHelpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRootView) {
    this.rootView = rootView;
    this.rlRootView = rlRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is attached below when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHelpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: rlRootView is the root itself, so it and getRoot() return the same
    // object. A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout rlRootView = (RelativeLayout) rootView;

    return new PopHelpBinding((RelativeLayout) rootView, rlRootView);
  }
}
