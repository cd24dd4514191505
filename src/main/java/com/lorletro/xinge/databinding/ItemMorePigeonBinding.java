/*
 * Exposes the root, a CheckBox and a TextView of the item_more_pigeon layout. inflate creates the
 * tree and hands it to bind. bind requires both children and throws, naming the first missing id,
 * otherwise.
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

public final class ItemMorePigeonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llAll;

  /**
   * Declared as a CheckBox, so the view under tv_matching must be a CheckBox or the cast in bind
   * fails.
   */
  @NonNull
  public final CheckBox tvMatching;

  @NonNull
  public final TextView tvMatchingMaster;

  private ItemMorePigeonBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llAll,
      @NonNull CheckBox tvMatching, @NonNull TextView tvMatchingMaster) {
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
  public static ItemMorePigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorePigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when attachToParent is true. Inflation itself uses the
    // parent only for layout params.
    View root = inflater.inflate(R.layout.item_more_pigeon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorePigeonBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      // The root must be a RelativeLayout. This cast runs before the lookups, and both llAll and
      // rootView end up as this same object.
      RelativeLayout llAll = (RelativeLayout) rootView;

      id = R.id.tv_matching;
      CheckBox tvMatching = rootView.findViewById(id);
      if (tvMatching == null) {
        break missingId;
      }

      id = R.id.tv_matching_master;
      TextView tvMatchingMaster = rootView.findViewById(id);
      if (tvMatchingMaster == null) {
        break missingId;
      }

      return new ItemMorePigeonBinding((RelativeLayout) rootView, llAll, tvMatching,
          tvMatchingMaster);
    }
    // id holds tv_matching or tv_matching_master, whichever lookup failed first, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
