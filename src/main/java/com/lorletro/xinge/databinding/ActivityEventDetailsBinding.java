/*
 * Turns the activity_event_details layout into an object that holds its LinearLayout root and
 * twelve looked-up children, among them a TabLayout and a ViewPager. inflate creates the tree and
 * hands it to bind; bind also accepts a tree inflated elsewhere. The lookups run in a fixed order,
 * and the first missing ID aborts construction with a NullPointerException, so callers never
 * receive a half-filled binding.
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

public final class ActivityEventDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDataSources;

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
  public final TextView tvSponsorName;

  @NonNull
  public final ViewPager vpMatchDetail;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityEventDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull TabLayout tbTitle, @NonNull TextView tvAll, @NonNull TextView tvDataSources,
      @NonNull TextView tvMatchAirSpeed, @NonNull TextView tvMatchHoming,
      @NonNull TextView tvMatchReturn, @NonNull TextView tvMoney,
      @NonNull TextView tvOrganizerName, @NonNull TextView tvSandTable,
      @NonNull TextView tvSponsorName, @NonNull ViewPager vpMatchDetail) {
    this.rootView = rootView;
    this.llData = llData;
    this.tbTitle = tbTitle;
    this.tvAll = tvAll;
    this.tvDataSources = tvDataSources;
    this.tvMatchAirSpeed = tvMatchAirSpeed;
    this.tvMatchHoming = tvMatchHoming;
    this.tvMatchReturn = tvMatchReturn;
    this.tvMoney = tvMoney;
    this.tvOrganizerName = tvOrganizerName;
    this.tvSandTable = tvSandTable;
    this.tvSponsorName = tvSponsorName;
    this.vpMatchDetail = vpMatchDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from its layout_ attributes
    // until it is added to a container; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent;
    // the manual addView below does the attaching afterwards.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup a single exit: break skips the constructor call
    // and falls through to the throw, with id still set to the last ID tried.
    missingId: {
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

      id = R.id.tv_data_sources;
      TextView tvDataSources = rootView.findViewById(id);
      if (tvDataSources == null) {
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

      id = R.id.tv_sponsor_name;
      TextView tvSponsorName = rootView.findViewById(id);
      if (tvSponsorName == null) {
        break missingId;
      }

      id = R.id.vp_match_detail;
      ViewPager vpMatchDetail = rootView.findViewById(id);
      if (vpMatchDetail == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, but the root itself must be a
      // LinearLayout, or this cast throws ClassCastException instead of the missing-view error.
      return new ActivityEventDetailsBinding((LinearLayout) rootView, llData, tbTitle, tvAll,
          tvDataSources, tvMatchAirSpeed, tvMatchHoming, tvMatchReturn, tvMoney, tvOrganizerName,
          tvSandTable, tvSponsorName, vpMatchDetail);
    }
    // getResourceName turns the int ID into a package:type/name string, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
