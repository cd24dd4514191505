/*
 * Wraps R.layout.layout_news_header, a ConstraintLayout holding one Banner from the
 * com.youth.banner library. inflate creates the tree and optionally attaches it to a parent. bind
 * finds the banner by id and builds the binding, or throws a NullPointerException naming
 * view_news_banner when it is absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.youth.banner.Banner;

public final class LayoutNewsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner viewNewsBanner;

  private LayoutNewsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner viewNewsBanner) {
    this.rootView = rootView;
    this.viewNewsBanner = viewNewsBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflated root is returned; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_news_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_news_banner;
      Banner viewNewsBanner = (Banner) rootView.findViewById(id);
      if (viewNewsBanner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutNewsHeaderBinding((ConstraintLayout) rootView, viewNewsBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
