/*
 * Gives typed access to the header_master_match layout under a ConstraintLayout root. The fields
 * hold a Group, a RecyclerView, three plain views and nine TextViews. inflate produces the view
 * tree and delegates to bind. bind walks the ids in a fixed order and stops at the first one it
 * cannot find. Only a fully resolved set of views reaches the private constructor, so every public
 * field of a returned binding refers to a real view.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class HeaderMasterMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so changing it
   * changes all of them together.
   */
  @NonNull
  public final Group groupTop;

  /**
   * Only the view is bound. Any adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rcyNews;

  /**
   * Declared as plain View, so any widget class with this id passes the lookup. Only View methods
   * are available without a cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAllBonus;

  @NonNull
  public final TextView tvAssignBonus;

  @NonNull
  public final TextView tvAssignFee;

  @NonNull
  public final TextView tvJoinFee;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvNewsTip;

  @NonNull
  public final TextView tvRakingBonus;

  @NonNull
  public final TextView tvTip;

  /**
   * Also a plain View, like viewLine2. It is looked up by id just like the text views, so removing
   * it from the XML makes bind throw.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private. bind calls it only after all thirteen children have been found.
   */
  private HeaderMasterMatchBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupTop,
      @NonNull RecyclerView rcyNews, @NonNull View topLine, @NonNull TextView tvAllBonus,
      @NonNull TextView tvAssignBonus, @NonNull TextView tvAssignFee, @NonNull TextView tvJoinFee,
      @NonNull TextView tvJoinNum, @NonNull TextView tvNewsTip, @NonNull TextView tvRakingBonus,
      @NonNull TextView tvTip, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.groupTop = groupTop;
    this.rcyNews = rcyNews;
    this.topLine = topLine;
    this.tvAllBonus = tvAllBonus;
    this.tvAssignBonus = tvAssignBonus;
    this.tvAssignFee = tvAssignFee;
    this.tvJoinFee = tvJoinFee;
    this.tvJoinNum = tvJoinNum;
    this.tvNewsTip = tvNewsTip;
    this.tvRakingBonus = tvRakingBonus;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMasterMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The caller must attach the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMasterMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which keeps the return value the layout's root. A non-null
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.header_master_match, parent, false);
    // Adding to the parent requires a non-null parent. Passing null with true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMasterMatchBinding bind(@NonNull View rootView) {
    // Assigned before every lookup. When a lookup returns null, id is left naming that view for
    // the error message.
    int id;
    missingId: {
      // Checks run from group_top down to view_line2. When several ids are missing, only the first
      // in this order is ever reported.
      id = R.id.group_top;
      Group groupTop = rootView.findViewById(id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.rcy_news;
      RecyclerView rcyNews = rootView.findViewById(id);
      if (rcyNews == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_all_bonus;
      TextView tvAllBonus = rootView.findViewById(id);
      if (tvAllBonus == null) {
        break missingId;
      }

      id = R.id.tv_assign_bonus;
      TextView tvAssignBonus = rootView.findViewById(id);
      if (tvAssignBonus == null) {
        break missingId;
      }

      id = R.id.tv_assign_fee;
      TextView tvAssignFee = rootView.findViewById(id);
      if (tvAssignFee == null) {
        break missingId;
      }

      id = R.id.tv_join_fee;
      TextView tvJoinFee = rootView.findViewById(id);
      if (tvJoinFee == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = rootView.findViewById(id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_news_tip;
      TextView tvNewsTip = rootView.findViewById(id);
      if (tvNewsTip == null) {
        break missingId;
      }

      // The Java name is derived from the XML id, so the field keeps that spelling and renaming it
      // means changing the id in the layout.
      id = R.id.tv_raking_bonus;
      TextView tvRakingBonus = rootView.findViewById(id);
      if (tvRakingBonus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed to bind is not a ConstraintLayout, even
      // though every child was found.
      return new HeaderMasterMatchBinding((ConstraintLayout) rootView, groupTop, rcyNews, topLine,
          tvAllBonus, tvAssignBonus, tvAssignFee, tvJoinFee, tvJoinNum, tvNewsTip, tvRakingBonus,
          tvTip, viewLine, viewLine2);
    }
    // Example: with group_top, rcy_news and top_line present but tv_all_bonus missing, id is
    // R.id.tv_all_bonus here, and the message ends with its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
