/*
 * Wraps the pop_unbind_master layout, a LinearLayout with btn_unbind and a RecyclerView rv_list,
 * in a binding that bind fills once. Both inflate overloads inflate without attaching, optionally
 * add the root to the parent, and then call bind. bind either returns a binding with both views
 * set or throws NullPointerException naming the first missing ID.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class PopUnbindMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final RecyclerView rvList;

  private PopUnbindMasterBinding(@NonNull LinearLayout rootView, @NonNull Button btnUnbind,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnUnbind = btnUnbind;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnbindMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnbindMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_unbind_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root in both branches, whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static PopUnbindMasterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_unbind;
      Button btnUnbind = (Button) rootView.findViewById(id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The layout shape matches the pop_sel_master binding except for the button ID; the root is
      // cast to LinearLayout only after both lookups have passed.
      return new PopUnbindMasterBinding((LinearLayout) rootView, btnUnbind, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
