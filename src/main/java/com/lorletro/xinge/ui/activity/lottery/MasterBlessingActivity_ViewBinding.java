/*
 * Connects MasterBlessingActivity's annotated fields and click handler to the views in its layout,
 * and undoes this on unbind. The constructor looks up each required view by id and assigns the
 * title, refresh layout and list to the activity's fields. It then attaches a forwarding listener
 * to the back icon, right icon and right text that calls onViewClicked. The three clickable views
 * are kept in fields so that unbind can detach their listeners.
 */
package com.lorletro.xinge.ui.activity.lottery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class MasterBlessingActivity_ViewBinding implements Unbinder {
    private MasterBlessingActivity target;

    private View viewIvBack;
    private View viewIvRight;
    private View viewTvRight;

    @UiThread
    public MasterBlessingActivity_ViewBinding(MasterBlessingActivity target) {
        // The one-argument form uses the window's decor view as the lookup root, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MasterBlessingActivity_ViewBinding(final MasterBlessingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field if the id is missing from
        // the layout or the view is not of the expected type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.rcvSamecity = Utils.findRequiredViewAsType(source, R.id.rcv_samecity, "field 'rcvSamecity'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been handled; onViewClicked then applies its own ClickUtils check on top of
        // this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MasterBlessingActivity target = this.target;
        // An instance can be unbound only once; a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mSmartRefreshLayout = null;
        target.rcvSamecity = null;

        // Each listener is detached before its reference is dropped, so the views no longer call
        // back into the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
    }
}
