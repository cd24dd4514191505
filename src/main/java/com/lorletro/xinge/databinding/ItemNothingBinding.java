/*
 * Binds a layout whose root is a ConstraintLayout and looks up no children. bind reuses the root
 * itself as llGameLayout, so both fields refer to the same view.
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

public final class ItemNothingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout llGameLayout;

  private ItemNothingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llGameLayout) {
    this.rootView = rootView;
    this.llGameLayout = llGameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNothingBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and be stored, since casting null
    // never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout. No id lookup is made, so no
    // missing-view error can occur here.
    ConstraintLayout llGameLayout = (ConstraintLayout) rootView;

    return new ItemNothingBinding((ConstraintLayout) rootView, llGameLayout);
  }
}
