/*
 * Binds the activity_dealwith_finace layout: inflate builds the view tree and bind requires one
 * child, fragment_container, keeping it with the root LinearLayout in final fields or throwing
 * when it is absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivityDealwithFinaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found by the ID fragment_container anywhere under the root.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityDealwithFinaceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealwithFinaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealwithFinaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below only on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dealwith_finace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealwithFinaceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the code after this block can name the missing view.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityDealwithFinaceBinding((LinearLayout) rootView, fragmentContainer);
    }
    // Reached only when fragment_container was not found; the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
