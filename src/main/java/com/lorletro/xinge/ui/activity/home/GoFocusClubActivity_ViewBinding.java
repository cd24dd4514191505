/*
 * Binds six views from a view tree onto GoFocusClubActivity's fields and clears them again on
 * unbind: the refresh layout, the list, the search field, the search container, the search-start
 * text and the input-delete icon. The one-argument constructor looks the views up from the
 * activity window's decor view, so the activity's content must already be set when it runs. The
 * two-argument constructor accepts any root view.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class GoFocusClubActivity_ViewBinding implements Unbinder {
  private GoFocusClubActivity target;

  public GoFocusClubActivity_ViewBinding(GoFocusClubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoFocusClubActivity_ViewBinding(GoFocusClubActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the stated class, so a layout
    // without one of these six ids fails while binding rather than at first use.
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.mRvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'mRvHomePage'", RecyclerView.class);
    target.edtGlobalSearch = Utils.findRequiredViewAsType(source, R.id.edt_global_search, "field 'edtGlobalSearch'", EditText.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'mSearchLayout'", ConstraintLayout.class);
    target.tvSearchStart = Utils.findRequiredViewAsType(source, R.id.tv_search_start, "field 'tvSearchStart'", TextView.class);
    target.ivInputDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_input_delete, "field 'ivInputDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoFocusClubActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewRefresh = null;
    target.mRvHomePage = null;
    target.edtGlobalSearch = null;
    target.mSearchLayout = null;
    target.tvSearchStart = null;
    target.ivInputDelete = null;
  }
}
