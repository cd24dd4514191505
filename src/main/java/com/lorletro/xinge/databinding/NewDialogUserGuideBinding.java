/*
 * Binds the new_dialog_user_guide layout: a LinearLayout root and one WebView, which bind finds by
 * id after either inflate overload builds the tree.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.lorletro.xinge.R;

public final class NewDialogUserGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This WebView type comes from the imported SDK package, not android.webkit, so the layout
   * element must be that class for the lookup to succeed.
   */
  @NonNull
  public final WebView tenX5WebView;

  private NewDialogUserGuideBinding(@NonNull LinearLayout rootView,
      @NonNull WebView tenX5WebView) {
    this.rootView = rootView;
    this.tenX5WebView = tenX5WebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so the inflater only uses parent for layout params; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.new_dialog_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogUserGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tenX5_webView;
      WebView tenX5WebView = rootView.findViewById(id);
      if (tenX5WebView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new NewDialogUserGuideBinding((LinearLayout) rootView, tenX5WebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
