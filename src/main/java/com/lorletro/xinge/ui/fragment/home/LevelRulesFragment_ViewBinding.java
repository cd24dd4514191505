/*
 * Finds LevelRulesFragment's refresh layout, total amount text, entry button, master text and
 * status text by id and assigns them to its fields. unbind clears all five and drops the target.
 * Any code in that fragment that runs after unbind sees null view fields.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class LevelRulesFragment_ViewBinding implements Unbinder {
  private LevelRulesFragment target;

  public LevelRulesFragment_ViewBinding(LevelRulesFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or its view has another type, so all
    // five views must exist.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.btnInto = Utils.findRequiredViewAsType(source, R.id.btn_into, "field 'btnInto'", Button.class);
    target.tvPigeonmaster = Utils.findRequiredViewAsType(source, R.id.tv_pigeonmaster, "field 'tvPigeonmaster'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    LevelRulesFragment target = this.target;
    // Calling unbind twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.tvAllMoney = null;
    target.btnInto = null;
    target.tvPigeonmaster = null;
    target.tvStatus = null;
  }
}
