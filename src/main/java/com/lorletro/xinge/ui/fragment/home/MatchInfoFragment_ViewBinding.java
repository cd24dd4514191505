/*
 * Binds each annotated view field of MatchInfoFragment by id from the fragment's root view, and
 * clears those fields again on unbind. The constructor sets the fields one by one, and each lookup
 * fails if its view is missing or has another type. unbind works only once; a second call throws.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class MatchInfoFragment_ViewBinding implements Unbinder {
  private MatchInfoFragment target;

  public MatchInfoFragment_ViewBinding(MatchInfoFragment target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is absent or the view has the
    // wrong type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMatchNum = Utils.findRequiredViewAsType(source, R.id.tv_match_num, "field 'tvMatchNum'", TextView.class);
    target.tvMatchReturn = Utils.findRequiredViewAsType(source, R.id.tv_match_return, "field 'tvMatchReturn'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPigeonmaster = Utils.findRequiredViewAsType(source, R.id.tv_pigeonmaster, "field 'tvPigeonmaster'", TextView.class);
    target.tvBestNum = Utils.findRequiredViewAsType(source, R.id.tv_best_num, "field 'tvBestNum'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchInfoFragment target = this.target;
    // A null target means unbind has already run, so calling it again is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are nulled, so later calls hit the check above.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvMatchNum = null;
    target.tvMatchReturn = null;
    target.tvAll = null;
    target.tvMoney = null;
    target.tvPigeonmaster = null;
    target.tvBestNum = null;
    target.llData = null;
  }
}
