/*
 * Binds CertificateSubmitFragment's three annotated fields to views of its layout, requiring each
 * id to be present with the expected type, and unbind sets them back to null.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class CertificateSubmitFragment_ViewBinding implements Unbinder {
  private CertificateSubmitFragment target;

  public CertificateSubmitFragment_ViewBinding(CertificateSubmitFragment target, View source) {
    this.target = target;

    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificateSubmitFragment target = this.target;
    // Clearing target first makes a second unbind fail fast with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAll = null;
    target.btnCommit = null;
    target.tvTip = null;
  }
}
