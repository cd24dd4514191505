/*
 * Binds the activity_pigeon_compared layout: an image view, a LinearLayout, a RecyclerView, six
 * text views and a SmartRefreshLayout under a RelativeLayout root. Both inflate overloads end in
 * bind. bind looks up the ten children in a fixed order and either returns a fully filled instance
 * or throws a NullPointerException naming the first ID not found. Callers then reach each view
 * through the public final fields and the root through getRoot.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityPigeonComparedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView intervalView;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final RecyclerView rvRightList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMaxRank;

  @NonNull
  public final TextView tvMinRank;

  @NonNull
  public final TextView tvTip;

  /**
   * Bound from the ID view_recharge_refresh. The field type is SmartRefreshLayout, so the view
   * under that ID must be that class or a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout viewRechargeRefresh;

  private ActivityPigeonComparedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView intervalView, @NonNull LinearLayout llClass,
      @NonNull RecyclerView rvRightList, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvMaxRank, @NonNull TextView tvMinRank,
      @NonNull TextView tvTip, @NonNull SmartRefreshLayout viewRechargeRefresh) {
    this.rootView = rootView;
    this.intervalView = intervalView;
    this.llClass = llClass;
    this.rvRightList = rvRightList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMaxRank = tvMaxRank;
    this.tvMinRank = tvMinRank;
    this.tvTip = tvTip;
    this.viewRechargeRefresh = viewRechargeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPigeonComparedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root carries no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPigeonComparedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the next branch adds the root,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pigeon_compared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPigeonComparedBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so on any break it holds the first of the ten IDs that was
    // absent. For example, a layout lacking tv_2 exits right after tv_1 is found, with id equal to
    // R.id.tv_2.
    missingId: {
      id = R.id.interval_view;
      ImageView intervalView = rootView.findViewById(id);
      if (intervalView == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.rv_right_list;
      // The RecyclerView is returned as found, with no adapter or layout manager set here. The
      // caller must supply both before it can show items.
      RecyclerView rvRightList = rootView.findViewById(id);
      if (rvRightList == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_max_rank;
      TextView tvMaxRank = rootView.findViewById(id);
      if (tvMaxRank == null) {
        break missingId;
      }

      id = R.id.tv_min_rank;
      TextView tvMinRank = rootView.findViewById(id);
      if (tvMinRank == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_recharge_refresh;
      SmartRefreshLayout viewRechargeRefresh = rootView.findViewById(id);
      if (viewRechargeRefresh == null) {
        break missingId;
      }

      return new ActivityPigeonComparedBinding((RelativeLayout) rootView, intervalView, llClass,
          rvRightList, tv1, tv2, tv3, tvMaxRank, tvMinRank, tvTip, viewRechargeRefresh);
    }
    // getResourceName returns the full package, type and entry name, so the exception message
    // names the missing view and not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
