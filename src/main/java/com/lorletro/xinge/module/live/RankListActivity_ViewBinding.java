/*
 * Connects RankListActivity to its layout. The constructor looks up each view by id, stores it in
 * the matching field of the activity, and routes the back view's clicks to target.onClick; unbind
 * undoes all of that. Every lookup is required and throws when its id is missing, so the
 * constructor must run after the activity's content view is set.
 */
package com.lorletro.xinge.module.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class RankListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  private RankListActivity target;

  /**
   * Kept so unbind can remove the click listener installed in the constructor.
   */
  private View backView;

  public RankListActivity_ViewBinding(RankListActivity target) {
    // Searches the whole window starting from the decor view, so the layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public RankListActivity_ViewBinding(final RankListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_rank_content, "field 'mClContent'", ConstraintLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_coin_rank_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_coin_rank_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvAvatarHalo = Utils.findRequiredViewAsType(source, R.id.iv_rank_avatar_halo, "field 'mIvAvatarHalo'", ImageView.class);
    target.mIvAvatarRank1 = Utils.findRequiredViewAsType(source, R.id.iv_rank_1_avatar, "field 'mIvAvatarRank1'", ImageView.class);
    target.mIvAvatarRank2 = Utils.findRequiredViewAsType(source, R.id.iv_rank_2_avatar, "field 'mIvAvatarRank2'", ImageView.class);
    target.mIvAvatarRank3 = Utils.findRequiredViewAsType(source, R.id.iv_rank_3_avatar, "field 'mIvAvatarRank3'", ImageView.class);
    target.mTvNameRank1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_1_name, "field 'mTvNameRank1'", TextView.class);
    target.mTvNameRank2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_2_name, "field 'mTvNameRank2'", TextView.class);
    target.mTvNameRank3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_3_name, "field 'mTvNameRank3'", TextView.class);
    target.mTvValueRank1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_1_value, "field 'mTvValueRank1'", TextView.class);
    target.mTvValueRank2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_2_value, "field 'mTvValueRank2'", TextView.class);
    target.mTvValueRank3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_3_value, "field 'mTvValueRank3'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.v_security_fund_back, "method 'onClick'");
    backView = view;
    // Taps reach onClick through a debouncing listener, in addition to the ClickUtils check inside
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankListActivity target = this.target;
    // A second unbind fails with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClContent = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mIvAvatarHalo = null;
    target.mIvAvatarRank1 = null;
    target.mIvAvatarRank2 = null;
    target.mIvAvatarRank3 = null;
    target.mTvNameRank1 = null;
    target.mTvNameRank2 = null;
    target.mTvNameRank3 = null;
    target.mTvValueRank1 = null;
    target.mTvValueRank2 = null;
    target.mTvValueRank3 = null;

    // Detaches the listener so the back view no longer calls into the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
