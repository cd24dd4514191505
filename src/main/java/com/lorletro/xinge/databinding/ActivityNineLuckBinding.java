/*
 * Binds the activity_nine_luck layout, a ConstraintLayout root with one LotteryView under id nl,
 * into an object holding both. inflate creates the hierarchy and forwards its root to bind, which
 * confirms nl exists before building the object.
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
import com.lorletro.xinge.ui.view.LotteryView;

public final class ActivityNineLuckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be the app's LotteryView or a subclass; another class under id nl makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final LotteryView nl;

  private ActivityNineLuckBinding(@NonNull ConstraintLayout rootView, @NonNull LotteryView nl) {
    this.rootView = rootView;
    this.nl = nl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNineLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNineLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a non-null parent supply layout parameters without attaching.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_nine_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNineLuckBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      LotteryView nl = rootView.findViewById(R.id.nl);
      if (nl == null) {
        id = R.id.nl;
        break missingId;
      }

      return new ActivityNineLuckBinding((ConstraintLayout) rootView, nl);
    }
    // id holds R.id.nl here, the only view that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
