/*
 * Binds the activity_all_order layout, a LinearLayout root, to a PageNavigationView field and a
 * ViewPager field. inflate passes the inflated root to bind. bind looks up main_bottom and then
 * viewPager, and returns a binding holding both, or throws a NullPointerException with the
 * resource name of whichever id it failed to find first.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorletro.xinge.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityAllOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageNavigationView mainBottom;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAllOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PageNavigationView mainBottom, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mainBottom = mainBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_all_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_bottom;
      PageNavigationView mainBottom = (PageNavigationView) rootView.findViewById(id);
      if (mainBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with both views found. Casting the root to LinearLayout means a root of
      // another class fails here with ClassCastException.
      return new ActivityAllOrderBinding((LinearLayout) rootView, mainBottom, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
