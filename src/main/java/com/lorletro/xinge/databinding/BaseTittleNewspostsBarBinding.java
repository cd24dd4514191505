/*
 * Binds the base_tittle_newsposts_bar layout: a ShapeableImageView and three TextViews found by
 * id, plus the root RelativeLayout, which is also exposed as rlNewsposts. inflate creates the
 * layout detached, adds it to parent on request, and binds its root. bind casts the root, checks
 * each child lookup for null, and throws a NullPointerException that names the first id it cannot
 * find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class BaseTittleNewspostsBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * Not looked up by id: it is the root view itself, and so the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlNewsposts;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvNickName;

  private BaseTittleNewspostsBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull RelativeLayout rlNewsposts,
      @NonNull TextView tvFansNum, @NonNull TextView tvFocus, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlNewsposts = rlNewsposts;
    this.tvFansNum = tvFansNum;
    this.tvFocus = tvFocus;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTittleNewspostsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTittleNewspostsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned as this layout's own RelativeLayout, and a
    // non-null parent only supplies its layout params.
    View root = inflater.inflate(R.layout.base_tittle_newsposts_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTittleNewspostsBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_head;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // The cast takes no id, so a root that is not a RelativeLayout throws ClassCastException
      // rather than the missing-view error.
      RelativeLayout rlNewsposts = (RelativeLayout) rootView;

      // Looked up after the root cast, so if the root is of the wrong type this lookup never runs.
      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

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

      return new BaseTittleNewspostsBarBinding((RelativeLayout) rootView, ivHead, rlNewsposts,
          tvFansNum, tvFocus, tvNickName);
    }
    // For example, when tv_nick_name is absent, iv_head, tv_fans_num and tv_focus are found first,
    // and the message names "<package>:id/tv_nick_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
