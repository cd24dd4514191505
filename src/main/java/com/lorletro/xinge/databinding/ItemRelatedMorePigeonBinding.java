/*
 * Binds the item_related_more_pigeon layout, whose RelativeLayout root is also exposed as llAll,
 * to a CheckBox and a TextView. inflate builds the layout and calls bind. bind casts the root,
 * then looks up the two children and either returns the binding or throws with the missing ID's
 * name.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemRelatedMorePigeonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llAll;

  /**
   * Although its name starts with tv, this field is a CheckBox, so callers can use checked-state
   * methods on it.
   */
  @NonNull
  public final CheckBox tvMatching;

  @NonNull
  public final TextView tvMatchingMaster;

  private ItemRelatedMorePigeonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llAll, @NonNull CheckBox tvMatching,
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
  public static ItemRelatedMorePigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedMorePigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the item's own root.
    View root = inflater.inflate(R.layout.item_related_more_pigeon, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedMorePigeonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llAll is assigned by casting the root, so it needs no lookup and never triggers the
      // missing-ID path.
      RelativeLayout llAll = (RelativeLayout) rootView;

      id = R.id.tv_matching;
      // The cast expects tv_matching to be a CheckBox; if the layout declares another view type,
      // it fails with ClassCastException rather than the missing-ID exception.
      CheckBox tvMatching = (CheckBox) rootView.findViewById(id);
      if (tvMatching == null) {
        break missingId;
      }

      id = R.id.tv_matching_master;
      TextView tvMatchingMaster = (TextView) rootView.findViewById(id);
      if (tvMatchingMaster == null) {
        break missingId;
      }

      return new ItemRelatedMorePigeonBinding((RelativeLayout) rootView, llAll, tvMatching,
          tvMatchingMaster);
    }
    // The message names whichever of tv_matching or tv_matching_master was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
