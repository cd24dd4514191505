/*
 * Finds each view that AllOneRulesFragment declares by id in the given root view, casts it to the
 * field's type and assigns it to the fragment, then sets all six fields back to null on unbind.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public class AllOneRulesFragment_ViewBinding implements Unbinder {
  private AllOneRulesFragment target;

  /**
   * Each lookup fails at once if its id is missing from the layout or has the wrong view type; the
   * field name is used in the error message.
   */
  public AllOneRulesFragment_ViewBinding(AllOneRulesFragment target, View source) {
    this.target = target;

    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.btnInto = Utils.findRequiredViewAsType(source, R.id.btn_into, "field 'btnInto'", Button.class);
    target.tvPigeonmaster = Utils.findRequiredViewAsType(source, R.id.tv_pigeonmaster, "field 'tvPigeonmaster'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllOneRulesFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllMoney = null;
    target.btnInto = null;
    target.tvPigeonmaster = null;
    target.tvStatus = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
