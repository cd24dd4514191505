/*
 * Binds the item_accept_pigeonmaster layout: a ConstraintLayout root, also exposed as
 * llGameLayout, with a delete Button and three TextViews. inflate and external callers both reach
 * bind. bind checks the four child IDs in order and takes llGameLayout from the root, returning a
 * holder with every field set or a NullPointerException naming the absent ID.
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

/**
 * ItemAcceptPigeonmaster binding.
 */
public final class ItemAcceptPigeonmasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by ID.
   */
  @NonNull
  public final ConstraintLayout llGameLayout;

  @NonNull
  public final TextView tvFeathercolor;

  @NonNull
  public final TextView tvPigeonnum;

  @NonNull
  public final TextView tvRciloopno;

  private ItemAcceptPigeonmasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull ConstraintLayout llGameLayout,
      @NonNull TextView tvFeathercolor, @NonNull TextView tvPigeonnum,
      @NonNull TextView tvRciloopno) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llGameLayout = llGameLayout;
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
  public static ItemAcceptPigeonmasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptPigeonmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching the view. addView then attaches on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_accept_pigeonmaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptPigeonmasterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // Runs after btn_delete is found. A non-ConstraintLayout root that lacks btn_delete reports
      // the missing ID, while one that has it fails here with ClassCastException.
      ConstraintLayout llGameLayout = (ConstraintLayout) rootView;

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

      // Final lookup. If only tv_rciloopno is absent, id holds R.id.tv_rciloopno at the break and
      // the message names that entry.
      id = R.id.tv_rciloopno;
      TextView tvRciloopno = rootView.findViewById(id);
      if (tvRciloopno == null) {
        break missingId;
      }

      return new ItemAcceptPigeonmasterBinding((ConstraintLayout) rootView, btnDelete, llGameLayout,
          tvFeathercolor, tvPigeonnum, tvRciloopno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
