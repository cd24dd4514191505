/*
 * Connects SearchPeopleFrSidActivity to its layout by looking up each required view, storing it in
 * the activity's fields and sending clicks from three views to the activity's onClick. unbind
 * reverses this by clearing the fields and the listeners, and it can run only once per binding.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SearchPeopleFrSidActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private SearchPeopleFrSidActivity target;

  /**
   * These click-target views are kept so that unbind can remove their listeners later.
   */
  private View ivSearchBackView;
  private View tvIntoView;
  private View tvMatchingSearchView;

  public SearchPeopleFrSidActivity_ViewBinding(SearchPeopleFrSidActivity target) {
    // With no source view given, the activity's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SearchPeopleFrSidActivity_ViewBinding(final SearchPeopleFrSidActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view is not of the given type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_matching, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.tvMatchingInput = Utils.findRequiredViewAsType(source, R.id.tv_matching_input, "field 'tvMatchingInput'", EditText.class);
    target.mIvSearchInputDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_input_delete, "field 'mIvSearchInputDelete'", ImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // tv_into is both a field and a click target, so it is found once, cast for the field, and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_into, "field 'tvInto' and method 'onClick'");
    target.tvInto = Utils.castView(view, R.id.tv_into, "field 'tvInto'", TextView.class);
    tvIntoView = view;
    // The debouncing listener filters out rapid repeat clicks before they reach target.onClick,
    // where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvSeasonName = Utils.findRequiredViewAsType(source, R.id.tv_season_name, "field 'tvSeasonName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'onClick'");
    ivSearchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_matching_search, "method 'onClick'");
    tvMatchingSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchPeopleFrSidActivity target = this.target;
    // Reading target into a local and clearing the field first makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mViewRefresh = null;
    target.tvMatchingInput = null;
    target.mIvSearchInputDelete = null;
    target.ll_top = null;
    target.ivLogo = null;
    target.tvInto = null;
    target.tvClubName = null;
    target.tvSeasonName = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    tvIntoView.setOnClickListener(null);
    tvIntoView = null;
    ivSearchBackView.setOnClickListener(null);
    ivSearchBackView = null;
    tvMatchingSearchView.setOnClickListener(null);
    tvMatchingSearchView = null;
  }
}
