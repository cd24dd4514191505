package com.lorletro.xinge.module.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class LiveFragment_ViewBinding implements Unbinder {
    private LiveFragment target;

    private View view2131296602;
    private View view2131298406;

    public LiveFragment_ViewBinding(final LiveFragment target, View source) {
        this.target = target;

        View view;
        target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_live_page, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_start_live, "field 'mIvLive' and method 'onClick'");
        target.mIvLive = Utils.castView(view, R.id.btn_start_live, "field 'mIvLive'", ImageView.class);
        view2131296602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_live_attention, "method 'onClick'");
        view2131298406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewRefresh = null;
        target.mRecyclerView = null;
        target.mIvLive = null;

        view2131296602.setOnClickListener(null);
        view2131296602 = null;
        view2131298406.setOnClickListener(null);
        view2131298406 = null;
    }
}
