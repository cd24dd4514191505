/*
 * Binds the rules layout's six child views to typed final fields under a RelativeLayout root.
 * inflate builds the view tree and passes its root to bind. bind looks up each id in field order
 * and builds the binding only after all six are found. The first missing id stops it with a
 * NullPointerException that names that id. getRoot returns the root unchanged.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityPigeonRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvRechargeList;

  @NonNull
  public final RecyclerView rvRightList;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final SmartRefreshLayout viewRechargeRefresh;

  private ActivityPigeonRulesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvRechargeList,
      @NonNull RecyclerView rvRightList, @NonNull TextView tvMarquee,
      @NonNull SmartRefreshLayout viewRechargeRefresh) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rlBottom = rlBottom;
    this.rvRechargeList = rvRechargeList;
    this.rvRightList = rvRightList;
    this.tvMarquee = tvMarquee;
    this.viewRechargeRefresh = viewRechargeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPigeonRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflating.
   */
  @NonNull
  public static ActivityPigeonRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, so the returned view is the layout root
    // rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_pigeon_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPigeonRulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order decides which id is reported. If btn_submit and tv_marquee are both missing, only
    // btn_submit is named, because the first break ends the search.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_recharge_list;
      RecyclerView rvRechargeList = (RecyclerView) rootView.findViewById(id);
      if (rvRechargeList == null) {
        break missingId;
      }

      id = R.id.rv_right_list;
      RecyclerView rvRightList = (RecyclerView) rootView.findViewById(id);
      if (rvRightList == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      TextView tvMarquee = (TextView) rootView.findViewById(id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.view_recharge_refresh;
      // A view under this id that is not a SmartRefreshLayout throws ClassCastException here, not
      // the NullPointerException below.
      SmartRefreshLayout viewRechargeRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (viewRechargeRefresh == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a RelativeLayout throws ClassCastException.
      return new ActivityPigeonRulesBinding((RelativeLayout) rootView, btnSubmit, rlBottom,
          rvRechargeList, rvRightList, tvMarquee, viewRechargeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
