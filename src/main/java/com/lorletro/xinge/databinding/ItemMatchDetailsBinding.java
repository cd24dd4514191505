/*
 * Holds typed references to the item_match_details layout: a LinearLayout root and three text
 * views. inflate creates the tree from that layout and passes it to bind, which resolves each
 * child by identifier and only then builds the holder; getRoot returns the same LinearLayout that
 * llRoot exposes.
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

public final class ItemMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvJiangjin;

  @NonNull
  public final TextView tvMingci;

  @NonNull
  public final TextView tvZhiding;

  private ItemMatchDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvJiangjin, @NonNull TextView tvMingci, @NonNull TextView tvZhiding) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvJiangjin = tvJiangjin;
    this.tvMingci = tvMingci;
    this.tvZhiding = tvZhiding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still supplying parent lets the inflater size the
    // root from the parent's layout params; the optional addView that follows is the only
    // attaching step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_match_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root is cast, not searched, so llRoot is the root itself; a root of another type
      // raises ClassCastException before any child lookup.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_jiangjin;
      TextView tvJiangjin = rootView.findViewById(id);
      if (tvJiangjin == null) {
        break missingId;
      }

      id = R.id.tv_mingci;
      TextView tvMingci = rootView.findViewById(id);
      if (tvMingci == null) {
        break missingId;
      }

      id = R.id.tv_zhiding;
      TextView tvZhiding = rootView.findViewById(id);
      if (tvZhiding == null) {
        break missingId;
      }

      return new ItemMatchDetailsBinding((LinearLayout) rootView, llRoot, tvJiangjin, tvMingci,
          tvZhiding);
    }
    // Reached only through a break, with id equal to the first missing lookup; the resource name
    // has the package:type/entry form, such as a name ending in id/tv_mingci.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
