/*
 * Holds the root, a delete button and two text views of the item_my_pigeon_edit layout. inflate
 * creates the tree and hands it to bind, which looks up three ids. bind builds the holder only
 * when all three are present and throws on the first one missing.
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

public final class ItemMyPigeonEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  /**
   * Set by bind to the root view itself, so it and rootView refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llGameLayout;

  @NonNull
  public final TextView tvFeathercolor;

  @NonNull
  public final TextView tvRciloopno;

  private ItemMyPigeonEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelete,
      @NonNull ConstraintLayout llGameLayout, @NonNull TextView tvFeathercolor,
      @NonNull TextView tvRciloopno) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llGameLayout = llGameLayout;
    this.tvFeathercolor = tvFeathercolor;
    this.tvRciloopno = tvRciloopno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPigeonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPigeonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added to parent only when attachToParent is
    // true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_pigeon_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPigeonEditBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // This cast runs after the btn_delete lookup. A missing btn_delete is therefore reported
      // even when the root is not a ConstraintLayout, while a non-ConstraintLayout root with the
      // button present throws ClassCastException here.
      ConstraintLayout llGameLayout = (ConstraintLayout) rootView;

      id = R.id.tv_feathercolor;
      TextView tvFeathercolor = rootView.findViewById(id);
      if (tvFeathercolor == null) {
        break missingId;
      }

      id = R.id.tv_rciloopno;
      TextView tvRciloopno = rootView.findViewById(id);
      if (tvRciloopno == null) {
        break missingId;
      }

      return new ItemMyPigeonEditBinding((ConstraintLayout) rootView, btnDelete, llGameLayout,
          tvFeathercolor, tvRciloopno);
    }
    // id names whichever of btn_delete, tv_feathercolor or tv_rciloopno was tried last, which is
    // the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
