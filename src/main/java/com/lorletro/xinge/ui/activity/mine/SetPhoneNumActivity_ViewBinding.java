/*
 * Connects SetPhoneNumActivity's annotated fields and its click handler to the views of its
 * layout, and releases them again. The constructor finds each view by id under source, assigns it
 * to the target and, for the three clickable ids, installs a listener that forwards to
 * target.onClick. unbind nulls the fields, removes the listeners and may run only once.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class SetPhoneNumActivity_ViewBinding implements Unbinder {
  private SetPhoneNumActivity target;

  /**
   * Held only so unbind can detach the listener; the same applies to the two view fields below.
   */
  private View btnGetCodeView;

  private View btnSettingConfirmView;

  private View vSettingBackView;

  public SetPhoneNumActivity_ViewBinding(SetPhoneNumActivity target) {
    // Without an explicit root the decor view of the activity's window is searched, so its content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetPhoneNumActivity_ViewBinding(final SetPhoneNumActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given type; the
    // quoted text names the field in that error.
    target.tvSettingOldNumContent = Utils.findRequiredViewAsType(source, R.id.tv_setting_old_num_content, "field 'tvSettingOldNumContent'", TextView.class);
    target.etSettingNewNumContent = Utils.findRequiredViewAsType(source, R.id.et_setting_new_num_content, "field 'etSettingNewNumContent'", EditText.class);
    target.tvCodeIdContent = Utils.findRequiredViewAsType(source, R.id.tv_code_id_content, "field 'tvCodeIdContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    // All three clickable views forward to the same onClick, which tells them apart by view id
    // after its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_confirm, "field 'btnSettingConfirm' and method 'onClick'");
    target.btnSettingConfirm = Utils.castView(view, R.id.btn_setting_confirm, "field 'btnSettingConfirm'", Button.class);
    btnSettingConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // v_setting_back gets a click binding but no field on the activity.
    view = Utils.findRequiredView(source, R.id.v_setting_back, "method 'onClick'");
    vSettingBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPhoneNumActivity target = this.target;
    // A second unbind throws instead of working on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingOldNumContent = null;
    target.etSettingNewNumContent = null;
    target.tvCodeIdContent = null;
    target.btnGetCode = null;
    target.btnSettingConfirm = null;

    // Listeners are cleared before the view references are dropped, so the views no longer hold on
    // to the activity.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnSettingConfirmView.setOnClickListener(null);
    btnSettingConfirmView = null;
    vSettingBackView.setOnClickListener(null);
    vSettingBackView = null;
  }
}
