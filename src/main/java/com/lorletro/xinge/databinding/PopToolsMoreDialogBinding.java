/*
 * Binds the pop_tools_more_dialog layout, a LinearLayout root with two check boxes and four text
 * views, to public final fields. A binding is created through inflate or directly through bind.
 * bind checks the six IDs in a fixed order and calls the private constructor only when all are
 * present, so a returned binding never holds a null view. Several IDs, such as cb_camera, cb_mute,
 * tv_delete and tv_help, are also used by the pop_pigeon_upload binding, and each binding searches
 * only its own root.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class PopToolsMoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCamera;

  @NonNull
  public final CheckBox cbMute;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Only bind reaches this constructor, so every argument has already passed its null check.
   */
  private PopToolsMoreDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCamera,
      @NonNull CheckBox cbMute, @NonNull TextView tvDelete, @NonNull TextView tvHelp,
      @NonNull TextView tvImport, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.cbCamera = cbCamera;
    this.cbMute = cbMute;
    this.tvDelete = tvDelete;
    this.tvHelp = tvHelp;
    this.tvImport = tvImport;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopToolsMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopToolsMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from the parent
    // while returning the root itself for bind.
    View root = inflater.inflate(R.layout.pop_tools_more_dialog, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopToolsMoreDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cb_camera;
      // findViewById also searches descendants at any depth, so these views need not be direct
      // children of the root.
      CheckBox cbCamera = (CheckBox) rootView.findViewById(id);
      if (cbCamera == null) {
        break missingId;
      }

      id = R.id.cb_mute;
      CheckBox cbMute = (CheckBox) rootView.findViewById(id);
      if (cbMute == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = (TextView) rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = (TextView) rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = (TextView) rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      return new PopToolsMoreDialogBinding((LinearLayout) rootView, cbCamera, cbMute, tvDelete,
          tvHelp, tvImport, tvSwitch);
    }
    // If cb_camera, cb_mute and tv_delete are found but tv_help is not, id equals R.id.tv_help and
    // the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
