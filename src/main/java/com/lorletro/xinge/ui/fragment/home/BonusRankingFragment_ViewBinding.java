/*
 * Connects BonusRankingFragment's annotated fields and click handler to views in its inflated
 * layout. The constructor looks up each required view, stores it in the fragment field, and gives
 * the search text, the clear icon and the count icon a debounced listener that forwards to the
 * fragment's onClick. unbind clears the fields and detaches these listeners, and a second unbind
 * throws.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class BonusRankingFragment_ViewBinding implements Unbinder {
  private BonusRankingFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View searchContentView;

  private View searchClearView;

  private View countView;

  public BonusRankingFragment_ViewBinding(final BonusRankingFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the description string when the layout
    // lacks the id or the view has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_match_amount, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_content, "field 'mTvSearchContent' and method 'onClick'");
    target.mTvSearchContent = Utils.castView(view, R.id.tv_search_content, "field 'mTvSearchContent'", TextView.class);
    searchContentView = view;
    // ButterKnife's debouncing listener drops clicks that follow too closely on a previous one
    // before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'mIvInputClear' and method 'onClick'");
    target.mIvInputClear = Utils.castView(view, R.id.iv_search_clear, "field 'mIvInputClear'", ImageView.class);
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", TextView.class);
    // The count icon has no field, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_count, "method 'onClick'");
    countView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BonusRankingFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching already cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvSearchContent = null;
    target.mIvInputClear = null;
    target.tvMarquee = null;

    searchContentView.setOnClickListener(null);
    searchContentView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    countView.setOnClickListener(null);
    countView = null;
  }
}
