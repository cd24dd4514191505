/*
 * Provides typed handles to the pop_update layout: a RelativeLayout root exposed both through
 * getRoot and as rlRootView, plus three text views tv_cancel, tv_save and tv_version_detail.
 * inflate creates the tree without attaching and passes it to bind. bind checks the three
 * text-view IDs in order and returns a complete binding, or throws a NullPointerException naming
 * the first ID not found.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class PopUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVersionDetail;

  /**
   * bind passes the same object for rootView and rlRootView; the constructor itself does not check
   * this.
   */
  private PopUpdateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvVersionDetail) {
    this.rootView = rootView;
    this.rlRootView = rlRootView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvVersionDetail = tvVersionDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; otherwise the inflater would return parent, not the layout
    // root.
    View root = inflater.inflate(R.layout.pop_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a RelativeLayout throws ClassCastException
      // before any ID is checked.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_version_detail;
      TextView tvVersionDetail = (TextView) rootView.findViewById(id);
      if (tvVersionDetail == null) {
        break missingId;
      }

      return new PopUpdateBinding((RelativeLayout) rootView, rlRootView, tvCancel, tvSave,
          tvVersionDetail);
    }
    // If tv_cancel is found and tv_save is absent, the break leaves id at R.id.tv_save, which
    // getResourceName renders as a package:id/tv_save style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
