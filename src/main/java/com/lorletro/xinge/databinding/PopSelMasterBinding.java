/*
 * Binds the pop_sel_master layout, a LinearLayout root holding button btn_select and RecyclerView
 * rv_list, and keeps each child in a public final field. inflate creates the views and hands the
 * root to bind. bind must find both children before the private constructor runs, so callers get
 * either a complete binding or a NullPointerException naming the absent ID.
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

public final class PopSelMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final RecyclerView rvList;

  private PopSelMasterBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelect,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_sel_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelMasterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_select;
      // Lookups go btn_select and then rv_list, so when both are missing only btn_select is
      // reported.
      Button btnSelect = (Button) rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new PopSelMasterBinding((LinearLayout) rootView, btnSelect, rvList);
    }
    // id is assigned before each lookup, so at this point it names whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
