/*
 * Looks up six views in the fragment's inflated layout by id and stores each one, cast to its
 * expected widget type, in the matching field of the MarginFragment, so those fields hold views
 * only between construction and unbind. Each lookup is required, so a layout that lacks one of the
 * ids fails at construction instead of leaving a null field.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class MarginFragment_ViewBinding implements Unbinder {
  private MarginFragment target;

  public MarginFragment_ViewBinding(MarginFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.btnInto = Utils.findRequiredViewAsType(source, R.id.btn_into, "field 'btnInto'", Button.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvPigeonmaster = Utils.findRequiredViewAsType(source, R.id.tv_pigeonmaster, "field 'tvPigeonmaster'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.textTopMoney = Utils.findRequiredViewAsType(source, R.id.text_top_money, "field 'textTopMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    MarginFragment target = this.target;
    // A second unbind throws rather than passing silently, because the first call cleared the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.btnInto = null;
    target.rlTop = null;
    target.tvPigeonmaster = null;
    target.tvStatus = null;
    target.textTopMoney = null;
  }
}
