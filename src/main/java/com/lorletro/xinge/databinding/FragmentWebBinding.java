/*
 * Holds the views of an inflated fragment_web layout: a RelativeLayout root, a ProgressBar and a
 * CustomX5WebView. The inflate overloads pass the new root to bind, which looks up the two child
 * views by id and throws naming the first one absent. The container field is the root itself, so
 * container and getRoot return the same RelativeLayout.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.CustomX5WebView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomX5WebView tenX5WebView;

  private FragmentWebBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ProgressBar progressBar, @NonNull CustomX5WebView tenX5WebView) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.tenX5WebView = tenX5WebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; the addView below attaches, and despite
    // parent being @Nullable, attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that isn't a RelativeLayout throws
      // ClassCastException before progressBar or tenX5_webView is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only if progressBar was found; when both are absent, progressBar is the id
      // reported.
      id = R.id.tenX5_webView;
      CustomX5WebView tenX5WebView = rootView.findViewById(id);
      if (tenX5WebView == null) {
        break missingId;
      }

      return new FragmentWebBinding((RelativeLayout) rootView, container, progressBar,
          tenX5WebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
