/*
 * Wraps the item_related_pigeon layout: a RelativeLayout root, also held as llAll, with two text
 * views. It has the same IDs as item_related_more_pigeon, but here tv_matching is bound as a plain
 * TextView. inflate leads into bind, and bind builds the binding or throws.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemRelatedPigeonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llAll;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvMatchingMaster;

  private ItemRelatedPigeonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llAll, @NonNull TextView tvMatching,
      @NonNull TextView tvMatchingMaster) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvMatching = tvMatching;
    this.tvMatchingMaster = tvMatchingMaster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so that bind receives the item's view and not the parent.
    View root = inflater.inflate(R.layout.item_related_pigeon, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedPigeonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llAll and rootView are the same view, and this cast fails before any lookup if the root is
      // not a RelativeLayout.
      RelativeLayout llAll = (RelativeLayout) rootView;

      id = R.id.tv_matching;
      // The lookups run in order, so if both children are missing, only tv_matching is reported.
      TextView tvMatching = (TextView) rootView.findViewById(id);
      if (tvMatching == null) {
        break missingId;
      }

      id = R.id.tv_matching_master;
      TextView tvMatchingMaster = (TextView) rootView.findViewById(id);
      if (tvMatchingMaster == null) {
        break missingId;
      }

      // The root is cast a second time here. This cannot fail, because the llAll cast above has
      // already succeeded.
      return new ItemRelatedPigeonBinding((RelativeLayout) rootView, llAll, tvMatching,
          tvMatchingMaster);
    }
    // The numeric ID is turned into its resource name so that the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
