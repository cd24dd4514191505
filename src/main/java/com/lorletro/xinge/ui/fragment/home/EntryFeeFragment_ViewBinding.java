/*
 * Looks up the seven view fields of EntryFeeFragment in an inflated layout and assigns them, then
 * clears them again on unbind. Each lookup is required, so a missing id or a wrong view type fails
 * in the constructor with the quoted field name in the message.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class EntryFeeFragment_ViewBinding implements Unbinder {

    /**
     * Held until unbind; null marks that the bindings have already been cleared.
     */
    private EntryFeeFragment target;

    public EntryFeeFragment_ViewBinding(final EntryFeeFragment target, final View source) {
        this.target = target;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.btnInto = Utils.findRequiredViewAsType(source, R.id.btn_into, "field 'btnInto'", Button.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.tvPigeonmaster = Utils.findRequiredViewAsType(source, R.id.tv_pigeonmaster, "field 'tvPigeonmaster'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.textTopMoney = Utils.findRequiredViewAsType(source, R.id.text_top_money, "field 'textTopMoney'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        final EntryFeeFragment target = this.target;
        if (target == null) {
            // A second unbind call throws instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any later unbind call reaches the check
        // above.
        this.target = null;

        target.mRefreshLayout = null;
        target.btnInto = null;
        target.tvSelect = null;
        target.tvPigeonmaster = null;
        target.tvStatus = null;
        target.textTopMoney = null;
        target.tvAllMoney = null;
    }
}
