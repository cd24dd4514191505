/*
 * Holds typed references to the views of the activity_analysis_detail layout, so callers reach
 * them without doing their own lookups. Either inflate overload turns the layout into a view tree
 * and passes its root to bind. bind finds seven required children by ID and hands them, with the
 * root, to the private constructor. Callers can also call bind directly on a tree they inflated
 * themselves. Every field is final and set once, so a binding refers to the views present when
 * bind ran, and a missing child stops bind with an exception naming that ID.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.CustomX5WebView;

public final class ActivityAnalysisDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomX5WebView tenX5WebView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityAnalysisDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull FloatingActionButton floatBtn,
      @NonNull LinearLayout llTop, @NonNull ProgressBar progressBar,
      @NonNull CustomX5WebView tenX5WebView, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarShare, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.floatBtn = floatBtn;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.tenX5WebView = tenX5WebView;
    this.toolbarBack = toolbarBack;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only so the root's layout
    // parameters are generated for it. Attaching happens on the next lines, so a true
    // attachToParent needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_analysis_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout fails with ClassCastException
      // before any ID is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookups run in this order and each one overwrites id, so when several views are absent the
      // exception names the first missing one in this sequence.
      id = R.id.float_btn;
      FloatingActionButton floatBtn = rootView.findViewById(id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tenX5_webView;
      CustomX5WebView tenX5WebView = rootView.findViewById(id);
      if (tenX5WebView == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      TextView toolbarShare = rootView.findViewById(id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityAnalysisDetailBinding((RelativeLayout) rootView, container, floatBtn,
          llTop, progressBar, tenX5WebView, toolbarBack, toolbarShare, toolbarTitle);
    }
    // Reached only through a break, with id still holding the ID that failed. For example, a tree
    // without float_btn ends with a message naming R.id.float_btn in package:id/float_btn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
