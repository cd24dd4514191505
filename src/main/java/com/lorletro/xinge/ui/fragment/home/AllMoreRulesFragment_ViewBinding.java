/*
 * Connects the six view fields of AllMoreRulesFragment to the views with matching ids in source;
 * each required lookup fails if its view is missing or has another type. unbind nulls them all and
 * drops the target.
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

public class AllMoreRulesFragment_ViewBinding implements Unbinder {
  private AllMoreRulesFragment target;

  public AllMoreRulesFragment_ViewBinding(AllMoreRulesFragment target, View source) {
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
    AllMoreRulesFragment target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of clearing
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
