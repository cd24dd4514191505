/*
 * Connects AllSponsorFragment's two view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class AllSponsorFragment_ViewBinding implements Unbinder {
  private AllSponsorFragment target;

  public AllSponsorFragment_ViewBinding(AllSponsorFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.btnInto = Utils.findRequiredViewAsType(source, R.id.btn_into, "field 'btnInto'", Button.class);
  }

  @Override
  public void unbind() {
    AllSponsorFragment target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.btnInto = null;
  }
}
