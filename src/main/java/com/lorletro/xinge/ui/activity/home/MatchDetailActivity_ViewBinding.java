/*
 * Connects MatchDetailActivity to its layout: the constructor looks up each view by id, casts it
 * into the activity's fields, and attaches click listeners that forward to the activity's onClick
 * for the organizer, sand-table, more and back views. unbind reverses this by nulling those fields
 * and detaching the listeners. The stored click-view references exist so that unbind can still
 * reach the views after the fields are cleared.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public class MatchDetailActivity_ViewBinding implements Unbinder {
  private MatchDetailActivity target;

  /**
   * One reference per clickable view, kept so unbind can remove its listener.
   */
  private View tvOrganizerNameClickView;

  private View tvSandTableClickView;

  private View ivRightClickView;

  private View ivBackClickView;

  /**
   * Searches the window's decor view, so views anywhere in the activity's window can be found.
   */
  public MatchDetailActivity_ViewBinding(MatchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatchDetailActivity_ViewBinding(final MatchDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and this description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_organizer_name, "field 'tvData' and method 'onClick'");
    target.tvData = Utils.castView(view, R.id.tv_organizer_name, "field 'tvData'", TextView.class);
    tvOrganizerNameClickView = view;
    // The debouncing listener ignores a further click that comes too soon after one already being
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_match_detail, "field 'mViewPager'", ViewPager.class);
    target.mTvAirSpeed = Utils.findRequiredViewAsType(source, R.id.tv_match_air_speed, "field 'mTvAirSpeed'", TextView.class);
    target.mTvHoming = Utils.findRequiredViewAsType(source, R.id.tv_match_homing, "field 'mTvHoming'", TextView.class);
    target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_match_return, "field 'mTvReturn'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sand_table, "field 'tvSandTable' and method 'onClick'");
    target.tvSandTable = Utils.castView(view, R.id.tv_sand_table, "field 'tvSandTable'", TextView.class);
    tvSandTableClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = Utils.castView(view, R.id.iv_right, "field 'mIvMore'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TabLayout.class);
    // The back view has no field, only a click handler, so it is looked up but never cast or
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are no longer reachable through it
    // after unbinding.
    target.tvData = null;
    target.mViewPager = null;
    target.mTvAirSpeed = null;
    target.mTvHoming = null;
    target.mTvReturn = null;
    target.mTvTitle = null;
    target.tvAll = null;
    target.tvMoney = null;
    target.tvSandTable = null;
    target.mIvMore = null;
    target.tb_title = null;

    // Removing the listeners stops later clicks from calling onClick on the unbound activity.
    tvOrganizerNameClickView.setOnClickListener(null);
    tvOrganizerNameClickView = null;
    tvSandTableClickView.setOnClickListener(null);
    tvSandTableClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
