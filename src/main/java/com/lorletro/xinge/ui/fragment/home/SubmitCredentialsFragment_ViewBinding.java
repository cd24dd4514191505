/*
 * Binds the fragment's refresh layout and submit button from its root view and clears them on
 * unbind. The constructor fails if either view is missing or of the wrong type; unbind may run
 * only once, because a second call finds target null and throws.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

@SuppressWarnings("UnusedSymbol")
public class SubmitCredentialsFragment_ViewBinding implements Unbinder {
  private SubmitCredentialsFragment target;

  public SubmitCredentialsFragment_ViewBinding(SubmitCredentialsFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.btnInto = Utils.findRequiredViewAsType(source, R.id.btn_into, "field 'btnInto'", Button.class);
  }

  @Override
  public void unbind() {
    SubmitCredentialsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.btnInto = null;
  }
}
