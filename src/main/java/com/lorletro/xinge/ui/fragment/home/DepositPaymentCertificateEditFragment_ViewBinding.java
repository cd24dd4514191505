/*
 * Wires the thirteen view fields of DepositPaymentCertificateEditFragment from a root view and
 * sets them back to null on unbind. The constructor looks up each id in source, checks its type,
 * and assigns it straight into the target's fields, so those fields must be accessible from this
 * package. unbind may run only once per binding, and after it the fragment holds no references to
 * these views.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;
import com.lorletro.xinge.ui.view.HorizontalSelectedView;

public class DepositPaymentCertificateEditFragment_ViewBinding implements Unbinder {
  private DepositPaymentCertificateEditFragment target;

  /**
   * Every lookup is searched only within source, so ids that also appear in other layouts resolve
   * to this fragment's own views.
   */
  public DepositPaymentCertificateEditFragment_ViewBinding(
      DepositPaymentCertificateEditFragment target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivDealwithTag = Utils.findRequiredViewAsType(source, R.id.iv_dealwith_tag, "field 'ivDealwithTag'", ImageView.class);
    // This id is the same one DataAnalysisFragment binds its refresh layout to, and here it is
    // looked up in this fragment's own view tree.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.btnInto = Utils.findRequiredViewAsType(source, R.id.btn_into, "field 'btnInto'", Button.class);
    target.textTopMoney = Utils.findRequiredViewAsType(source, R.id.text_top_money, "field 'textTopMoney'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'tvMoneyCount'", TextView.class);
    target.tvPigeonmaster = Utils.findRequiredViewAsType(source, R.id.tv_pigeonmaster, "field 'tvPigeonmaster'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    // The type check expects the project's HorizontalSelectedView class at this id, not a plain
    // platform view.
    target.horizontalSelectedView = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'horizontalSelectedView'", HorizontalSelectedView.class);
    target.ibPre = Utils.findRequiredViewAsType(source, R.id.ib_pre, "field 'ibPre'", ImageButton.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ib_next, "field 'ibNext'", ImageButton.class);
  }

  @Override
  public void unbind() {
    DepositPaymentCertificateEditFragment target = this.target;
    // Calling unbind again after it has run throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the fragment must not use these fields without a null check.
    target.rlTop = null;
    target.ivDealwithTag = null;
    target.mRefreshLayout = null;
    target.btnInto = null;
    target.textTopMoney = null;
    target.tvRemarks = null;
    target.tvMoneyCount = null;
    target.tvPigeonmaster = null;
    target.tvStatus = null;
    target.tvCountNum = null;
    target.horizontalSelectedView = null;
    target.ibPre = null;
    target.ibNext = null;
  }
}
