/*
 * Binds R.layout.layout_mine_list_header, a ConstraintLayout header with a Button, a background
 * ImageView, a ShapeableImageView, a Space, a TagFlowLayout and seven TextViews. Callers use
 * inflate, which creates the tree and hands it to bind, or call bind on a root they already hold.
 * bind fetches each child by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. personDetail is not
 * looked up: bind sets it from the root itself, so it and getRoot return the same object.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutMineListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpenVip;

  @NonNull
  public final ImageView ivCenterBg;

  @NonNull
  public final ShapeableImageView ivMineHeaderAvatar;

  /**
   * Same object as the root returned by getRoot, because bind assigns the root to it; changes made
   * through it apply to the whole header.
   */
  @NonNull
  public final ConstraintLayout personDetail;

  /**
   * A Space from androidx.legacy; the cast in bind fails with ClassCastException if the layout
   * uses a different Space class.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TagFlowLayout tflContent;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvIdiograph;

  @NonNull
  public final TextView tvMineHeaderEdit;

  @NonNull
  public final TextView tvMineHeaderIdContent;

  @NonNull
  public final TextView tvMineHeaderIdTitle;

  @NonNull
  public final TextView tvMineHeaderNickname;

  @NonNull
  public final TextView tvWorkNum;

  private LayoutMineListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpenVip, @NonNull ImageView ivCenterBg,
      @NonNull ShapeableImageView ivMineHeaderAvatar, @NonNull ConstraintLayout personDetail,
      @NonNull Space spacer, @NonNull TagFlowLayout tflContent, @NonNull TextView tvFansNum,
      @NonNull TextView tvIdiograph, @NonNull TextView tvMineHeaderEdit,
      @NonNull TextView tvMineHeaderIdContent, @NonNull TextView tvMineHeaderIdTitle,
      @NonNull TextView tvMineHeaderNickname, @NonNull TextView tvWorkNum) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.ivCenterBg = ivCenterBg;
    this.ivMineHeaderAvatar = ivMineHeaderAvatar;
    this.personDetail = personDetail;
    this.spacer = spacer;
    this.tflContent = tflContent;
    this.tvFansNum = tvFansNum;
    this.tvIdiograph = tvIdiograph;
    this.tvMineHeaderEdit = tvMineHeaderEdit;
    this.tvMineHeaderIdContent = tvMineHeaderIdContent;
    this.tvMineHeaderIdTitle = tvMineHeaderIdTitle;
    this.tvMineHeaderNickname = tvMineHeaderNickname;
    this.tvWorkNum = tvWorkNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root; the addView below attaches
    // it when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_mine_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the missing view's id.
    missingId: {
      id = R.id.btn_open_vip;
      Button btnOpenVip = (Button) rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_center_bg;
      ImageView ivCenterBg = (ImageView) rootView.findViewById(id);
      if (ivCenterBg == null) {
        break missingId;
      }

      // After this lookup, the root is cast to ConstraintLayout for personDetail without a search,
      // so a wrong root type throws ClassCastException before spacer is checked.
      id = R.id.iv_mine_header_avatar;
      ShapeableImageView ivMineHeaderAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivMineHeaderAvatar == null) {
        break missingId;
      }

      // The root layout itself carries the person_detail id
      ConstraintLayout personDetail = (ConstraintLayout) rootView;

      id = R.id.spacer;
      Space spacer = (Space) rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tfl_content;
      TagFlowLayout tflContent = (TagFlowLayout) rootView.findViewById(id);
      if (tflContent == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = (TextView) rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_idiograph;
      TextView tvIdiograph = (TextView) rootView.findViewById(id);
      if (tvIdiograph == null) {
        break missingId;
      }

      id = R.id.tv_mine_header_edit;
      TextView tvMineHeaderEdit = (TextView) rootView.findViewById(id);
      if (tvMineHeaderEdit == null) {
        break missingId;
      }

      id = R.id.tv_mine_header_id_content;
      TextView tvMineHeaderIdContent = (TextView) rootView.findViewById(id);
      if (tvMineHeaderIdContent == null) {
        break missingId;
      }

      id = R.id.tv_mine_header_id_title;
      TextView tvMineHeaderIdTitle = (TextView) rootView.findViewById(id);
      if (tvMineHeaderIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_header_nickname;
      TextView tvMineHeaderNickname = (TextView) rootView.findViewById(id);
      if (tvMineHeaderNickname == null) {
        break missingId;
      }

      id = R.id.tv_work_num;
      TextView tvWorkNum = (TextView) rootView.findViewById(id);
      if (tvWorkNum == null) {
        break missingId;
      }

      // personDetail and the first argument are the same root, so the constructor receives it
      // twice.
      return new LayoutMineListHeaderBinding((ConstraintLayout) rootView, btnOpenVip, ivCenterBg,
          ivMineHeaderAvatar, personDetail, spacer, tflContent, tvFansNum, tvIdiograph,
          tvMineHeaderEdit, tvMineHeaderIdContent, tvMineHeaderIdTitle, tvMineHeaderNickname,
          tvWorkNum);
    }
    // Example: if tv_work_num is the only missing view, the eleven earlier lookups pass and the
    // message ends in id/tv_work_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
