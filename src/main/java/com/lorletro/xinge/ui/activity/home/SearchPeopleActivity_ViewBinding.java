/*
 * Wires the search activity's list, refresh layout, input field, clear icon and header fields to
 * their layout views, and sends clicks from the back icon and the search button to the activity's
 * single onClick through debouncing listeners. unbind nulls those fields and detaches both
 * listeners, and a second unbind throws.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SearchPeopleActivity_ViewBinding implements Unbinder {
    private SearchPeopleActivity target;

    private View viewIvSearchBack;
    private View viewTvMatchingSearch;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required-view lookups fail.
     */
    public SearchPeopleActivity_ViewBinding(SearchPeopleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchPeopleActivity_ViewBinding(final SearchPeopleActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_matching, "field 'mRecyclerView'", RecyclerView.class);
        target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
        target.tvMatchingInput = Utils.findRequiredViewAsType(source, R.id.tv_matching_input, "field 'tvMatchingInput'", EditText.class);
        target.mIvSearchInputDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_input_delete, "field 'mIvSearchInputDelete'", ImageView.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", RelativeLayout.class);
        // Both clickable views call the same activity onClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'onClick'");
        viewIvSearchBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_matching_search, "method 'onClick'");
        viewTvMatchingSearch = view;
        // The search button's view is stored like the back icon's so unbind can detach it too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchPeopleActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mViewRefresh = null;
        target.tvMatchingInput = null;
        target.mIvSearchInputDelete = null;
        target.ll_top = null;

        // The stored views are kept only so their click listeners can be detached here.
        viewIvSearchBack.setOnClickListener(null);
        viewIvSearchBack = null;
        viewTvMatchingSearch.setOnClickListener(null);
        viewTvMatchingSearch = null;
    }
}
