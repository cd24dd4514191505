/*
 * Connects the activity's nine view fields to the views with matching ids under a source view, and
 * sets them back to null on unbind. The one-argument constructor searches the activity window's
 * decor view, so every view in the activity's layout can be found. findRequiredViewAsType throws
 * an exception naming the field if an id is missing or the view has a different type, so the
 * layout must contain all nine ids.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class TabPigeonOfSeasonActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a second unbind is detected.
     */
    private TabPigeonOfSeasonActivity target;

    public TabPigeonOfSeasonActivity_ViewBinding(TabPigeonOfSeasonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TabPigeonOfSeasonActivity_ViewBinding(TabPigeonOfSeasonActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'mRecyclerView'", RecyclerView.class);
        target.tvMatchNum = Utils.findRequiredViewAsType(source, R.id.tv_match_num, "field 'tvMatchNum'", TextView.class);
        target.tvMatchReturn = Utils.findRequiredViewAsType(source, R.id.tv_match_return, "field 'tvMatchReturn'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvPigeonmaster = Utils.findRequiredViewAsType(source, R.id.tv_pigeonmaster, "field 'tvPigeonmaster'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TabPigeonOfSeasonActivity target = this.target;
        // A second call fails here, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.tvMatchNum = null;
        target.tvMatchReturn = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvPigeonmaster = null;
        target.tvArea = null;
        target.llData = null;
    }
}
