/*
 * Binds the activity_photo_browser layout, whose FrameLayout root holds an index text view, a
 * background view and a FixBugsViewPager. inflate creates the tree and hands it to bind, which
 * finds the three children by ID and fails with the resource name of the first one that is
 * missing.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.widget.FixBugsViewPager;
import com.lorletro.xinge.R;

public final class ActivityPhotoBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final FixBugsViewPager viewPager;

  private ActivityPhotoBrowserBinding(@NonNull FrameLayout rootView, @NonNull TextView tvIndex,
      @NonNull View viewBackground, @NonNull FixBugsViewPager viewPager) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.viewBackground = viewBackground;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand instead, so bind
    // always receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_photo_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The lookup is typed as FixBugsViewPager, so a view of another class under view_pager fails
      // with ClassCastException instead of the missing-ID error.
      FixBugsViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast matches the declared root type; getRoot returns this same object.
      return new ActivityPhotoBrowserBinding((FrameLayout) rootView, tvIndex, viewBackground,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
