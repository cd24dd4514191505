/*
 * Binds the item_pigeonmaster_edit layout: a ConstraintLayout root, two buttons and four text
 * views. The root is also exposed as llGameLayout. inflate produces the tree and passes it to
 * bind, or callers can bind a tree they already have. bind resolves btn_delete and btn_qrcode,
 * casts the root, then resolves the four text views. It returns only a fully populated binding and
 * throws with the missing view's resource name otherwise.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemPigeonmasterEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnQrcode;

  /**
   * Set from the root by a cast, not an ID lookup, so it is never the reason for the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout llGameLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFeathercolor;

  @NonNull
  public final TextView tvPigeonnum;

  @NonNull
  public final TextView tvRciloopno;

  private ItemPigeonmasterEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnQrcode, @NonNull ConstraintLayout llGameLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvFeathercolor, @NonNull TextView tvPigeonnum,
      @NonNull TextView tvRciloopno) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnQrcode = btnQrcode;
    this.llGameLayout = llGameLayout;
    this.tvAddress = tvAddress;
    this.tvFeathercolor = tvFeathercolor;
    this.tvPigeonnum = tvPigeonnum;
    this.tvRciloopno = tvRciloopno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPigeonmasterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPigeonmasterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root suitable layout params without attaching it. The
    // addView below handles attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pigeonmaster_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPigeonmasterEditBinding bind(@NonNull View rootView) {
    // Records which ID is being looked up so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // The Button type is checked at this assignment. Any other view type under btn_delete throws
      // ClassCastException rather than the missing-view error.
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_qrcode;
      Button btnQrcode = rootView.findViewById(id);
      if (btnQrcode == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException once both buttons
      // are found, before any text view is checked.
      ConstraintLayout llGameLayout = (ConstraintLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_feathercolor;
      TextView tvFeathercolor = rootView.findViewById(id);
      if (tvFeathercolor == null) {
        break missingId;
      }

      id = R.id.tv_pigeonnum;
      TextView tvPigeonnum = rootView.findViewById(id);
      if (tvPigeonnum == null) {
        break missingId;
      }

      id = R.id.tv_rciloopno;
      TextView tvRciloopno = rootView.findViewById(id);
      if (tvRciloopno == null) {
        break missingId;
      }

      return new ItemPigeonmasterEditBinding((ConstraintLayout) rootView, btnDelete, btnQrcode,
          llGameLayout, tvAddress, tvFeathercolor, tvPigeonnum, tvRciloopno);
    }
    // For example, if tv_pigeonnum is missing, id stays at R.id.tv_pigeonnum, the tv_rciloopno
    // lookup never runs, and the message ends with id/tv_pigeonnum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
