/*
 * Gives typed, final references to one layout whose RelativeLayout root also serves as a field of
 * its own, plus four text views. inflate builds the tree from the layout resource and passes the
 * root to bind. bind uses the root directly for one field and looks up the four text views in
 * order, returning a binding with every field non-null or throwing for the first view missing.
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

public final class DynamicBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind assigns it from the cast root without a lookup.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  private DynamicBottomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvCollectNum, @NonNull TextView tvComment, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.tvCollectNum = tvCollectNum;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches here; a given parent only provides layout parameters, keeping
    // root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.dynamic_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicBottomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Casting the root first means a root that is not a RelativeLayout throws ClassCastException
      // before any child is searched, and this field can never be reported as missing.
      RelativeLayout rlBottom = (RelativeLayout) rootView;

      id = R.id.tv_collect_num;
      TextView tvCollectNum = rootView.findViewById(id);
      if (tvCollectNum == null) {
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

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // rootView fills both the root field and rlBottom, so the two references are always
      // identical.
      return new DynamicBottomBinding((RelativeLayout) rootView, rlBottom, tvCollectNum, tvComment,
          tvCommentNum, tvLikeNum);
    }
    // If tv_collect_num and tv_comment are present but tv_comment_num is not, id still holds
    // tv_comment_num, so the message ends in id/tv_comment_num and tv_like_num is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
