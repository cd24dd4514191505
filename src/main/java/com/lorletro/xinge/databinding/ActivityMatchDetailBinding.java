/*
 * Holds the activity_match_detail view tree and exposes ten of its views as typed, non-null
 * fields: a container LinearLayout, a TabLayout, a ViewPager and seven TextViews. inflate builds
 * the tree from the layout resource and hands the root to bind; bind can also be given a tree
 * inflated elsewhere. bind looks up each view by ID in a fixed order and throws at the first one
 * it cannot find, so the private constructor runs only after all ten lookups succeed.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public final class ActivityMatchDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMatchAirSpeed;

  @NonNull
  public final TextView tvMatchHoming;

  @NonNull
  public final TextView tvMatchReturn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrganizerName;

  @NonNull
  public final TextView tvSandTable;

  @NonNull
  public final ViewPager vpMatchDetail;

  /**
   * Private, so bind is the only way to create an instance; its positional arguments must stay in
   * the same order as the list passed at the end of bind.
   */
  private ActivityMatchDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull TabLayout tbTitle, @NonNull TextView tvAll, @NonNull TextView tvMatchAirSpeed,
      @NonNull TextView tvMatchHoming, @NonNull TextView tvMatchReturn, @NonNull TextView tvMoney,
      @NonNull TextView tvOrganizerName, @NonNull TextView tvSandTable,
      @NonNull ViewPager vpMatchDetail) {
    this.rootView = rootView;
    this.llData = llData;
    this.tbTitle = tbTitle;
    this.tvAll = tvAll;
    this.tvMatchAirSpeed = tvMatchAirSpeed;
    this.tvMatchHoming = tvMatchHoming;
    this.tvMatchReturn = tvMatchReturn;
    this.tvMoney = tvMoney;
    this.tvOrganizerName = tvOrganizerName;
    this.tvSandTable = tvSandTable;
    this.vpMatchDetail = vpMatchDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, which is the view
    // bind must receive; parent is used only for layout params. Attaching happens on the next line
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Example: if ll_data and tb_title are found but tv_all is not, id is left at R.id.tv_all,
      // control leaves the block, and the exception message ends with the resource name of tv_all.
      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_match_air_speed;
      TextView tvMatchAirSpeed = rootView.findViewById(id);
      if (tvMatchAirSpeed == null) {
        break missingId;
      }

      id = R.id.tv_match_homing;
      TextView tvMatchHoming = rootView.findViewById(id);
      if (tvMatchHoming == null) {
        break missingId;
      }

      id = R.id.tv_match_return;
      TextView tvMatchReturn = rootView.findViewById(id);
      if (tvMatchReturn == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_organizer_name;
      TextView tvOrganizerName = rootView.findViewById(id);
      if (tvOrganizerName == null) {
        break missingId;
      }

      id = R.id.tv_sand_table;
      TextView tvSandTable = rootView.findViewById(id);
      if (tvSandTable == null) {
        break missingId;
      }

      id = R.id.vp_match_detail;
      ViewPager vpMatchDetail = rootView.findViewById(id);
      if (vpMatchDetail == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout; a different root type fails
      // here with ClassCastException, not with the missing-view message.
      return new ActivityMatchDetailBinding((LinearLayout) rootView, llData, tbTitle, tvAll,
          tvMatchAirSpeed, tvMatchHoming, tvMatchReturn, tvMoney, tvOrganizerName, tvSandTable,
          vpMatchDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
