/*
 * Binds the refresh layout, the list and the title to the activity's fields. Clicks on the back
 * button go through a DebouncingOnClickListener to the activity's onClick. The back button view is
 * kept in ivBackView so unbind can detach its listener. unbind also nulls the three fields and
 * throws IllegalStateException on a second call.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class MasterBonusTopActivity_ViewBinding implements Unbinder {
    private MasterBonusTopActivity target;
    private View ivBackView;

    public MasterBonusTopActivity_ViewBinding(MasterBonusTopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MasterBonusTopActivity_ViewBinding(MasterBonusTopActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_top_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_top_list, "field 'mRecyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // The lookup is required, so a layout without iv_back fails here rather than leaving the
        // back button without a handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MasterBonusTopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.tvTitle = null;

        // Removing the listener drops the anonymous class's reference to target, which would
        // otherwise keep the activity reachable through the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
