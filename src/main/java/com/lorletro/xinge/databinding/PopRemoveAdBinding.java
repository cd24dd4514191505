/*
 * Holds the LinearLayout root of the pop_remove_ad layout together with two children, a
 * RelativeLayout and a TextView. Both inflate overloads create the tree and pass it to bind. bind
 * looks up rl_colose first and tv_1 second, builds the binding only if both exist, and otherwise
 * throws an exception naming the missing ID.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class PopRemoveAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlColose;

  @NonNull
  public final TextView tv1;

  /**
   * Fields are set once here and never reassigned, so a binding keeps pointing at the views it was
   * built with.
   */
  private PopRemoveAdBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlColose,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.rlColose = rlColose;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRemoveAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRemoveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the returned view stays the layout root and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.pop_remove_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRemoveAdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rl_colose;
      RelativeLayout rlColose = (RelativeLayout) rootView.findViewById(id);
      if (rlColose == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root cast waits until both lookups pass, so a missing child is reported before a wrong
      // root type would be.
      return new PopRemoveAdBinding((LinearLayout) rootView, rlColose, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
