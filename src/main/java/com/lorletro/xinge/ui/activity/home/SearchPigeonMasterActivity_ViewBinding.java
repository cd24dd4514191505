/*
 * Binds SearchPigeonMasterActivity's views by id through ButterKnife: three fields are looked up
 * in the source view and assigned to the activity, and clicks on the back and search views go to
 * the activity's onClick through a debouncing listener. unbind() may run only once; it clears the
 * fields and detaches both listeners.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SearchPigeonMasterActivity_ViewBinding implements Unbinder {
  private SearchPigeonMasterActivity target;

  private View searchBackView;

  private View searchView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  public SearchPigeonMasterActivity_ViewBinding(SearchPigeonMasterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPigeonMasterActivity_ViewBinding(final SearchPigeonMasterActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_matching, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.tvMatchingInput = Utils.findRequiredViewAsType(source, R.id.tv_matching_input, "field 'tvMatchingInput'", TextView.class);
    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout missing
    // either clickable view fails here.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'onClick'");
    searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchPigeonMasterActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mViewRefresh = null;
    target.tvMatchingInput = null;

    searchBackView.setOnClickListener(null);
    searchBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
