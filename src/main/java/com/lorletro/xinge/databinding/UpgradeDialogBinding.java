/*
 * Wraps an inflated upgrade_dialog layout rooted at a LinearLayout and holds no child views, only
 * the root. Both inflate methods pass the inflated view to bind, which performs no ID lookups and
 * so cannot fail on a missing child.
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

/**
 * A view binding for a [android.view.View] in the following layout file:
 *
 * res/layout/upgrade_dialog.xml
 */
public final class UpgradeDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  private UpgradeDialogBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when requested.
    View view = inflater.inflate(R.layout.upgrade_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    // The only check here, because the layout has no required children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any non-null view is accepted as long as it is a LinearLayout; any other type makes the cast
    // throw.
    return new UpgradeDialogBinding((LinearLayout) rootView);
  }
}
