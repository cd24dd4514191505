/*
 * Binds the activity_fullscreen_detail layout: a RelativeLayout root with a FrameLayout, image
 * views, a MyJzvdStd view and several text views. The inflate overloads create the tree and
 * delegate to bind, which can also bind an existing tree. bind looks the children up in order and
 * throws a NullPointerException naming the first missing ID. The root is exposed twice, through
 * getRoot and through the rlRoot field.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;
import com.lorletro.xinge.view.MyJzvdStd;

public final class ActivityFullscreenDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as the project's MyJzvdStd, so the view with jz_video must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final MyJzvdStd jzVideo;

  /**
   * The same object as rootView; bind takes it from the root directly instead of searching by ID.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller, so every field is non-null.
   */
  private ActivityFullscreenDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivDelete, @NonNull ShapeableImageView ivImg,
      @NonNull ImageView ivMore, @NonNull MyJzvdStd jzVideo, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvAttention, @NonNull TextView tvComment, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLike, @NonNull TextView tvList, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.jzVideo = jzVideo;
    this.rlRoot = rlRoot;
    this.tvAttention = tvAttention;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvLike = tvLike;
    this.tvList = tvList;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams and the returned
    // view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root, not parent, which
    // bind needs; the attach happens afterwards through addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fullscreen_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // Held as a ShapeableImageView, so the view with iv_img must be one, or ClassCastException
      // is thrown here.
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.jz_video;
      MyJzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      // Taken from the root without findViewById, so this step has no null check and cannot break
      // out of the block; a root that is not a RelativeLayout throws ClassCastException here,
      // before tv_attention is searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFullscreenDetailBinding((RelativeLayout) rootView, flVideo, ivDelete,
          ivImg, ivMore, jzVideo, rlRoot, tvAttention, tvComment, tvCommentNum, tvLike, tvList,
          tvShare, tvTitle);
    }
    // For a missing tv_share, the six preceding lookups and the rlRoot step pass, the break leaves
    // id at tv_share, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
