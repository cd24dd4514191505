/*
 * Binds the activity_add_agent layout, whose root is a RelativeLayout, to a TabLayout field and a
 * ViewPager field. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up tb_title first and then vp_match_detail, and throws a NullPointerException naming the first
 * id it cannot find, so a returned binding has both views set.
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

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public final class ActivityAddAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final ViewPager vpMatchDetail;

  private ActivityAddAgentBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tbTitle,
      @NonNull ViewPager vpMatchDetail) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.vpMatchDetail = vpMatchDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAgentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, the code below this block
    // reports the id that came back null.
    missingId: {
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

      // The root is cast only after both lookups pass, so a root that is not a RelativeLayout
      // gives ClassCastException instead of the missing-id message.
      return new ActivityAddAgentBinding((RelativeLayout) rootView, tbTitle, vpMatchDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
