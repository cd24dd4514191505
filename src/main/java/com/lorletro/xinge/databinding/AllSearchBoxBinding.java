/*
 * Binds the all_search_box layout: an edit field, a delete icon and a start label found by id,
 * plus the root ConstraintLayout. Callers either inflate the layout, optionally adding it to a
 * parent, or bind a view they already have. bind casts the given view to ConstraintLayout and
 * throws a NullPointerException naming the first required id it cannot find.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class AllSearchBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtGlobalSearch;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final ConstraintLayout llSearchLayout;

  @NonNull
  public final TextView tvSearchStart;

  private AllSearchBoxBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtGlobalSearch,
      @NonNull ImageView ivSearchInputDelete, @NonNull ConstraintLayout llSearchLayout,
      @NonNull TextView tvSearchStart) {
    this.rootView = rootView;
    this.edtGlobalSearch = edtGlobalSearch;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.llSearchLayout = llSearchLayout;
    this.tvSearchStart = tvSearchStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params for the root and root is
    // the inflated view itself, which bind then receives.
    View root = inflater.inflate(R.layout.all_search_box, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSearchBoxBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_global_search;
      EditText edtGlobalSearch = rootView.findViewById(id);
      if (edtGlobalSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_input_delete;
      ImageView ivSearchInputDelete = rootView.findViewById(id);
      if (ivSearchInputDelete == null) {
        break missingId;
      }

      // llSearchLayout is the root itself, so it and getRoot() are the same object. A root that is
      // not a ConstraintLayout fails here with ClassCastException, and id is not changed for this
      // step.
      ConstraintLayout llSearchLayout = (ConstraintLayout) rootView;

      id = R.id.tv_search_start;
      TextView tvSearchStart = rootView.findViewById(id);
      if (tvSearchStart == null) {
        break missingId;
      }

      return new AllSearchBoxBinding((ConstraintLayout) rootView, edtGlobalSearch,
          ivSearchInputDelete, llSearchLayout, tvSearchStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
