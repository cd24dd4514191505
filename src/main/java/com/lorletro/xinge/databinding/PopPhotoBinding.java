/*
 * Inflates or wraps the pop_photo layout and keeps typed references to its root and three text
 * views, so callers do not repeat view lookups. Both inflate overloads end in bind, which resolves
 * every child once and then either returns a complete binding or throws, so no field is null after
 * construction. The RelativeLayout root is exposed twice: through getRoot and through rlRoot.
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

public final class PopPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  /**
   * The constructor is private, so the only instances are those bind builds after its null checks
   * have passed.
   */
  private PopPhotoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvCamera, @NonNull TextView tvCancel, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // the parent and still return the inflated root; attaching here would return the parent
    // instead, which bind cannot use.
    View root = inflater.inflate(R.layout.pop_photo, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error; rlRoot and rootView end up as the
      // same object.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_camera;
      TextView tvCamera = (TextView) rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = (TextView) rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      return new PopPhotoBinding((RelativeLayout) rootView, rlRoot, tvCamera, tvCancel, tvGallery);
    }
    // id still holds the last ID tried: if tv_camera is found but tv_cancel is not, the break
    // leaves id at R.id.tv_cancel, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
