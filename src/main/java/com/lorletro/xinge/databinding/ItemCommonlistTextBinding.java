/*
 * Binds the item_commonlist_text layout: its LinearLayout root, exposed as both rootView and
 * llAll, and one TextView. Callers can inflate through either overload or call bind on an existing
 * view. Both paths end in bind, which throws if the text view is absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemCommonlistTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llAll is the root view itself, so anything set on it applies to the whole item.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvText;

  private ItemCommonlistTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonlistTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonlistTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the item root. The manual addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commonlist_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonlistTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a wrong root type throws ClassCastException before tv_text
      // is looked up.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemCommonlistTextBinding((LinearLayout) rootView, llAll, tvText);
    }
    // With a single lookup, id here can only be R.id.tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
