/*
 * Connects TrainingActivity's views and click handling. The constructor looks up each required
 * view by id in the source view, stores it in the activity's field, and attaches debouncing click
 * listeners that forward to the activity's onClick for the search text, the clear icon and the
 * count label. unbind reverses all of this by nulling the fields and removing the listeners, and
 * it may run only once.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class TrainingActivity_ViewBinding implements Unbinder {
  private TrainingActivity target;

  private View viewTvSearchContent;

  private View viewIvSearchClear;

  private View viewTvCount;

  public TrainingActivity_ViewBinding(TrainingActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set when binding.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingActivity_ViewBinding(final TrainingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the given field description if the id is missing or the view has
    // another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLoopnum = Utils.findRequiredViewAsType(source, R.id.tv_loopnum, "field 'tvLoopnum'", TextView.class);
    target.tvFeatherColor = Utils.findRequiredViewAsType(source, R.id.tv_feather_color, "field 'tvFeatherColor'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_content, "field 'mTvSearchContent' and method 'onClick'");
    target.mTvSearchContent = Utils.castView(view, R.id.tv_search_content, "field 'mTvSearchContent'", TextView.class);
    // The views are kept in fields so unbind can remove their listeners later.
    viewTvSearchContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'mIvInputClear' and method 'onClick'");
    target.mIvInputClear = Utils.castView(view, R.id.iv_search_clear, "field 'mIvInputClear'", ImageView.class);
    viewIvSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count label only gets a click listener. No activity field holds it.
    view = Utils.findRequiredView(source, R.id.tv_count, "method 'onClick'");
    viewTvCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainingActivity target = this.target;
    // A second call throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.tvAll = null;
    target.tvTitle = null;
    target.tvLoopnum = null;
    target.tvFeatherColor = null;
    target.tvRanking = null;
    target.mTvSearchContent = null;
    target.mIvInputClear = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    viewTvSearchContent.setOnClickListener(null);
    viewTvSearchContent = null;
    viewIvSearchClear.setOnClickListener(null);
    viewIvSearchClear = null;
    viewTvCount.setOnClickListener(null);
    viewTvCount = null;
  }
}
