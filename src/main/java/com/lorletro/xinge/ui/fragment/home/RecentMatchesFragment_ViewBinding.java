/*
 * Connects RecentMatchesFragment's four view fields to the views with matching ids in the inflated
 * layout; unbind sets them back to null, and a second unbind throws. The fragment writes to tvDate
 * while building its day list, so that work depends on this binding having run.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class RecentMatchesFragment_ViewBinding implements Unbinder {
  private RecentMatchesFragment target;

  @UiThread
  public RecentMatchesFragment_ViewBinding(RecentMatchesFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or the view has another
    // type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvRecent = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'rvRecent'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentMatchesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvNum = null;
    target.rvRecent = null;
    target.mViewPager = null;
  }
}
