/*
 * ButterKnife view binding for SeePigeonActivity: the constructor looks up the seven annotated
 * views in a root view and assigns them to the activity's fields. unbind nulls those fields and
 * may be called only once. The Activity-only constructor uses the window's decor view as the root.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SeePigeonActivity_ViewBinding implements Unbinder {
  private SeePigeonActivity target;

  /**
   * Uses the whole decor view as the search root, so the ids must exist somewhere in the
   * activity's window.
   */
  public SeePigeonActivity_ViewBinding(SeePigeonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeePigeonActivity_ViewBinding(SeePigeonActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or the view has another type, so a
    // layout change fails here rather than later.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLoopnum = Utils.findRequiredViewAsType(source, R.id.tv_loopnum, "field 'tvLoopnum'", TextView.class);
    target.tvFeatherColor = Utils.findRequiredViewAsType(source, R.id.tv_feather_color, "field 'tvFeatherColor'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
  }

  @Override
  public void unbind() {
    SeePigeonActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, which is why refreshComplete checks
    // mSmartRefreshLayout.
    target.mSmartRefreshLayout = null;
    target.llData = null;
    target.tvAll = null;
    target.tvTitle = null;
    target.tvLoopnum = null;
    target.tvFeatherColor = null;
    target.tvRanking = null;
  }
}
