/*
 * Finds the refresh layout, the list and the two page buttons by id and stores them in the
 * activity's fields. It sends clicks on the page buttons, the back view and the rank view to the
 * activity's onClick through debouncing listeners. unbind clears the fields and detaches every
 * listener, and it throws if the bindings were already cleared.
 */
package com.lorletro.xinge.module.center;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class OnlineAuctionActivity_ViewBinding implements Unbinder {
  private OnlineAuctionActivity target;

  /**
   * These four view references are kept only so unbind can detach their listeners.
   */
  private View viewTvAuctionPageBack;

  private View viewTvAuctionPageGo;

  private View viewVAuctionBack;

  private View viewVAuctionRank;

  @UiThread
  public OnlineAuctionActivity_ViewBinding(OnlineAuctionActivity target) {
    // Searches from the window's decor view, so every id must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineAuctionActivity_ViewBinding(final OnlineAuctionActivity target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_auction_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_auction_list, "field 'mRecyclerView'", RecyclerView.class);
    // The page-back view is both a field and a click target, so it is looked up once, cast to
    // TextView for the field, and given a listener. The quoted text names the field and method in
    // any lookup error.
    view = Utils.findRequiredView(source, R.id.tv_auction_page_back, "field 'mTvPageBack' and method 'onClick'");
    target.mTvPageBack = Utils.castView(view, R.id.tv_auction_page_back, "field 'mTvPageBack'", TextView.class);
    viewTvAuctionPageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auction_page_go, "field 'mTvPageGo' and method 'onClick'");
    target.mTvPageGo = Utils.castView(view, R.id.tv_auction_page_go, "field 'mTvPageGo'", TextView.class);
    viewTvAuctionPageGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and rank views are click targets only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.v_auction_back, "method 'onClick'");
    viewVAuctionBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_auction_rank, "method 'onClick'");
    viewVAuctionRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineAuctionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, refreshComplete's null check in the activity skips responses that
    // arrive later.
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvPageBack = null;
    target.mTvPageGo = null;

    // Listeners are detached before the references are dropped, so taps no longer reach the
    // activity.
    viewTvAuctionPageBack.setOnClickListener(null);
    viewTvAuctionPageBack = null;
    viewTvAuctionPageGo.setOnClickListener(null);
    viewTvAuctionPageGo = null;
    viewVAuctionBack.setOnClickListener(null);
    viewVAuctionBack = null;
    viewVAuctionRank.setOnClickListener(null);
    viewVAuctionRank = null;
  }
}
