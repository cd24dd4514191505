/*
 * Binds the activity_guide layout's start button, circle indicator and ExtendedViewPager to final
 * fields under a ConstraintLayout root; inflate produces the root and delegates to bind, which
 * finds the three views in order and builds the binding only if all exist.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.view.ExtendedViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final CircleIndicator viewGuideIndicator;

  @NonNull
  public final ExtendedViewPager vpContent;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull CircleIndicator viewGuideIndicator, @NonNull ExtendedViewPager vpContent) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.viewGuideIndicator = viewGuideIndicator;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root, not the parent; the parent,
    // if any, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // If view_guide_indicator is missing, btn_start has already been found, the block exits with
    // id set to R.id.view_guide_indicator, and vp_content is never looked up.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.view_guide_indicator;
      CircleIndicator viewGuideIndicator = rootView.findViewById(id);
      if (viewGuideIndicator == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ExtendedViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btnStart, viewGuideIndicator,
          vpContent);
    }
    // The failing id is converted to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
