/*
 * ButterKnife binding for SetRemarksActivity: it assigns the four view fields and routes clicks on
 * the confirm and back views to onViewClicked through debouncing listeners. It keeps both
 * clickable views so unbind can detach their listeners after nulling the activity's fields. unbind
 * may run only once.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.NoEmojiEditText;

public class SetRemarksActivity_ViewBinding implements Unbinder {
  private SetRemarksActivity target;

  /**
   * Held only so unbind can remove the click listeners it set.
   */
  private View tvConfirmView;
  private View ivBackView;

  public SetRemarksActivity_ViewBinding(SetRemarksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetRemarksActivity_ViewBinding(final SetRemarksActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", NoEmojiEditText.class);
    View view;
    // The confirm view is both a field and a click target, so it is found once and then cast to
    // Button, which fails if the layout declares another type.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", Button.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops a click that arrives while another click from these
    // listeners is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetRemarksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etRemarks = null;
    target.tvConfirm = null;

    // Detaching the listeners stops later clicks from reaching the activity after its fields were
    // cleared.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
