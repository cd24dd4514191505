/*
 * Holds typed references to the four child views of the item_live layout and to its
 * ConstraintLayout root, so callers read them as fields instead of searching by id. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each child, checks that it
 * is present, and is the only caller of the private constructor. The fields are final, so a
 * binding always points at the same views.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLiveBg;

  @NonNull
  public final ShapeableImageView tvLiveHeader;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveRoom;

  private ItemLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivLiveBg,
      @NonNull ShapeableImageView tvLiveHeader, @NonNull TextView tvLiveName,
      @NonNull TextView tvLiveRoom) {
    this.rootView = rootView;
    this.ivLiveBg = ivLiveBg;
    this.tvLiveHeader = tvLiveHeader;
    this.tvLiveName = tvLiveName;
    this.tvLiveRoom = tvLiveRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done separately with
   * addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so bind works on any already
   * inflated item_live tree. rootView must be a ConstraintLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_live_bg;
      ShapeableImageView ivLiveBg = rootView.findViewById(id);
      if (ivLiveBg == null) {
        break missingId;
      }

      id = R.id.tv_live_header;
      ShapeableImageView tvLiveHeader = rootView.findViewById(id);
      if (tvLiveHeader == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = rootView.findViewById(id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_live_room;
      TextView tvLiveRoom = rootView.findViewById(id);
      if (tvLiveRoom == null) {
        break missingId;
      }

      return new ItemLiveBinding((ConstraintLayout) rootView, ivLiveBg, tvLiveHeader, tvLiveName,
          tvLiveRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
