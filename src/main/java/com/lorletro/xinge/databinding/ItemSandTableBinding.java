/*
 * Binds the item_sand_table layout: a LinearLayout root holding three ConstraintLayout groups, a
 * ProgressBar, a MultistageProgress, a TickerView and a set of labels and icons, nineteen child
 * references in all. The inflate overloads create the tree and forward it to bind. bind looks up
 * each child by ID in declaration order and builds the instance only when every lookup succeeds.
 * Callers then use the public fields directly; nothing here sets text, progress or visibility.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.robinhood.ticker.TickerView;
import com.lorletro.xinge.R;
import com.lorletro.xinge.view.MultistageProgress;

public final class ItemSandTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clDetailTip;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivSingleCost;

  @NonNull
  public final ImageView ivSingleRule;

  /**
   * Project view class whose lookup uses the ID mulProgress, unlike the snake_case IDs of its
   * siblings.
   */
  @NonNull
  public final MultistageProgress mulProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvAllNumTip;

  /**
   * Declared as TickerView although its name starts with tv like the TextView fields. The layout
   * element with ID tv_last_num must be a TickerView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TickerView tvLastNum;

  @NonNull
  public final TextView tvLastNumTip;

  @NonNull
  public final TextView tvSingleBonus;

  @NonNull
  public final TextView tvSingleBonusTip;

  @NonNull
  public final TextView tvSingleCost;

  @NonNull
  public final TextView tvSingleDetail;

  @NonNull
  public final TextView tvSingleRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Typed as plain View, so any element carrying the ID view_top satisfies bind. Callers needing a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View viewTop;

  /**
   * Receives every reference from bind only after all nineteen lookups passed, so no argument is
   * null. The parameter order must match the call in bind exactly, because many parameters share
   * the TextView type and a swap would still compile.
   */
  private ItemSandTableBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clDetailTip,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivSingleCost,
      @NonNull ImageView ivSingleRule, @NonNull MultistageProgress mulProgress,
      @NonNull ProgressBar progress, @NonNull TextView tvAllNum, @NonNull TextView tvAllNumTip,
      @NonNull TickerView tvLastNum, @NonNull TextView tvLastNumTip,
      @NonNull TextView tvSingleBonus, @NonNull TextView tvSingleBonusTip,
      @NonNull TextView tvSingleCost, @NonNull TextView tvSingleDetail,
      @NonNull TextView tvSingleRule, @NonNull TextView tvTitle, @NonNull TextView tvTitleTip,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.clDetailTip = clDetailTip;
    this.clTitle = clTitle;
    this.ivSingleCost = ivSingleCost;
    this.ivSingleRule = ivSingleRule;
    this.mulProgress = mulProgress;
    this.progress = progress;
    this.tvAllNum = tvAllNum;
    this.tvAllNumTip = tvAllNumTip;
    this.tvLastNum = tvLastNum;
    this.tvLastNumTip = tvLastNumTip;
    this.tvSingleBonus = tvSingleBonus;
    this.tvSingleBonusTip = tvSingleBonusTip;
    this.tvSingleCost = tvSingleCost;
    this.tvSingleDetail = tvSingleDetail;
    this.tvSingleRule = tvSingleRule;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSandTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, because the view is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ItemSandTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the value returned is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_sand_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSandTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block writes id before calling findViewById, which searches the root and its
    // descendants. On a null result the break skips to the error path with id naming that view, so
    // only the first missing ID is ever reported.
    missingId: {
      id = R.id.cl_detail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_detail_tip;
      ConstraintLayout clDetailTip = rootView.findViewById(id);
      if (clDetailTip == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_single_cost;
      ImageView ivSingleCost = rootView.findViewById(id);
      if (ivSingleCost == null) {
        break missingId;
      }

      id = R.id.iv_single_rule;
      ImageView ivSingleRule = rootView.findViewById(id);
      if (ivSingleRule == null) {
        break missingId;
      }

      id = R.id.mulProgress;
      MultistageProgress mulProgress = rootView.findViewById(id);
      if (mulProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_all_num_tip;
      TextView tvAllNumTip = rootView.findViewById(id);
      if (tvAllNumTip == null) {
        break missingId;
      }

      // findViewById takes TickerView from the assignment, so a wrong element type fails here with
      // ClassCastException rather than through the missing-ID path.
      id = R.id.tv_last_num;
      TickerView tvLastNum = rootView.findViewById(id);
      if (tvLastNum == null) {
        break missingId;
      }

      id = R.id.tv_last_num_tip;
      TextView tvLastNumTip = rootView.findViewById(id);
      if (tvLastNumTip == null) {
        break missingId;
      }

      id = R.id.tv_single_bonus;
      TextView tvSingleBonus = rootView.findViewById(id);
      if (tvSingleBonus == null) {
        break missingId;
      }

      id = R.id.tv_single_bonus_tip;
      TextView tvSingleBonusTip = rootView.findViewById(id);
      if (tvSingleBonusTip == null) {
        break missingId;
      }

      id = R.id.tv_single_cost;
      TextView tvSingleCost = rootView.findViewById(id);
      if (tvSingleCost == null) {
        break missingId;
      }

      id = R.id.tv_single_detail;
      TextView tvSingleDetail = rootView.findViewById(id);
      if (tvSingleDetail == null) {
        break missingId;
      }

      id = R.id.tv_single_rule;
      TextView tvSingleRule = rootView.findViewById(id);
      if (tvSingleRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = rootView.findViewById(id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. Unlike the children, the root type is not checked by ID,
      // so a different root class throws ClassCastException here.
      return new ItemSandTableBinding((LinearLayout) rootView, clDetail, clDetailTip, clTitle,
          ivSingleCost, ivSingleRule, mulProgress, progress, tvAllNum, tvAllNumTip, tvLastNum,
          tvLastNumTip, tvSingleBonus, tvSingleBonusTip, tvSingleCost, tvSingleDetail, tvSingleRule,
          tvTitle, tvTitleTip, viewTop);
    }
    // Example: if the layout lacks tv_title_tip, the lookups through tv_title pass, id then holds
    // R.id.tv_title_tip, the next check breaks, and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
