/*
 * Binds the views and back-button handler used by WaitDataListActivity through ButterKnife, and
 * clears them again on unbind. The constructor looks up each required view by id in the given root
 * and assigns it to the activity's fields. Missing or wrongly typed views make
 * findRequiredViewAsType throw. The back button gets a DebouncingOnClickListener that forwards to
 * the activity's onClick.
 */
package com.lorletro.xinge.ui.activity.live;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class WaitDataListActivity_ViewBinding implements Unbinder {
    private WaitDataListActivity target;

    private View ivBackView;

    public WaitDataListActivity_ViewBinding(WaitDataListActivity target) {
        // Uses the window's decor view as the root for finding views.
        this(target, target.getWindow().getDecorView());
    }

    public WaitDataListActivity_ViewBinding(final WaitDataListActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'mRecyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.constraintlayoutSearch = Utils.findRequiredViewAsType(source, R.id.constraintlayout_search, "field 'constraintlayoutSearch'", ConstraintLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // The view is kept so that unbind can remove its listener.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WaitDataListActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.constraintlayoutSearch = null;

        // Clears the listener so the binding no longer holds the activity through it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
