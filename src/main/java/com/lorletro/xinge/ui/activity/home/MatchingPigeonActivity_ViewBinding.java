/*
 * Binds MatchingPigeonActivity's views and click handlers through Butterknife. The constructor
 * assigns the four view fields, then routes the back and search clicks to the activity's onClick.
 * unbind undoes this in reverse and can run only once.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class MatchingPigeonActivity_ViewBinding implements Unbinder {
    private MatchingPigeonActivity target;

    private View viewSearchBack;
    private View viewMatchingSearch;

    public MatchingPigeonActivity_ViewBinding(MatchingPigeonActivity target) {
        // Searches the whole window's decor view, so every bound id must be present in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public MatchingPigeonActivity_ViewBinding(final MatchingPigeonActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field if the id is missing or has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_matching, "field 'mRecyclerView'", RecyclerView.class);
        target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
        target.mEdtInput = Utils.findRequiredViewAsType(source, R.id.tv_matching_input, "field 'mEdtInput'", EditText.class);
        target.ivSearchInputDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_input_delete, "field 'ivSearchInputDelete'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'onClick'");
        viewSearchBack = view;
        // Butterknife's debouncing listener ignores a rapid second click, so one tap triggers one
        // search or one finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_matching_search, "method 'onClick'");
        viewMatchingSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MatchingPigeonActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields become null here, which the activity's null checks on
        // mViewRefresh allow for in late network callbacks.
        target.mRecyclerView = null;
        target.mViewRefresh = null;
        target.mEdtInput = null;
        target.ivSearchInputDelete = null;
        viewSearchBack.setOnClickListener(null);
        viewSearchBack = null;
        viewMatchingSearch.setOnClickListener(null);
        viewMatchingSearch = null;
    }
}
