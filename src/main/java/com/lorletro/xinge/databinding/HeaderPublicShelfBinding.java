/*
 * Binds the header_public_shelf layout, whose root view is itself the RecyclerView, so no child
 * lookup is needed. The binding's root and its rcyList field refer to the same object, and bind
 * only checks for null and casts.
 */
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
 * HeaderPublicShelf binding.
 */
public final class HeaderPublicShelfBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcyList;

  private HeaderPublicShelfBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcyList) {
    this.rootView = rootView;
    this.rcyList = rcyList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPublicShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPublicShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_public_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPublicShelfBinding bind(@NonNull View rootView) {
    // There is no ID to search in this binding, so a null root is the only case reported as a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rcyList is the root itself cast to RecyclerView. A root of any other type fails here with
    // ClassCastException.
    RecyclerView rcyList = (RecyclerView) rootView;

    return new HeaderPublicShelfBinding((RecyclerView) rootView, rcyList);
  }
}
