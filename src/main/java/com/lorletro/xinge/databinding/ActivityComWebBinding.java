/*
 * Binds the activity_com_web layout: inflate builds the view tree and hands its root to bind,
 * which checks for six required child views by ID and stores them with the root in final fields.
 * The root RelativeLayout is exposed both through getRoot and as container. bind either returns a
 * binding with every field set or throws naming the first view it could not find.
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

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.CustomX5WebView;

public final class ActivityComWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind casts the root view instead of looking this up, so it is never
   * reported missing.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llTittlebar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Custom web view class from the app's own view package; bind only finds it by ID and does not
   * configure it.
   */
  @NonNull
  public final CustomX5WebView tenX5WebView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityComWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout llTittlebar,
      @NonNull ProgressBar progressBar, @NonNull CustomX5WebView tenX5WebView,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarShare,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.llTittlebar = llTittlebar;
    this.progressBar = progressBar;
    this.tenX5WebView = tenX5WebView;
    this.toolbarBack = toolbarBack;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it is attached below only when
    // asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_com_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComWebBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing ID and the code
    // after the block reports that view.
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.ll_tittlebar;
      LinearLayout llTittlebar = rootView.findViewById(id);
      if (llTittlebar == null) {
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

      // Reached only when all six lookups succeeded; root and container are passed as the same
      // object.
      return new ActivityComWebBinding((RelativeLayout) rootView, container, llTittlebar,
          progressBar, tenX5WebView, toolbarBack, toolbarShare, toolbarTitle);
    }
    // Example: if ll_tittlebar and progressBar exist but tenX5_webView does not, id holds
    // R.id.tenX5_webView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
