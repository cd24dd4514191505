/*
 * Binds the activity_web layout's views to typed final fields, with the root RelativeLayout
 * exposed both through getRoot and as container. inflate creates the tree from the layout,
 * optionally attaches it to a parent, and delegates to bind. bind casts the root, resolves six
 * child ids in order, and throws with the name of the first one it cannot find.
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

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned the root itself by bind rather than found by id, so container and getRoot() are the
   * same object.
   */
  @NonNull
  public final RelativeLayout container;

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

  /**
   * Private: only bind builds instances, after checking every looked-up view for null.
   */
  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull LinearLayout llTop, @NonNull ProgressBar progressBar,
      @NonNull CustomX5WebView tenX5WebView, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarShare, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.container = container;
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
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root has no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters. Attaching happens below,
    // and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing id can be reported.
      RelativeLayout container = (RelativeLayout) rootView;

      // From here on, each break leaves id at the failed lookup's id for the error message after
      // the block.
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
      // The lookup casts to CustomX5WebView, so a view of another class under this id throws
      // ClassCastException instead of returning null.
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

      // Reached only when all six lookups found their views.
      return new ActivityWebBinding((RelativeLayout) rootView, container, llTop, progressBar,
          tenX5WebView, toolbarBack, toolbarShare, toolbarTitle);
    }
    // The reported name has the form package:id/entry, for example
    // "com.lorletro.xinge:id/toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException carrying the resource name of the id that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
