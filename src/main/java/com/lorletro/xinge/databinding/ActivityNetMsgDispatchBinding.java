/*
 * Gives typed access to the activity_net_msg_dispatch layout, whose ConstraintLayout root is the
 * only exposed view. inflate builds the hierarchy and bind just wraps the root, so there is no
 * lookup and no missing-view case.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivityNetMsgDispatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNetMsgDispatchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetMsgDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetMsgDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_net_msg_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetMsgDispatchBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only guard on the root; without it a null would pass
    // through the cast and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityNetMsgDispatchBinding((ConstraintLayout) rootView);
  }
}
