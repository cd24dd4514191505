/*
 * Wraps the item_search_history_tag layout, whose root is a single TextView with no child views to
 * look up, so bind only checks for null and casts.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemSearchHistoryTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Called only from bind, after the null check and the TextView cast have passed.
   */
  private ItemSearchHistoryTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryTagBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, so a null root fails with a message naming the parameter instead
    // of an unlabeled error from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView; any other view class throws ClassCastException.
    return new ItemSearchHistoryTagBinding((TextView) rootView);
  }
}
