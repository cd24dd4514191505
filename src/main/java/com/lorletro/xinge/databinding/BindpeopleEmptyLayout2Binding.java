/*
 * Wraps the bindpeople_empty_layout2 layout in one object with a final public field per view. The
 * layout is a LinearLayout root holding a search box, its delete and add icons, the search row
 * container and two text views. inflate creates the view tree and hands it to bind, which resolves
 * all six children by id in a fixed order. The first absent child stops the lookups and is
 * reported by resource name in a NullPointerException, so a binding only exists with every field
 * set.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class BindpeopleEmptyLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtGlobalSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final TextView tvMatchingSearch;

  @NonNull
  public final TextView tvNothingTip;

  private BindpeopleEmptyLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText edtGlobalSearch, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSearchInputDelete, @NonNull LinearLayout llSearchLayout,
      @NonNull TextView tvMatchingSearch, @NonNull TextView tvNothingTip) {
    this.rootView = rootView;
    this.edtGlobalSearch = edtGlobalSearch;
    this.ivAdd = ivAdd;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.llSearchLayout = llSearchLayout;
    this.tvMatchingSearch = tvMatchingSearch;
    this.tvNothingTip = tvNothingTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindpeopleEmptyLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindpeopleEmptyLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent and leaves attaching to the flag. The single-argument overload passes null and false,
    // so its root gets no parent and no params from one.
    View root = inflater.inflate(R.layout.bindpeople_empty_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindpeopleEmptyLayout2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so when both iv_add and tv_nothing_tip are absent the exception
    // names iv_add.
    missingId: {
      id = R.id.edt_global_search;
      EditText edtGlobalSearch = rootView.findViewById(id);
      if (edtGlobalSearch == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_search_input_delete;
      ImageView ivSearchInputDelete = rootView.findViewById(id);
      if (ivSearchInputDelete == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.tv_matching_search;
      TextView tvMatchingSearch = rootView.findViewById(id);
      if (tvMatchingSearch == null) {
        break missingId;
      }

      id = R.id.tv_nothing_tip;
      TextView tvNothingTip = rootView.findViewById(id);
      if (tvNothingTip == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view exception.
      return new BindpeopleEmptyLayout2Binding((LinearLayout) rootView, edtGlobalSearch, ivAdd,
          ivSearchInputDelete, llSearchLayout, tvMatchingSearch, tvNothingTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
