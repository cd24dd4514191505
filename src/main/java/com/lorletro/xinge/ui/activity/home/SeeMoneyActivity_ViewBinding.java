/*
 * Connects each @BindView field of SeeMoneyActivity to its view in the layout, and clears them all
 * in unbind. The one-argument constructor searches the window's decor view. Each lookup requires
 * its id to exist with the expected type, and the quoted field text is used in the error raised
 * otherwise. unbind works only once.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SeeMoneyActivity_ViewBinding implements Unbinder {
  /**
   * A null target after unbind marks the bindings as already cleared.
   */
  private SeeMoneyActivity target;

  public SeeMoneyActivity_ViewBinding(SeeMoneyActivity target) {
    // The decor view holds the whole window, so any id set through setContentView is found.
    this(target, target.getWindow().getDecorView());
  }

  public SeeMoneyActivity_ViewBinding(SeeMoneyActivity target, View source) {
    this.target = target;

    // Each call throws when the id is missing or the view has another type, so a layout without
    // one of these thirteen ids fails at binding.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvMatchAirSpeed = Utils.findRequiredViewAsType(source, R.id.tv_match_air_speed, "field 'tvMatchAirSpeed'", TextView.class);
    target.tvMatchHoming = Utils.findRequiredViewAsType(source, R.id.tv_match_homing, "field 'tvMatchHoming'", TextView.class);
    target.tvRciloopno = Utils.findRequiredViewAsType(source, R.id.tv_rciloopno, "field 'tvRciloopno'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvOrganizerName = Utils.findRequiredViewAsType(source, R.id.tv_organizer_name, "field 'tvOrganizerName'", TextView.class);
    target.tvFlyColor = Utils.findRequiredViewAsType(source, R.id.tv_fly_color, "field 'tvFlyColor'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPigeonMaster = Utils.findRequiredViewAsType(source, R.id.tv_pigeon_master, "field 'tvPigeonMaster'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SeeMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws and does not null the fields
    // again.
    this.target = null;

    // With these fields null, code such as refreshComplete must check before using them.
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvRanking = null;
    target.tvMatchAirSpeed = null;
    target.tvMatchHoming = null;
    target.tvRciloopno = null;
    target.tvAll = null;
    target.tvOrganizerName = null;
    target.tvFlyColor = null;
    target.tvTitle = null;
    target.tvPigeonMaster = null;
    target.tvTip = null;
    target.llData = null;
  }
}
