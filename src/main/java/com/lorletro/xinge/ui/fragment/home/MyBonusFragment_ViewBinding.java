/*
 * ButterKnife view binder for MyBonusFragment: the constructor looks up the refresh layout and the
 * search icon by id in the root view and assigns them to the fragment. unbind() clears both fields
 * and can run only once.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class MyBonusFragment_ViewBinding implements Unbinder {
  private MyBonusFragment target;

  public MyBonusFragment_ViewBinding(MyBonusFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is missing or is not of the given type,
    // and the quoted field name appears in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyBonusFragment target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.ivSearch = null;
  }
}
