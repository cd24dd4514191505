/*
 * Gives typed access to two ImageViews, a TabLayout, two TextViews and a ViewPager in the
 * activity_single_level layout. The inflate methods build the tree and pass it to bind, which
 * looks up each id in order. bind throws a NullPointerException naming the first id not found;
 * otherwise it returns an instance whose root is the LinearLayout that getRoot returns.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public final class ActivitySingleLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Nothing in this class links the tab strip to viewpager; any setup between the two is left to
   * callers.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvPigeonMaster;

  @NonNull
  public final TextView tvSponsorName;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySingleLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull TabLayout tablayout, @NonNull TextView tvPigeonMaster,
      @NonNull TextView tvSponsorName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tablayout = tablayout;
    this.tvPigeonMaster = tvPigeonMaster;
    this.tvSponsorName = tvSponsorName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; a non-null parent only
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_single_level, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error. If iv_back and viewpager were both missing, the message
      // names iv_back and nothing after it is checked.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_master;
      TextView tvPigeonMaster = rootView.findViewById(id);
      if (tvPigeonMaster == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_name;
      TextView tvSponsorName = rootView.findViewById(id);
      if (tvSponsorName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when every id was
      // found.
      return new ActivitySingleLevelBinding((LinearLayout) rootView, ivBack, ivShare, tablayout,
          tvPigeonMaster, tvSponsorName, viewpager);
    }
    // Reached only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
