/*
 * Holds the seventeen child views of an inflated header_attent layout under a RelativeLayout root:
 * avatars, divider views, info panels and text fields. Both inflate overloads pass the new root to
 * bind, which looks each view up by id in a fixed order and stops at the first null one, throwing
 * an exception that names that id. A returned instance therefore has every field non-null, and
 * nothing about the layout is read again after construction.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class HeaderAttentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the bottom_line element may be any widget; no cast type is assumed.
   */
  public final View bottomLine;

  public final CardView cardview;

  public final ImageView ivScriptAvatar;

  public final ImageView ivShopAvatar;

  public final ShapeableImageView ivUserHead;

  /**
   * Also typed as plain View, found under id line.
   */
  public final View line;

  public final RelativeLayout rlScriptInfo;

  public final RelativeLayout rlShopInfo;

  public final TextView tvAddress;

  public final TextView tvCollect;

  public final TextView tvComment;

  public final TextView tvPlaynum;

  public final TextView tvReadedNum;

  public final TextView tvReleaseDate;

  public final TextView tvScriptDes;

  public final TextView txtScriptName;

  public final TextView txtShopName;

  /**
   * Parameter order must match the argument order at the single call in bind; views of the same
   * type, such as the ten TextViews, would be silently swapped if either list were reordered.
   */
  private HeaderAttentBinding(RelativeLayout rootView, View bottomLine, CardView cardview,
      ImageView ivScriptAvatar, ImageView ivShopAvatar, ShapeableImageView ivUserHead, View line,
      RelativeLayout rlScriptInfo, RelativeLayout rlShopInfo, TextView tvAddress, TextView tvCollect,
      TextView tvComment, TextView tvPlaynum, TextView tvReadedNum, TextView tvReleaseDate,
      TextView tvScriptDes, TextView txtScriptName, TextView txtShopName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cardview = cardview;
    this.ivScriptAvatar = ivScriptAvatar;
    this.ivShopAvatar = ivShopAvatar;
    this.ivUserHead = ivUserHead;
    this.line = line;
    this.rlScriptInfo = rlScriptInfo;
    this.rlShopInfo = rlShopInfo;
    this.tvAddress = tvAddress;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvPlaynum = tvPlaynum;
    this.tvReadedNum = tvReadedNum;
    this.tvReleaseDate = tvReleaseDate;
    this.tvScriptDes = tvScriptDes;
    this.txtScriptName = txtScriptName;
    this.txtShopName = txtShopName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach.
   */
  public static HeaderAttentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderAttentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching; the addView below attaches only on request and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.header_attent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from bottom_line down to txt_shop_name. If tv_comment and tv_playnum are both
   * absent, the block breaks at tv_comment and the message names only tv_comment; later ids are
   * never checked.
   */
  public static HeaderAttentBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_script_avatar;
      ImageView ivScriptAvatar = rootView.findViewById(id);
      if (ivScriptAvatar == null) {
        break missingId;
      }

      id = R.id.iv_shop_avatar;
      ImageView ivShopAvatar = rootView.findViewById(id);
      if (ivShopAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ShapeableImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_script_info;
      RelativeLayout rlScriptInfo = rootView.findViewById(id);
      if (rlScriptInfo == null) {
        break missingId;
      }

      id = R.id.rl_shop_info;
      RelativeLayout rlShopInfo = rootView.findViewById(id);
      if (rlShopInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_playnum;
      TextView tvPlaynum = rootView.findViewById(id);
      if (tvPlaynum == null) {
        break missingId;
      }

      id = R.id.tv_readed_num;
      TextView tvReadedNum = rootView.findViewById(id);
      if (tvReadedNum == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = rootView.findViewById(id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_script_des;
      TextView tvScriptDes = rootView.findViewById(id);
      if (tvScriptDes == null) {
        break missingId;
      }

      id = R.id.txt_script_name;
      TextView txtScriptName = rootView.findViewById(id);
      if (txtScriptName == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      TextView txtShopName = rootView.findViewById(id);
      if (txtShopName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seventeen lookups pass, so a root of
      // another type fails here with ClassCastException.
      return new HeaderAttentBinding((RelativeLayout) rootView, bottomLine, cardview,
          ivScriptAvatar, ivShopAvatar, ivUserHead, line, rlScriptInfo, rlShopInfo, tvAddress,
          tvCollect, tvComment, tvPlaynum, tvReadedNum, tvReleaseDate, tvScriptDes, txtScriptName,
          txtShopName);
    }
    // Converts whichever id the block stopped at into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
