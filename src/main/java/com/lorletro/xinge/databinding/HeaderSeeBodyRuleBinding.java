/*
 * Binds the header_see_body_rule layout: a ConstraintLayout root exposed both through getRoot and
 * as llGameLayout, plus a RecyclerView, four TextViews and a plain View. bind fills llGameLayout
 * from the root itself. It then looks up the other six children by ID in order, throwing with the
 * name of the first one it does not find.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

/**
 * HeaderSeeBodyRule binding.
 */
public final class HeaderSeeBodyRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout llGameLayout;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRuleCount;

  @NonNull
  public final TextView tvSeasonName;

  /**
   * Typed only as View, so a view of any class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private HeaderSeeBodyRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llGameLayout, @NonNull RecyclerView rcyList,
      @NonNull TextView tvBonus, @NonNull TextView tvRanking, @NonNull TextView tvRuleCount,
      @NonNull TextView tvSeasonName, @NonNull View view) {
    this.rootView = rootView;
    this.llGameLayout = llGameLayout;
    this.rcyList = rcyList;
    this.tvBonus = tvBonus;
    this.tvRanking = tvRanking;
    this.tvRuleCount = tvRuleCount;
    this.tvSeasonName = tvSeasonName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSeeBodyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSeeBodyRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.header_see_body_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSeeBodyRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before id is first assigned. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-ID error, and every break in the block
      // comes after id has a value.
      ConstraintLayout llGameLayout = (ConstraintLayout) rootView;

      id = R.id.rcy_list;
      RecyclerView rcyList = rootView.findViewById(id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_rule_count;
      TextView tvRuleCount = rootView.findViewById(id);
      if (tvRuleCount == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      // Last lookup. If only this view is absent, id holds R.id.view at the break and the message
      // names that entry.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new HeaderSeeBodyRuleBinding((ConstraintLayout) rootView, llGameLayout, rcyList,
          tvBonus, tvRanking, tvRuleCount, tvSeasonName, view);
    }
    // id is definitely set on every path to here, because each break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
