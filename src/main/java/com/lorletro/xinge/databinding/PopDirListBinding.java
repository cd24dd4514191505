/*
 * Inflates or binds the pop_dir_list layout and keeps typed references to its LinearLayout root
 * and its RecyclerView. Both inflate overloads pass the new view to bind, which looks the list up
 * by id once, so callers hold the binding instead of repeating findViewById.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class PopDirListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDir;

  /**
   * Private, so instances come only from bind, after the list has been found.
   */
  private PopDirListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDir) {
    this.rootView = rootView;
    this.rvDir = rvDir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDirListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The attaching is done below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_dir_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDirListBinding bind(@NonNull View rootView) {
    // Breaks out with the resource name of the missing view.
    String missingId;
    missingId: {
      RecyclerView rvDir = rootView.findViewById(R.id.rv_dir);
      if (rvDir == null) {
        missingId = rootView.getResources().getResourceName(R.id.rv_dir);
        break missingId;
      }
      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new PopDirListBinding((LinearLayout) rootView, rvDir);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
