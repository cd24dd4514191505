/*
 * Binds the base_tittle_community_bar layout: four image views, two text views and the root
 * RelativeLayout, which is also exposed as rlRoot. inflate creates the layout without attaching
 * it, adds it to parent only when asked, and then binds the new root. bind casts the root and
 * looks up the six child views in a fixed order. The first one missing ends the search with a
 * NullPointerException that names its id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class BaseTittleCommunityBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvNickName;

  /**
   * Receives the root twice, as rootView and as rlRoot, so both fields end up pointing at the same
   * RelativeLayout.
   */
  private BaseTittleCommunityBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivMore, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvFocus, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.rlRoot = rlRoot;
    this.tvFocus = tvFocus;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTittleCommunityBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTittleCommunityBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached, because attachToRoot is false. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.base_tittle_community_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTittleCommunityBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // BaseTittleBarBinding also looks up iv_back. Each search covers only the subtree of its own
      // rootView, so the two bindings do not reach each other's views unless one layout sits
      // inside the other.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // A view with id iv_head must be a ShapeableImageView, or this assignment throws
      // ClassCastException.
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Cast without a lookup, so a root of another type throws ClassCastException while id still
      // names iv_share.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      return new BaseTittleCommunityBarBinding((RelativeLayout) rootView, ivBack, ivHead, ivMore,
          ivShare, rlRoot, tvFocus, tvNickName);
    }
    // For example, if tv_focus is absent, the four image lookups succeed first and the message
    // names "<package>:id/tv_focus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
