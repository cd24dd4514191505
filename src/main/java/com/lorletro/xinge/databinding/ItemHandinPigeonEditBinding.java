/*
 * Binds the item_handin_pigeon_edit layout, exposing a delete button, three text views and the
 * ConstraintLayout root, which is also held as llGameLayout. The inflate overloads create the tree
 * and delegate to bind. bind looks up the four children by id in order and throws on the first one
 * absent.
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

public final class ItemHandinPigeonEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ConstraintLayout llGameLayout;

  @NonNull
  public final TextView tvCollecttype;

  @NonNull
  public final TextView tvFeathercolor;

  @NonNull
  public final TextView tvRciloopno;

  private ItemHandinPigeonEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelete,
      @NonNull ConstraintLayout llGameLayout, @NonNull TextView tvCollecttype,
      @NonNull TextView tvFeathercolor, @NonNull TextView tvRciloopno) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llGameLayout = llGameLayout;
    this.tvCollecttype = tvCollecttype;
    this.tvFeathercolor = tvFeathercolor;
    this.tvRciloopno = tvRciloopno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandinPigeonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandinPigeonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_handin_pigeon_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandinPigeonEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_delete is checked first, so if it and any later view are both absent, the exception
      // names btn_delete.
      id = R.id.btn_delete;
      Button btnDelete = (Button) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // No lookup here: llGameLayout is the root view itself. This step cannot fail for a missing
      // id, only with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llGameLayout = (ConstraintLayout) rootView;

      id = R.id.tv_collecttype;
      TextView tvCollecttype = (TextView) rootView.findViewById(id);
      if (tvCollecttype == null) {
        break missingId;
      }

      id = R.id.tv_feathercolor;
      TextView tvFeathercolor = (TextView) rootView.findViewById(id);
      if (tvFeathercolor == null) {
        break missingId;
      }

      id = R.id.tv_rciloopno;
      TextView tvRciloopno = (TextView) rootView.findViewById(id);
      if (tvRciloopno == null) {
        break missingId;
      }

      // A returned binding means all four looked-up children were found inside this root, so every
      // field is non-null.
      return new ItemHandinPigeonEditBinding((ConstraintLayout) rootView, btnDelete, llGameLayout,
          tvCollecttype, tvFeathercolor, tvRciloopno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
