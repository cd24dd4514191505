/*
 * Binds the all_search_box_center layout: a button, an edit field, a delete icon, a
 * ShapeableImageView and a tip label, plus the root ConstraintLayout. inflate creates the layout
 * without attaching it, adds it to parent only when asked, and then binds the new root. bind casts
 * that root to ConstraintLayout and looks up the five child views in order. The first one missing
 * ends the search with a NullPointerException that names its id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class AllSearchBoxCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearchStartCenter;

  @NonNull
  public final EditText edtGlobalSearchCenter;

  @NonNull
  public final ImageView ivDeleteCenter;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ConstraintLayout llSearchLayoutCenter;

  @NonNull
  public final TextView tvSearchTipCenter;

  private AllSearchBoxCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearchStartCenter, @NonNull EditText edtGlobalSearchCenter,
      @NonNull ImageView ivDeleteCenter, @NonNull ShapeableImageView ivPic,
      @NonNull ConstraintLayout llSearchLayoutCenter, @NonNull TextView tvSearchTipCenter) {
    this.rootView = rootView;
    this.btnSearchStartCenter = btnSearchStartCenter;
    this.edtGlobalSearchCenter = edtGlobalSearchCenter;
    this.ivDeleteCenter = ivDeleteCenter;
    this.ivPic = ivPic;
    this.llSearchLayoutCenter = llSearchLayoutCenter;
    this.tvSearchTipCenter = tvSearchTipCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSearchBoxCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: the root is created unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSearchBoxCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets parent shape the root's layout params while the returned
    // view stays the layout's own root, which bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.all_search_box_center, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSearchBoxCenterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_search_start_center;
      Button btnSearchStartCenter = rootView.findViewById(id);
      if (btnSearchStartCenter == null) {
        break missingId;
      }

      id = R.id.edt_global_search_center;
      EditText edtGlobalSearchCenter = rootView.findViewById(id);
      if (edtGlobalSearchCenter == null) {
        break missingId;
      }

      id = R.id.iv_delete_center;
      ImageView ivDeleteCenter = rootView.findViewById(id);
      if (ivDeleteCenter == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // ShapeableImageView is the Material Components image view. A view with id iv_pic of another
      // class fails here with ClassCastException, not null.
      ShapeableImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The root doubles as llSearchLayoutCenter, so this field and getRoot() are one object. A
      // root of another type fails here with ClassCastException.
      ConstraintLayout llSearchLayoutCenter = (ConstraintLayout) rootView;

      id = R.id.tv_search_tip_center;
      TextView tvSearchTipCenter = rootView.findViewById(id);
      if (tvSearchTipCenter == null) {
        break missingId;
      }

      return new AllSearchBoxCenterBinding((ConstraintLayout) rootView, btnSearchStartCenter,
          edtGlobalSearchCenter, ivDeleteCenter, ivPic, llSearchLayoutCenter, tvSearchTipCenter);
    }
    // id holds the id of the lookup that returned null. For example, when iv_delete_center is
    // absent, the button and edit field are found first and the message names
    // "<package>:id/iv_delete_center".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
