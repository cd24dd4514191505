/*
 * Binds the refresh layout and the RecyclerView from the given root view into a
 * NewspostsCommentFragment's fields when constructed, and clears both again in unbind.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class NewspostsCommentFragment_ViewBinding implements Unbinder {
  private NewspostsCommentFragment target;

  public NewspostsCommentFragment_ViewBinding(NewspostsCommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, naming the field in its message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_match_amount, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewspostsCommentFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
