/*
 * Exposes the views of the pop_match_season layout: a RelativeLayout root containing a commit
 * Button, an all-select CheckBox, a RecyclerView list, and two TextViews for a name tip and a
 * season name. Either inflate overload produces the view and forwards it to bind, which resolves
 * the five children by id in field order. bind returns a binding only when all five exist, and
 * otherwise throws NullPointerException carrying the resource name of the first absent one.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class PopMatchSeasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvSeasonName;

  /**
   * Private, so each binding holds five non-null children checked by bind.
   */
  private PopMatchSeasonBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull CheckBox cbAllSelect, @NonNull RecyclerView rvList, @NonNull TextView tvNameTip,
      @NonNull TextView tvSeasonName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cbAllSelect = cbAllSelect;
    this.rvList = rvList;
    this.tvNameTip = tvNameTip;
    this.tvSeasonName = tvSeasonName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMatchSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMatchSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows parent only for layout params, and attaching is left to the addView
    // below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_match_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMatchSeasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      Button btnCommit = rootView.findViewById(R.id.btn_commit);
      if (btnCommit == null) {
        id = R.id.btn_commit;
        break missingId;
      }
      CheckBox cbAllSelect = rootView.findViewById(R.id.cb_all_select);
      if (cbAllSelect == null) {
        id = R.id.cb_all_select;
        break missingId;
      }
      // The list is third in the chain, so with both rv_list and tv_season_name absent, rv_list is
      // the one reported.
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        id = R.id.rv_list;
        break missingId;
      }
      TextView tvNameTip = rootView.findViewById(R.id.tv_name_tip);
      if (tvNameTip == null) {
        id = R.id.tv_name_tip;
        break missingId;
      }
      TextView tvSeasonName = rootView.findViewById(R.id.tv_season_name);
      if (tvSeasonName == null) {
        id = R.id.tv_season_name;
        break missingId;
      }
      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new PopMatchSeasonBinding((RelativeLayout) rootView, btnCommit, cbAllSelect, rvList,
          tvNameTip, tvSeasonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
