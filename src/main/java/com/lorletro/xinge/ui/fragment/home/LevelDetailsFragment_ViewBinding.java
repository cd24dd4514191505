/*
 * Looks up the tab strip and the ViewPager by id and assigns them to LevelDetailsFragment's
 * fields. unbind clears both fields and releases the target, so the fragment's views are gone
 * after it runs.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletro.xinge.R;

public class LevelDetailsFragment_ViewBinding implements Unbinder {
  private LevelDetailsFragment target;

  public LevelDetailsFragment_ViewBinding(LevelDetailsFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is of another type, so a layout change fails at
    // bind time.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_match_detail, "field 'mTabLayout'", SlidingTabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LevelDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.vp_content = null;
  }
}
