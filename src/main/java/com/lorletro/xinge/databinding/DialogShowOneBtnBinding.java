/*
 * Gives typed, final references to the views of one layout whose RelativeLayout root holds a plain
 * View, a LinearLayout and three text views. inflate builds the tree from the layout resource and
 * passes its root to bind. bind looks each child up in a fixed order and either returns a binding
 * with every field non-null or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class DialogShowOneBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private DialogShowOneBtnBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llContent, @NonNull TextView tvConfirm, @NonNull TextView tvDes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root is detached and carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout parameters here; attaching is left to the check below
    // so that root is always the inflated view itself.
    View root = inflater.inflate(R.layout.dialog_show_one_btn, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails on this call, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowOneBtnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.line;
      // Typed as plain View, so a view of any class with this ID is accepted; each later lookup
      // instead casts to its declared widget type.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a layout with a
      // non-RelativeLayout root fails here with ClassCastException.
      return new DialogShowOneBtnBinding((RelativeLayout) rootView, line, llContent, tvConfirm,
          tvDes, tvTitle);
    }
    // If line, ll_content and tv_confirm are found but tv_des is not, the break leaves id at
    // tv_des. The message then ends in id/tv_des, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
