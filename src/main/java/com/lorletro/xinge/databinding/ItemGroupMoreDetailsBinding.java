/*
 * Binds the item_group_more_details layout. inflate builds the tree, and bind collects one nested
 * LinearLayout and five text views by id, plus the root LinearLayout, which is exposed both as
 * getRoot() and as llRoot. Lookups run in a fixed order, and the first absent one ends binding
 * with an exception naming it, so a partly built instance is never returned.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemGroupMoreDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTishi;

  @NonNull
  public final TextView tvFensuzonghe;

  @NonNull
  public final TextView tvJiangjin;

  @NonNull
  public final TextView tvMingci;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvZhiding;

  private ItemGroupMoreDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTishi, @NonNull TextView tvFensuzonghe, @NonNull TextView tvJiangjin,
      @NonNull TextView tvMingci, @NonNull TextView tvTishi, @NonNull TextView tvZhiding) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llTishi = llTishi;
    this.tvFensuzonghe = tvFensuzonghe;
    this.tvJiangjin = tvJiangjin;
    this.tvMingci = tvMingci;
    this.tvTishi = tvTishi;
    this.tvZhiding = tvZhiding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMoreDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken without a check because the root is the argument itself. A root of another type
      // fails here with ClassCastException before any child is looked up.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Each step first stores the id it is about to try so the failure path can name it.
      // Reordering steps changes which view is reported when several are missing: with both
      // ll_tishi and tv_zhiding absent, only ll_tishi is named.
      id = R.id.ll_tishi;
      LinearLayout llTishi = (LinearLayout) rootView.findViewById(id);
      if (llTishi == null) {
        break missingId;
      }

      id = R.id.tv_fensuzonghe;
      TextView tvFensuzonghe = (TextView) rootView.findViewById(id);
      if (tvFensuzonghe == null) {
        break missingId;
      }

      id = R.id.tv_jiangjin;
      TextView tvJiangjin = (TextView) rootView.findViewById(id);
      if (tvJiangjin == null) {
        break missingId;
      }

      id = R.id.tv_mingci;
      TextView tvMingci = (TextView) rootView.findViewById(id);
      if (tvMingci == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = (TextView) rootView.findViewById(id);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.tv_zhiding;
      TextView tvZhiding = (TextView) rootView.findViewById(id);
      if (tvZhiding == null) {
        break missingId;
      }

      // llRoot and the root argument are the same object, passed twice.
      return new ItemGroupMoreDetailsBinding((LinearLayout) rootView, llRoot, llTishi, tvFensuzonghe,
          tvJiangjin, tvMingci, tvTishi, tvZhiding);
    }
    // Reached only through a break, when id is the one whose lookup returned null. The exception
    // type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
