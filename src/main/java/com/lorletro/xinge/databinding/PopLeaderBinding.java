/*
 * Inflates or binds the pop_leader layout, keeping its LinearLayout root and the RecyclerView with
 * id rcy_list. Both inflate overloads pass the view to bind, which looks the list up once. It
 * either returns the binding or throws, naming the absent id.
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

public final class PopLeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyList;

  private PopLeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcyList) {
    this.rootView = rootView;
    this.rcyList = rcyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the explicit addView below does the
    // attaching. So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the resource name of the missing view.
    String missingId;
    missingId: {
      RecyclerView rcyList = rootView.findViewById(R.id.rcy_list);
      if (rcyList == null) {
        // Resolving the name inside the failing branch keeps successful binds free of resource
        // lookups.
        missingId = rootView.getResources().getResourceName(R.id.rcy_list);
        break missingId;
      }
      return new PopLeaderBinding((LinearLayout) rootView, rcyList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
