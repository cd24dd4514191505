/*
 * Binds R.layout.layout_mine_list_header2: a LinearLayout root with a Button, a
 * ShapeableImageView, a ConstraintLayout, a RelativeLayout, a TagFlowLayout and seven TextViews.
 * Callers get a binding from inflate, which inflates the layout and passes the root on, or from
 * bind on a view inflated elsewhere. bind resolves all twelve children by id before the
 * constructor runs, so an existing binding always has every field filled. If any id is absent,
 * bind throws instead of returning a partial binding. getRoot returns the root passed to bind.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutMineListHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenVip;

  @NonNull
  public final ShapeableImageView ivMineHeaderAvatar;

  /**
   * Found by id as a child, and cast to ConstraintLayout while the root is cast to LinearLayout,
   * so it is a different view from the root.
   */
  @NonNull
  public final ConstraintLayout personDetail;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * A TagFlowLayout from the com.zhy flowlayout library; the cast in bind requires the layout to
   * use that class or a subclass.
   */
  @NonNull
  public final TagFlowLayout tflContent;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvMineHeaderEdit;

  @NonNull
  public final TextView tvMineHeaderIdContent;

  @NonNull
  public final TextView tvMineHeaderIdTitle;

  @NonNull
  public final TextView tvMineHeaderNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private LayoutMineListHeader2Binding(@NonNull LinearLayout rootView, @NonNull Button btnOpenVip,
      @NonNull ShapeableImageView ivMineHeaderAvatar, @NonNull ConstraintLayout personDetail,
      @NonNull RelativeLayout rlVip, @NonNull TagFlowLayout tflContent, @NonNull TextView tvEndtime,
      @NonNull TextView tvMineHeaderEdit, @NonNull TextView tvMineHeaderIdContent,
      @NonNull TextView tvMineHeaderIdTitle, @NonNull TextView tvMineHeaderNickname,
      @NonNull TextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.ivMineHeaderAvatar = ivMineHeaderAvatar;
    this.personDetail = personDetail;
    this.rlVip = rlVip;
    this.tflContent = tflContent;
    this.tvEndtime = tvEndtime;
    this.tvMineHeaderEdit = tvMineHeaderEdit;
    this.tvMineHeaderIdContent = tvMineHeaderIdContent;
    this.tvMineHeaderIdTitle = tvMineHeaderIdTitle;
    this.tvMineHeaderNickname = tvMineHeaderNickname;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineListHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineListHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_list_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineListHeader2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on a break id names the view that was not found,
    // and later views are not searched at all.
    missingId: {
      id = R.id.btn_open_vip;
      Button btnOpenVip = (Button) rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_mine_header_avatar;
      ShapeableImageView ivMineHeaderAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivMineHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.person_detail;
      ConstraintLayout personDetail = (ConstraintLayout) rootView.findViewById(id);
      if (personDetail == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = (RelativeLayout) rootView.findViewById(id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tfl_content;
      TagFlowLayout tflContent = (TagFlowLayout) rootView.findViewById(id);
      if (tflContent == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = (TextView) rootView.findViewById(id);
      if (tvEndtime == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = (TextView) rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; it
      // runs only after all twelve lookups succeed.
      return new LayoutMineListHeader2Binding((LinearLayout) rootView, btnOpenVip, ivMineHeaderAvatar,
          personDetail, rlVip, tflContent, tvEndtime, tvMineHeaderEdit, tvMineHeaderIdContent,
          tvMineHeaderIdTitle, tvMineHeaderNickname, tvTitle, tvVip);
    }
    // Example: with tv_endtime missing, the first five lookups succeed, id is R.id.tv_endtime, and
    // the message ends in id/tv_endtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
