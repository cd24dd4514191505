package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

/**
 * Binding for item_inshed_pigeon_upload: a RelativeLayout root with a ShapeableImageView and four
 * TextViews.
 */
public final class ItemInshedPigeonUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivInshedPhoto;

  @NonNull
  public final TextView tvPhotoTime;

  @NonNull
  public final TextView tvPhotoType;

  @NonNull
  public final TextView tvRingName;

  @NonNull
  public final TextView tvRingNo;

  private ItemInshedPigeonUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivInshedPhoto, @NonNull TextView tvPhotoTime,
      @NonNull TextView tvPhotoType, @NonNull TextView tvRingName, @NonNull TextView tvRingNo) {
    this.rootView = rootView;
    this.ivInshedPhoto = ivInshedPhoto;
    this.tvPhotoTime = tvPhotoTime;
    this.tvPhotoType = tvPhotoType;
    this.tvRingName = tvRingName;
    this.tvRingNo = tvRingNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemInshedPigeonUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored, because no layout params can
    // be built.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null} and
   * {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static ItemInshedPigeonUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens below so bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.item_inshed_pigeon_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link ItemInshedPigeonUploadBinding}.
   *
   * @param rootView The view with which to bind the new {@link ItemInshedPigeonUploadBinding}.
   * @return A new binding object.
   */
  @NonNull
  public static ItemInshedPigeonUploadBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first missing view, whose id is then reported.
    // findViewById also matches the root itself if the root carries one of these ids.
    missingId: {
      id = R.id.iv_inshed_photo;
      ShapeableImageView ivInshedPhoto = rootView.findViewById(id);
      if (ivInshedPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo_time;
      TextView tvPhotoTime = rootView.findViewById(id);
      if (tvPhotoTime == null) {
        break missingId;
      }

      id = R.id.tv_photo_type;
      TextView tvPhotoType = rootView.findViewById(id);
      if (tvPhotoType == null) {
        break missingId;
      }

      id = R.id.tv_ring_name;
      TextView tvRingName = rootView.findViewById(id);
      if (tvRingName == null) {
        break missingId;
      }

      id = R.id.tv_ring_no;
      TextView tvRingNo = rootView.findViewById(id);
      if (tvRingNo == null) {
        break missingId;
      }

      // Every child is proven non-null above, so only the RelativeLayout root cast can still fail
      // here.
      return new ItemInshedPigeonUploadBinding((RelativeLayout) rootView, ivInshedPhoto,
          tvPhotoTime, tvPhotoType, tvRingName, tvRingNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
