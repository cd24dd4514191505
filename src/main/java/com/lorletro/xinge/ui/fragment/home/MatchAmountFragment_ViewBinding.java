/*
 * Connects MatchAmountFragment to its layout through ButterKnife. Five views are found by id and
 * written into the fragment's fields. The search text, the clear icon and the count icon get
 * debouncing click listeners, and each forwards to the fragment's onClick, which switches on the
 * clicked view's id. unbind undoes all of this by nulling the fields and detaching the listeners,
 * and it may run only once.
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

public class MatchAmountFragment_ViewBinding implements Unbinder {
  private MatchAmountFragment target;

  /**
   * The views that carry click listeners are kept here so unbind can remove the listeners. The
   * count icon has no field in the fragment, so ivCountView is its only reference.
   */
  private View tvSearchContentView;
  private View ivSearchClearView;
  private View ivCountView;

  public MatchAmountFragment_ViewBinding(final MatchAmountFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_match_amount, "field 'mRecyclerView'", RecyclerView.class);
    // This view serves as both a field and a click source, so it is found once and then cast,
    // instead of going through the combined find-and-cast helper.
    view = Utils.findRequiredView(source, R.id.tv_search_content, "field 'mTvSearchContent' and method 'onClick'");
    target.mTvSearchContent = Utils.castView(view, R.id.tv_search_content, "field 'mTvSearchContent'", TextView.class);
    tvSearchContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'mIvInputClear' and method 'onClick'");
    target.mIvInputClear = Utils.castView(view, R.id.iv_search_clear, "field 'mIvInputClear'", ImageView.class);
    ivSearchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_count, "method 'onClick'");
    ivCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MatchAmountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvSearchContent = null;
    target.mIvInputClear = null;
    target.tvMarquee = null;

    // The listeners are detached before the references are dropped, so clicks on these views can
    // no longer reach the unbound fragment.
    tvSearchContentView.setOnClickListener(null);
    tvSearchContentView = null;
    ivSearchClearView.setOnClickListener(null);
    ivSearchClearView = null;
    ivCountView.setOnClickListener(null);
    ivCountView = null;
  }
}
