/*
 * Connects ApCoinCenterActivity's annotated fields and its onClick handler to the views in its
 * layout, and undoes this on unbind. The constructor fills the balance, recharge-button and tip
 * fields. It attaches a forwarding listener to the recharge button, the back view and the two
 * record views. Each of these listeners calls onClick with the tapped view. The four clicked views
 * are kept in fields so that unbind can detach their listeners.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class ApCoinCenterActivity_ViewBinding implements Unbinder {
    private ApCoinCenterActivity target;

    private View viewBtnCoinRecharge;
    private View viewVCoinBack;
    private View viewVCoinRechargeRecord;
    private View viewVCoinExpenseRecord;

    @UiThread
    public ApCoinCenterActivity_ViewBinding(ApCoinCenterActivity target) {
        // The decor view is the lookup root, so this may only run after the activity's content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApCoinCenterActivity_ViewBinding(final ApCoinCenterActivity target, View source) {
        this.target = target;

        View view;
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_coin_usable_balance, "field 'mTvBalance'", TextView.class);
        // The recharge button is both a field and a click target, so it is looked up once, cast to
        // Button for the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.btn_coin_recharge, "field 'btnCoinRecharge' and method 'onClick'");
        target.btnCoinRecharge = Utils.castView(view, R.id.btn_coin_recharge, "field 'btnCoinRecharge'", Button.class);
        viewBtnCoinRecharge = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled; onClick adds its own ClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The tip view is bound as a field only and gets no listener.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // The back view and the two record views are click targets only, so they are kept as plain
        // Views with no cast.
        view = Utils.findRequiredView(source, R.id.v_coin_back, "method 'onClick'");
        viewVCoinBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_coin_recharge_record, "method 'onClick'");
        viewVCoinRechargeRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_coin_expense_record, "method 'onClick'");
        viewVCoinExpenseRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApCoinCenterActivity target = this.target;
        // Unbinding is one-shot: a second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what makes the activity's later network callbacks find tvTip
        // null, which the tip callback checks for.
        target.mTvBalance = null;
        target.btnCoinRecharge = null;
        target.tvTip = null;

        // Each listener is removed before its reference is dropped, so the views no longer forward
        // clicks to the activity.
        viewBtnCoinRecharge.setOnClickListener(null);
        viewBtnCoinRecharge = null;
        viewVCoinBack.setOnClickListener(null);
        viewVCoinBack = null;
        viewVCoinRechargeRecord.setOnClickListener(null);
        viewVCoinRechargeRecord = null;
        viewVCoinExpenseRecord.setOnClickListener(null);
        viewVCoinExpenseRecord = null;
    }
}
