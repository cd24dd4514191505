/*
 * Gives typed access to the fragment_level_rules layout: a button, a top row, two lists, three
 * labels and a refresh container. The inflate overloads create the tree and pass it to bind. bind
 * checks eight IDs in a fixed order and builds the holder only if all are present; the first
 * absent one ends in a NullPointerException carrying its resource name. The RelativeLayout root is
 * kept private behind getRoot.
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

public final class FragmentLevelRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInto;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvLeftList;

  @NonNull
  public final RecyclerView rvRightList;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvPigeonmaster;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  /**
   * Private, so each instance comes from bind with all eight views already found; the parameter
   * order follows the lookup order.
   */
  private FragmentLevelRulesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInto,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvLeftList,
      @NonNull RecyclerView rvRightList, @NonNull TextView tvAllMoney,
      @NonNull TextView tvPigeonmaster, @NonNull TextView tvStatus,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.btnInto = btnInto;
    this.rlTop = rlTop;
    this.rvLeftList = rvLeftList;
    this.rvRightList = rvRightList;
    this.tvAllMoney = tvAllMoney;
    this.tvPigeonmaster = tvPigeonmaster;
    this.tvStatus = tvStatus;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so the root's layout attributes apply to it, but attaching is left
    // to the check below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_level_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelRulesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // As an example, with the first six IDs present and tv_status missing, the seventh check
    // breaks out with id equal to R.id.tv_status, and view_match_refresh is not searched at all.
    missingId: {
      id = R.id.btn_into;
      Button btnInto = rootView.findViewById(id);
      if (btnInto == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // rlTop shares its type with the root, but it is a child found by ID, not the root itself;
      // findViewById also matches the root if the root carries this ID.
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_left_list;
      RecyclerView rvLeftList = rootView.findViewById(id);
      if (rvLeftList == null) {
        break missingId;
      }

      id = R.id.rv_right_list;
      RecyclerView rvRightList = rootView.findViewById(id);
      if (rvRightList == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_pigeonmaster;
      TextView tvPigeonmaster = rootView.findViewById(id);
      if (tvPigeonmaster == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new FragmentLevelRulesBinding((RelativeLayout) rootView, btnInto, rlTop, rvLeftList,
          rvRightList, tvAllMoney, tvPigeonmaster, tvStatus, viewMatchRefresh);
    }
    // Resolves the failing ID to its package:type/entry name so the message points to the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
