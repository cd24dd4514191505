/*
 * Binds ListDetailsActivity's title text, tab bar and pager from a view tree and routes
 * back-button clicks to the activity's onClick. unbind sets those fields to null and detaches the
 * listener. ivBackView is kept only so that unbind can reach the back view.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public class ListDetailsActivity_ViewBinding implements Unbinder {
  private ListDetailsActivity target;

  private View ivBackView;

  public ListDetailsActivity_ViewBinding(ListDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListDetailsActivity_ViewBinding(final ListDetailsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_match_detail, "field 'mViewPager'", ViewPager.class);
    View view;
    // The back view is looked up as a required view without a type check, because only its click
    // listener is needed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener drops a click that follows too closely after another, in addition
    // to the ClickUtils check inside the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ListDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of touching stale fields.
    this.target = null;

    target.tvTitle = null;
    target.tb_title = null;
    target.mViewPager = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
