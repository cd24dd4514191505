/*
 * Wires RedemCodeActivity to its layout by filling the title, tip and code input fields by id.
 * Clicks on the back icon and on the save button both go to the same onClick, which tells them
 * apart by view id. unbind nulls the fields and removes both listeners, and may run only once.
 */
package com.lorletro.xinge.module.center;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class RedemCodeActivity_ViewBinding implements Unbinder {
  private RedemCodeActivity target;

  private View ivBackView;

  private View btnSaveView;

  public RedemCodeActivity_ViewBinding(RedemCodeActivity target) {
    // Resolves ids under the window's decor view, so they must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public RedemCodeActivity_ViewBinding(final RedemCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is absent or the view is of the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The local view variable is reused for each click target, so each view is also kept in its
    // own field for unbind to detach later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    // Each button gets its own debounced listener, and both forward to the one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedemCodeActivity target = this.target;
    // Calling unbind twice throws rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTip = null;
    target.etCode = null;

    // Listeners are removed so neither button keeps the activity reachable after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
