/*
 * Connects VipActivity to its layout. The constructor looks up each required view by id and
 * assigns it to the activity's fields. It also installs debounced click listeners that forward the
 * pay button, back view and right-hand text to onClick. The one-argument constructor searches the
 * activity window's decor view. unbind clears those fields and listeners and can run only once.
 */
package com.lorletro.xinge.module.center;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null target means the bindings are already released.
   */
  private VipActivity target;

  private View btnCoinRechargeView;
  private View vCoinBackView;
  private View tvRightView;

  public VipActivity_ViewBinding(VipActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The pay button is both a bound field and a click target: the same view is cast for the field
    // and kept in btnCoinRechargeView so unbind can detach its listener.
    View view = Utils.findRequiredView(source, R.id.btn_coin_recharge, "field 'btnCoinRecharge' and method 'onClick'");
    target.btnCoinRecharge = Utils.castView(view, R.id.btn_coin_recharge, "field 'btnCoinRecharge'", Button.class);
    btnCoinRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view and right-hand text are only click targets; their references are kept just so
    // unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.v_coin_back, "method 'onClick'");
    vCoinBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivVip = null;
    target.rvVip = null;
    target.tvNickName = null;
    target.tvTime = null;
    target.tvTip = null;
    target.btnCoinRecharge = null;

    btnCoinRechargeView.setOnClickListener(null);
    btnCoinRechargeView = null;
    vCoinBackView.setOnClickListener(null);
    vCoinBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
