package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

/**
 * Binding for a layout whose root is itself the RecyclerView, so there are no child lookups.
 */
public final class ItemHomeSubjectBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvAd;

  private ItemHomeSubjectBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvAd) {
    this.rootView = rootView;
    this.rvAd = rvAd;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemHomeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null} and
   * {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static ItemHomeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link ItemHomeSubjectBinding}.
   *
   * @param rootView The view with which to bind the new {@link ItemHomeSubjectBinding}.
   * @return A new binding object.
   */
  @NonNull
  public static ItemHomeSubjectBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would be stored in both
    // fields without any error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvAd and the root are the same object. A root of any other type throws ClassCastException
    // here.
    RecyclerView rvAd = (RecyclerView) rootView;

    return new ItemHomeSubjectBinding((RecyclerView) rootView, rvAd);
  }
}
