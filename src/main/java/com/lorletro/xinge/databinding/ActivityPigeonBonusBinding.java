/*
 * Wraps the activity_pigeon_bonus layout and keeps only its LinearLayout root, since no child view
 * is bound. inflate creates the tree and passes it to bind, which only null-checks and casts the
 * root.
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

public final class ActivityPigeonBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPigeonBonusBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPigeonBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPigeonBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pigeon_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPigeonBonusBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so this explicit check is the only guard;
    // a null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityPigeonBonusBinding((LinearLayout) rootView);
  }
}
