/*
 * Wraps the inflated activity_club_data layout, whose root is a LinearLayout, in a ViewBinding
 * that holds only that root: inflate builds the view tree and bind wraps it.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivityClubDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityClubDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params without attaching;
    // attaching is done below only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_club_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root view is a LinearLayout.
    return new ActivityClubDataBinding((LinearLayout) rootView);
  }
}
