/*
 * Wraps the activity_sponsor_details_info layout: a LinearLayout root with a RecyclerView and a
 * TextView. inflate builds the tree and bind finds rcy_list, then tv_des. bind throws a
 * NullPointerException naming whichever of the two is missing first.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivitySponsorDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final TextView tvDes;

  private ActivitySponsorDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyList, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.rcyList = rcyList;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySponsorDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySponsorDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; the root
    // is added only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sponsor_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySponsorDetailsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views were absent, the message names rcy_list, because the check for tv_des is
      // never reached.
      id = R.id.rcy_list;
      RecyclerView rcyList = rootView.findViewById(id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // Only references to the views are kept; nothing here sets an adapter or layout manager on
      // the RecyclerView. A root that is not a LinearLayout throws ClassCastException at this
      // cast.
      return new ActivitySponsorDetailsInfoBinding((LinearLayout) rootView, rcyList, tvDes);
    }
    // Reached only by a break; the message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
