/*
 * Gives typed access to the header_graphic_dynamic layout by holding its root LinearLayout and
 * seven child views in final fields. Either inflate overload builds the view tree and passes it to
 * bind. bind can also be called on a tree that was inflated elsewhere. bind finds each child by id
 * and hands all of them to the private constructor. An instance exists only when every child was
 * found, so callers can use any field without a null check.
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
import com.lorletro.xinge.view.MyJzvdStd;
import com.youth.banner.Banner;

public final class HeaderGraphicDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLargeTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only references it has
   * already checked for null.
   */
  private HeaderGraphicDynamicBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull MyJzvdStd jzVideo, @NonNull LinearLayout llVideo,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvDes, @NonNull TextView tvLargeTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.jzVideo = jzVideo;
    this.llVideo = llVideo;
    this.rlBanner = rlBanner;
    this.tvDes = tvDes;
    this.tvLargeTag = tvLargeTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGraphicDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no layout params from a container. The
    // layout_ attributes on the XML root take effect only once a parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGraphicDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That makes inflate return the layout's own root rather
    // than parent, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.header_graphic_dynamic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView on a null parent
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGraphicDynamicBinding bind(@NonNull View rootView) {
    // id always holds the last id that was looked up, so after a break it identifies exactly the
    // view that was missing.
    int id;
    // The labelled block sends every failed lookup to the one error path below and skips the
    // constructor call.
    missingId: {
      id = R.id.banner;
      // findViewById checks rootView itself and then its descendants, and returns the first match
      // or null.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.jz_video;
      MyJzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = rootView.findViewById(id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_large_tag;
      TextView tvLargeTag = rootView.findViewById(id);
      if (tvLargeTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, for example a
      // child of the header instead of its root.
      return new HeaderGraphicDynamicBinding((LinearLayout) rootView, banner, jzVideo, llVideo,
          rlBanner, tvDes, tvLargeTag, tvTitle);
    }
    // Example: if banner, jz_video, ll_video and rl_banner are found but tv_des is absent, id
    // still holds R.id.tv_des at the break, so the exception text names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
