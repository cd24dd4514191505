/*
 * Gives typed access to the header_main_class_fragment layout: a ConstraintLayout root, four
 * LinearLayouts and one Banner. inflate creates the view tree and delegates to bind. bind resolves
 * each child by id in a fixed order and builds the binding only if all five are present. Otherwise
 * it throws an exception naming the first id it could not find.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.youth.banner.Banner;

public final class HeaderMainClassFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llayout1;

  @NonNull
  public final LinearLayout llayout2;

  @NonNull
  public final LinearLayout llayout3;

  @NonNull
  public final LinearLayout llayout4;

  @NonNull
  public final Banner viewHomeBanner;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private HeaderMainClassFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llayout1, @NonNull LinearLayout llayout2,
      @NonNull LinearLayout llayout3, @NonNull LinearLayout llayout4,
      @NonNull Banner viewHomeBanner) {
    this.rootView = rootView;
    this.llayout1 = llayout1;
    this.llayout2 = llayout2;
    this.llayout3 = llayout3;
    this.llayout4 = llayout4;
    this.viewHomeBanner = viewHomeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMainClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMainClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching is then done explicitly
    // below, and only on request.
    View root = inflater.inflate(R.layout.header_main_class_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMainClassFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path below reports the id of whichever lookup
    // failed.
    int id;
    missingId: {
      // The lookups run in this order, llayout1 through view_home_banner. When several views are
      // absent, only the first one in this order is reported.
      id = R.id.llayout1;
      LinearLayout llayout1 = rootView.findViewById(id);
      if (llayout1 == null) {
        break missingId;
      }

      id = R.id.llayout2;
      LinearLayout llayout2 = rootView.findViewById(id);
      if (llayout2 == null) {
        break missingId;
      }

      id = R.id.llayout3;
      LinearLayout llayout3 = rootView.findViewById(id);
      if (llayout3 == null) {
        break missingId;
      }

      id = R.id.llayout4;
      LinearLayout llayout4 = rootView.findViewById(id);
      if (llayout4 == null) {
        break missingId;
      }

      id = R.id.view_home_banner;
      Banner viewHomeBanner = rootView.findViewById(id);
      if (viewHomeBanner == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException instead of
      // the missing-view error.
      return new HeaderMainClassFragmentBinding((ConstraintLayout) rootView, llayout1, llayout2,
          llayout3, llayout4, viewHomeBanner);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message reads as a layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
