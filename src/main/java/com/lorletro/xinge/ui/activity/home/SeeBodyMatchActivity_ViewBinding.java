/*
 * Fills the view fields of SeeBodyMatchActivity by looking up each resource id under a root view
 * and checking its type, and clears them again in unbind. Unlike the pigeon list binding, it
 * attaches no listeners, so unbind only nulls fields. After unbind, the activity's null checks on
 * tvPigeonmaster and mSmartRefreshLayout make late network callbacks do nothing.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SeeBodyMatchActivity_ViewBinding implements Unbinder {
    private SeeBodyMatchActivity target;

    @UiThread
    public SeeBodyMatchActivity_ViewBinding(SeeBodyMatchActivity target) {
        // When only the activity is given, lookups start from its window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeeBodyMatchActivity_ViewBinding(SeeBodyMatchActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here instead of
        // leaving a null field.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'mRecyclerView'", RecyclerView.class);
        target.tvMatchNum = Utils.findRequiredViewAsType(source, R.id.tv_match_num, "field 'tvMatchNum'", TextView.class);
        target.tvMatchReturn = Utils.findRequiredViewAsType(source, R.id.tv_match_return, "field 'tvMatchReturn'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvPigeonmaster = Utils.findRequiredViewAsType(source, R.id.tv_pigeonmaster, "field 'tvPigeonmaster'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvBestNum = Utils.findRequiredViewAsType(source, R.id.tv_best_num, "field 'tvBestNum'", TextView.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeeBodyMatchActivity target = this.target;
        // Guards against a second unbind, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to its views, so any activity code
        // that runs afterwards sees null.
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.tvMatchNum = null;
        target.tvMatchReturn = null;
        target.tvAll = null;
        target.tvMoney = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvPigeonmaster = null;
        target.tvArea = null;
        target.tvBestNum = null;
        target.llData = null;
    }
}
