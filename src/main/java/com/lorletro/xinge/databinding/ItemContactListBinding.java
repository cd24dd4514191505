/*
 * Binds the item_contact_list layout, a LinearLayout root with seven children of mixed types: two
 * plain Views, a ShapeableImageView, a FrameLayout, two TextViews and a DropFake. Both inflate
 * overloads feed bind. bind resolves the children in a fixed order and stops at the first missing
 * one, so a returned binding always has every field set.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.lorletro.xinge.R;

public final class ItemContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so only View-level operations such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final FrameLayout portraitPanel;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvLevelType;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final DropFake unreadNumberTip;

  private ItemContactListBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ShapeableImageView imgHead, @NonNull FrameLayout portraitPanel,
      @NonNull View topLine, @NonNull TextView tvLevelType, @NonNull TextView tvNickname,
      @NonNull DropFake unreadNumberTip) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.portraitPanel = portraitPanel;
    this.topLine = topLine;
    this.tvLevelType = tvLevelType;
    this.tvNickname = tvNickname;
    this.unreadNumberTip = unreadNumberTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is created standalone without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params while inflate still
    // returns the item root. Attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.item_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups run in declaration order. With bottom_line and img_head present but
      // portrait_panel absent, the break leaves id equal to R.id.portrait_panel, and that name
      // appears in the exception.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      ShapeableImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.portrait_panel;
      FrameLayout portraitPanel = rootView.findViewById(id);
      if (portraitPanel == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_level_type;
      TextView tvLevelType = rootView.findViewById(id);
      if (tvLevelType == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.unread_number_tip;
      // The result is assigned to the imported DropFake type. A view of another class under this
      // id raises ClassCastException rather than the missing-view exception.
      DropFake unreadNumberTip = rootView.findViewById(id);
      if (unreadNumberTip == null) {
        break missingId;
      }

      // Only here is the root cast to LinearLayout, after every child has been found.
      return new ItemContactListBinding((LinearLayout) rootView, bottomLine, imgHead,
          portraitPanel, topLine, tvLevelType, tvNickname, unreadNumberTip);
    }
    // The message uses the resource name of id, which is the first of the seven ids that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
