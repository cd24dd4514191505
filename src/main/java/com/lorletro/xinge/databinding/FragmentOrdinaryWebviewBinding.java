/*
 * Binds the fragment_ordinary_webview layout: a LinearLayout root holding a ProgressBar and a
 * CustomWebView. The inflate overloads create the tree and pass the root to bind. bind checks both
 * children by ID and returns the binding or throws naming the absent one.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.CustomWebView;

public final class FragmentOrdinaryWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbWebBase;

  @NonNull
  public final CustomWebView webBase;

  private FragmentOrdinaryWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbWebBase, @NonNull CustomWebView webBase) {
    this.rootView = rootView;
    this.pbWebBase = pbWebBase;
    this.webBase = webBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdinaryWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdinaryWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the manual addView below so that bind always receives the inflated
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ordinary_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdinaryWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pb_web_base is checked first, so if both views are missing the message names it rather
      // than web_base.
      id = R.id.pb_web_base;
      ProgressBar pbWebBase = rootView.findViewById(id);
      if (pbWebBase == null) {
        break missingId;
      }

      id = R.id.web_base;
      CustomWebView webBase = rootView.findViewById(id);
      if (webBase == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentOrdinaryWebviewBinding((LinearLayout) rootView, pbWebBase, webBase);
    }
    // Turns the stored integer ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
