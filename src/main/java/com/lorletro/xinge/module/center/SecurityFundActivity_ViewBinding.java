/*
 * Binds SecurityFundActivity's two amount text views and five clickable views to the layout, and
 * routes every click into the activity's single onClick method. Each clickable view is kept in a
 * field so that unbind can later remove its listener. The one-argument constructor searches from
 * the activity window's decor view. unbind works only once: it clears the target first, so a
 * second call throws.
 */
package com.lorletro.xinge.module.center;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class SecurityFundActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and then serves as the already-cleared marker.
     */
    private SecurityFundActivity target;

    private View viewBtnSecurityRecharge;
    private View viewTvSecurityAttention;
    private View viewTvSecurityFundAttention;
    private View viewVSecurityFundBack;
    private View viewVSecurityRechargeRecord;

    public SecurityFundActivity_ViewBinding(SecurityFundActivity target) {
        // Lookups search the whole window, starting at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SecurityFundActivity_ViewBinding(final SecurityFundActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view has another type, and names the
        // field in the message.
        target.mTvAvailAmount = Utils.findRequiredViewAsType(source, R.id.tv_security_fund_avail_amount, "field 'mTvAvailAmount'", TextView.class);
        target.mTvFreezeAmount = Utils.findRequiredViewAsType(source, R.id.tv_security_fund_freeze_amount, "field 'mTvFreezeAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.v_security_fund_back, "method 'onClick'");
        viewVSecurityFundBack = view;
        // DebouncingOnClickListener suppresses repeat clicks in quick succession, on top of the
        // activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_security_fund_attention, "method 'onClick'");
        viewTvSecurityFundAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_security_recharge_record, "method 'onClick'");
        viewVSecurityRechargeRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_security_recharge, "method 'onClick'");
        viewBtnSecurityRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_security_attention, "method 'onClick'");
        viewTvSecurityAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SecurityFundActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, which marks the binding as finished before any view is touched.
        this.target = null;

        target.mTvAvailAmount = null;
        target.mTvFreezeAmount = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listeners, which capture target.
        viewVSecurityFundBack.setOnClickListener(null);
        viewVSecurityFundBack = null;
        viewTvSecurityFundAttention.setOnClickListener(null);
        viewTvSecurityFundAttention = null;
        viewVSecurityRechargeRecord.setOnClickListener(null);
        viewVSecurityRechargeRecord = null;
        viewBtnSecurityRecharge.setOnClickListener(null);
        viewBtnSecurityRecharge = null;
        viewTvSecurityAttention.setOnClickListener(null);
        viewTvSecurityAttention = null;
    }
}
