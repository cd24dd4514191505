/*
 * Binds the fragment_ranking_webview layout: a RelativeLayout root containing one CustomWebView.
 * inflate creates the tree and bind finds the web view by ID, throwing if it is absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.CustomWebView;

public final class FragmentRankingWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomWebView webview;

  private FragmentRankingWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when attachToParent is true, the parent must be non-null
    // because the view is added to it here.
    View root = inflater.inflate(R.layout.fragment_ranking_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingWebviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // With a single required view, the only possible break is a missing webview, and id then
    // equals R.id.webview.
    missingId: {
      id = R.id.webview;
      CustomWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentRankingWebviewBinding((RelativeLayout) rootView, webview);
    }
    // Produces the resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
