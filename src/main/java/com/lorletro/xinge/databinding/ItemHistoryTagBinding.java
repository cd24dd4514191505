/*
 * Binds the item_history_tag layout, whose root is a single TextView exposed both as the root and
 * as tvContent; there are no children to look up.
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

public final class ItemHistoryTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemHistoryTagBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTagBinding bind(@NonNull View rootView) {
    // With no child lookup, a null argument would pass the casts below unnoticed, since casting
    // null succeeds in Java. This explicit check is what rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is the root itself; a root of any type other than TextView fails here with
    // ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new ItemHistoryTagBinding((TextView) rootView, tvContent);
  }
}
