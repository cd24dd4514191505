/*
 * Binds the item_collect_pay_pigeon layout, whose LinearLayout root is exposed both through
 * getRoot and as llDiv, together with five TextViews found by id. The inflate overloads create the
 * tree and delegate to bind. bind either returns an instance with every field set or throws, so no
 * field of a returned binding is null.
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

public final class ItemCollectPayPigeonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDiv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvIdnum;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvRingnum;

  private ItemCollectPayPigeonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDiv,
      @NonNull TextView tvAddress, @NonNull TextView tvColor, @NonNull TextView tvIdnum,
      @NonNull TextView tvMaster, @NonNull TextView tvRingnum) {
    this.rootView = rootView;
    this.llDiv = llDiv;
    this.tvAddress = tvAddress;
    this.tvColor = tvColor;
    this.tvIdnum = tvIdnum;
    this.tvMaster = tvMaster;
    this.tvRingnum = tvRingnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectPayPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectPayPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root instead of the parent.
    // Attaching is a separate addView call and fails if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_collect_pay_pigeon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectPayPigeonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llDiv is cast from the root before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout llDiv = (LinearLayout) rootView;

      // The five lookups run in this order and stop at the first miss. If tv_color is absent,
      // tv_address succeeds and id is left at R.id.tv_color for the message.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_idnum;
      TextView tvIdnum = rootView.findViewById(id);
      if (tvIdnum == null) {
        break missingId;
      }

      id = R.id.tv_master;
      TextView tvMaster = rootView.findViewById(id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tv_ringnum;
      TextView tvRingnum = rootView.findViewById(id);
      if (tvRingnum == null) {
        break missingId;
      }

      return new ItemCollectPayPigeonBinding((LinearLayout) rootView, llDiv, tvAddress, tvColor,
          tvIdnum, tvMaster, tvRingnum);
    }
    // Reached only through a break, when id holds the first child id that findViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
