/*
 * Binds the item_other_tag layout, whose root is itself a TextView. That view is exposed both by
 * getRoot() and as tvTag, so the two refer to the same object. bind does no child lookups, so the
 * only ways it can fail are a null root or a root that is not a TextView.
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

public final class ItemOtherTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ItemOtherTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherTagBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException that names rootView before either cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the tag text view is the root; both casts below fail with
    // ClassCastException if the root is another view type.
    TextView tvTag = (TextView) rootView;

    return new ItemOtherTagBinding((TextView) rootView, tvTag);
  }
}
