/*
 * Binds the activity_fly_info layout, a RelativeLayout root holding nineteen required children: a
 * button, image views, a line chart, a LinearLayout, text views and a plain View. The inflate
 * overloads create the tree and pass its root to bind, and bind can also be given a tree inflated
 * by other means. bind resolves the children one by one in declaration order and either builds the
 * binding from all of them or throws a NullPointerException naming the first ID it could not find.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lorletro.xinge.R;

public final class ActivityFlyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as the charting library's LineChart, so the view with linechart_view must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LineChart linechartView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvApc;

  @NonNull
  public final TextView tvClubname;

  @NonNull
  public final TextView tvFly;

  @NonNull
  public final TextView tvFlykm;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPigeon;

  @NonNull
  public final TextView tvSeasonname;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVf;

  /**
   * Declared as a plain View, so any view type carrying the view_line ID satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind is its only caller and passes views that are all non-null.
   */
  private ActivityFlyInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSelect,
      @NonNull ImageView ivBack, @NonNull ImageView ivImg, @NonNull ImageView ivImg1,
      @NonNull ImageView ivRight, @NonNull LineChart linechartView, @NonNull LinearLayout llTop,
      @NonNull TextView tvApc, @NonNull TextView tvClubname, @NonNull TextView tvFly,
      @NonNull TextView tvFlykm, @NonNull TextView tvMaster, @NonNull TextView tvNumber,
      @NonNull TextView tvPigeon, @NonNull TextView tvSeasonname, @NonNull TextView tvSpeed,
      @NonNull TextView tvTitle, @NonNull TextView tvVf, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivImg1 = ivImg1;
    this.ivRight = ivRight;
    this.linechartView = linechartView;
    this.llTop = llTop;
    this.tvApc = tvApc;
    this.tvClubname = tvClubname;
    this.tvFly = tvFly;
    this.tvFlykm = tvFlykm;
    this.tvMaster = tvMaster;
    this.tvNumber = tvNumber;
    this.tvPigeon = tvPigeon;
    this.tvSeasonname = tvSeasonname;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvVf = tvVf;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams; use the
    // three-argument overload when the destination container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root, which bind
    // needs; inflate with true would return parent. A null parent combined with attachToParent
    // true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_fly_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when any null check breaks out of this block, the
    // throw below reports exactly the ID that failed.
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to the variable's type happens at this assignment; a
      // view of the wrong class here throws ClassCastException, not the missing-view
      // NullPointerException.
      id = R.id.linechart_view;
      LineChart linechartView = rootView.findViewById(id);
      if (linechartView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_apc;
      TextView tvApc = rootView.findViewById(id);
      if (tvApc == null) {
        break missingId;
      }

      id = R.id.tv_clubname;
      TextView tvClubname = rootView.findViewById(id);
      if (tvClubname == null) {
        break missingId;
      }

      id = R.id.tv_fly;
      TextView tvFly = rootView.findViewById(id);
      if (tvFly == null) {
        break missingId;
      }

      id = R.id.tv_flykm;
      TextView tvFlykm = rootView.findViewById(id);
      if (tvFlykm == null) {
        break missingId;
      }

      id = R.id.tv_master;
      TextView tvMaster = rootView.findViewById(id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pigeon;
      TextView tvPigeon = rootView.findViewById(id);
      if (tvPigeon == null) {
        break missingId;
      }

      id = R.id.tv_seasonname;
      TextView tvSeasonname = rootView.findViewById(id);
      if (tvSeasonname == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vf;
      TextView tvVf = rootView.findViewById(id);
      if (tvVf == null) {
        break missingId;
      }

      // As the last lookup, view_line is checked only after the eighteen earlier views were found.
      // When several IDs are missing, for example tv_apc and tv_vf, only the earlier one, tv_apc,
      // appears in the message.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a root of another
      // type throws ClassCastException at this point.
      return new ActivityFlyInfoBinding((RelativeLayout) rootView, btnSelect, ivBack, ivImg,
          ivImg1, ivRight, linechartView, llTop, tvApc, tvClubname, tvFly, tvFlykm, tvMaster,
          tvNumber, tvPigeon, tvSeasonname, tvSpeed, tvTitle, tvVf, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
