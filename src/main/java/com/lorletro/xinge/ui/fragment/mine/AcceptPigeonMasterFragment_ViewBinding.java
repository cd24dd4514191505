/*
 * Binds nine fields of AcceptPigeonMasterFragment to views found by id under the given root: the
 * refresh layout, the result list, the input's clear icon and edit field, two text views, a search
 * view and two buttons. Each lookup names its field for the error raised if the view is missing or
 * of the wrong type. unbind nulls all nine fields and the stored target, after which the fragment
 * must not touch them.
 */
package com.lorletro.xinge.ui.fragment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class AcceptPigeonMasterFragment_ViewBinding implements Unbinder {
    private AcceptPigeonMasterFragment target;

    public AcceptPigeonMasterFragment_ViewBinding(AcceptPigeonMasterFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_input_delete, "field 'mIvDelete'", ImageView.class);
        target.mEdtInput = Utils.findRequiredViewAsType(source, R.id.edt_ring_input, "field 'mEdtInput'", EditText.class);
        target.tvSponsor = Utils.findRequiredViewAsType(source, R.id.tv_sponsor, "field 'tvSponsor'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // The btn_search field is typed as TextView, so the view with that id only has to be a
        // TextView; a Button passes, since Button extends TextView.
        target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", TextView.class);
        target.btnHand = Utils.findRequiredViewAsType(source, R.id.btn_hand, "field 'btnHand'", Button.class);
        target.btnQrcode = Utils.findRequiredViewAsType(source, R.id.btn_qrcode, "field 'btnQrcode'", Button.class);
    }

    @Override
    public void unbind() {
        AcceptPigeonMasterFragment target = this.target;
        // A second unbind throws because the target was already nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the same order they were bound.
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mIvDelete = null;
        target.mEdtInput = null;
        target.tvSponsor = null;
        target.tvNum = null;
        target.btn_search = null;
        target.btnHand = null;
        target.btnQrcode = null;
    }
}
