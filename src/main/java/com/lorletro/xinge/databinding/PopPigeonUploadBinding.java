/*
 * Binds the pop_pigeon_upload layout, a LinearLayout root with five check boxes and three text
 * views, into one object whose public final fields hold each view. Callers either use one of the
 * two inflate overloads, which both end in bind, or pass an existing view straight to bind. bind
 * resolves every ID before constructing anything, so an instance exists only when all eight
 * children were found under the root.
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

public final class PopPigeonUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCamera;

  @NonNull
  public final CheckBox cbMute;

  @NonNull
  public final CheckBox cbOffline;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final CheckBox cbUploadtip;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvWait;

  /**
   * Only stores the references; all checking happens in bind, which is the only caller.
   */
  private PopPigeonUploadBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCamera,
      @NonNull CheckBox cbMute, @NonNull CheckBox cbOffline, @NonNull CheckBox cbSwitch,
      @NonNull CheckBox cbUploadtip, @NonNull TextView tvDelete, @NonNull TextView tvHelp,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.cbCamera = cbCamera;
    this.cbMute = cbMute;
    this.cbOffline = cbOffline;
    this.cbSwitch = cbSwitch;
    this.cbUploadtip = cbUploadtip;
    this.tvDelete = tvDelete;
    this.tvHelp = tvHelp;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPigeonUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPigeonUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching would make inflate return the parent rather than
    // the layout's root.
    View root = inflater.inflate(R.layout.pop_pigeon_upload, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPigeonUploadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, cb_camera first and tv_wait last, and that order decides
      // which ID is reported when several are missing: with both cb_mute and tv_help absent, the
      // message names cb_mute.
      id = R.id.cb_camera;
      CheckBox cbCamera = (CheckBox) rootView.findViewById(id);
      if (cbCamera == null) {
        break missingId;
      }

      id = R.id.cb_mute;
      CheckBox cbMute = (CheckBox) rootView.findViewById(id);
      if (cbMute == null) {
        break missingId;
      }

      id = R.id.cb_offline;
      CheckBox cbOffline = (CheckBox) rootView.findViewById(id);
      if (cbOffline == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      CheckBox cbSwitch = (CheckBox) rootView.findViewById(id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.cb_uploadtip;
      CheckBox cbUploadtip = (CheckBox) rootView.findViewById(id);
      if (cbUploadtip == null) {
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

      id = R.id.tv_wait;
      TextView tvWait = (TextView) rootView.findViewById(id);
      if (tvWait == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new PopPigeonUploadBinding((LinearLayout) rootView, cbCamera, cbMute, cbOffline,
          cbSwitch, cbUploadtip, tvDelete, tvHelp, tvWait);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
