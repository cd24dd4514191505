/*
 * Connects OfficialShelfDataActivity to its views. It looks up the required views by id into the
 * activity's fields and sends taps on the back and "more" icons to the activity's onClick through
 * a debouncing listener. unbind clears those fields and listeners again.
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

public class OfficialShelfDataActivity_ViewBinding implements Unbinder {
  private OfficialShelfDataActivity target;

  private View viewMore;

  private View viewBack;

  public OfficialShelfDataActivity_ViewBinding(OfficialShelfDataActivity target) {
    // With only the activity given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public OfficialShelfDataActivity_ViewBinding(OfficialShelfDataActivity target, View source) {
    this.target = target;

    View view;
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_match_detail, "field 'mViewPager'", ViewPager.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_match_title, "field 'mTvTitle'", TextView.class);
    // The "more" icon is both a field and a click target, so it is kept in viewMore for unbind.
    view = Utils.findRequiredView(source, R.id.iv_match_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = Utils.castView(view, R.id.iv_match_more, "field 'mIvMore'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field, but it is still stored in viewBack so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.iv_match_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfficialShelfDataActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.mViewPager = null;
    target.mTvTitle = null;
    target.mIvMore = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // target.
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
