/*
 * Binds the fragment_leaderboard layout's search icon, tab strip, top label, a plain View and a
 * ViewPager to typed fields. The inflate overloads produce the tree and delegate to bind. bind
 * resolves the five IDs in order, and the first one absent from the tree ends construction with a
 * NullPointerException carrying its resource name. getRoot returns the LinearLayout root.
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

public final class FragmentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchSponsor;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvTop;

  /**
   * Typed only as View because the layout entry for R.id.view is bound with the base type; code
   * that needs a subclass API must cast it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewpager;

  private FragmentLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchSponsor, @NonNull TabLayout tablayout, @NonNull TextView tvTop,
      @NonNull View view, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivSearchSponsor = ivSearchSponsor;
    this.tablayout = tablayout;
    this.tvTop = tvTop;
    this.view = view;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into parameters; the caller
    // sets them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout parameters; attaching happens just
    // below and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in the order ImageView, TabLayout, TextView, View, ViewPager, so a layout
    // missing both tablayout and viewpager reports only tablayout.
    missingId: {
      id = R.id.iv_search_sponsor;
      ImageView ivSearchSponsor = rootView.findViewById(id);
      if (ivSearchSponsor == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another root type throws ClassCastException here.
      return new FragmentLeaderboardBinding((LinearLayout) rootView, ivSearchSponsor, tablayout,
          tvTop, view, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
