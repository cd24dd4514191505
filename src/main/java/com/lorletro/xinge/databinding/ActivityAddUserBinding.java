/*
 * Binds the activity_add_user layout to a FloatingActionButton, a TabLayout and a ViewPager under
 * a RelativeLayout root. inflate turns the layout into views and always ends in bind. bind checks
 * the three ids in field order and builds the binding only when all are present. Otherwise it
 * throws with the resource name of the first id that came back null.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public final class ActivityAddUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatBtnMain;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final ViewPager vpMatchDetail;

  private ActivityAddUserBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatBtnMain, @NonNull TabLayout tbTitle,
      @NonNull ViewPager vpMatchDetail) {
    this.rootView = rootView;
    this.floatBtnMain = floatBtnMain;
    this.tbTitle = tbTitle;
    this.vpMatchDetail = vpMatchDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if this button and a later view are both missing, the error names
      // float_btn_main.
      id = R.id.float_btn_main;
      FloatingActionButton floatBtnMain = (FloatingActionButton) rootView.findViewById(id);
      if (floatBtnMain == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TabLayout tbTitle = (TabLayout) rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.vp_match_detail;
      ViewPager vpMatchDetail = (ViewPager) rootView.findViewById(id);
      if (vpMatchDetail == null) {
        break missingId;
      }

      return new ActivityAddUserBinding((RelativeLayout) rootView, floatBtnMain, tbTitle,
          vpMatchDetail);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
