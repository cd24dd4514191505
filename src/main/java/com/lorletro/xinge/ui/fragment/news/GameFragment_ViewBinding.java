/*
 * Fills GameFragment's two @BindView fields by looking up their views by id in the inflated layout
 * and casting them to the declared types, and clears them again on unbind, which may run only
 * once.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class GameFragment_ViewBinding implements Unbinder {
    private GameFragment target;

    public GameFragment_ViewBinding(GameFragment target, View source) {
        this.target = target;

        target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
        target.mRvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'mRvHomePage'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GameFragment target = this.target;
        // The target is nulled below, so a second unbind throws IllegalStateException instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewRefresh = null;
        target.mRvHomePage = null;
    }
}
