/*
 * Connects ClubDataFragment's view fields to the inflated layout and clears them again later. The
 * constructor looks up each view by id, requires it to be present and of the declared type, and
 * assigns it to the fragment. unbind drops the fragment reference and sets each of the six fields
 * back to null.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class ClubDataFragment_ViewBinding implements Unbinder {
    private ClubDataFragment target;

    public ClubDataFragment_ViewBinding(ClubDataFragment target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is missing or the view has
        // another type.
        target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
        target.mRvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'mRvHomePage'", RecyclerView.class);
        target.edtGlobalSearch = Utils.findRequiredViewAsType(source, R.id.edt_global_search, "field 'edtGlobalSearch'", EditText.class);
        target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'mSearchLayout'", ConstraintLayout.class);
        target.tvSearchStart = Utils.findRequiredViewAsType(source, R.id.tv_search_start, "field 'tvSearchStart'", TextView.class);
        target.ivInputDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_input_delete, "field 'ivInputDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        ClubDataFragment target = this.target;
        if (target == null) {
            // A second call to unbind throws, since the first call has already cleared the target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a repeated call reaches the check above
        // and throws.
        this.target = null;

        target.mViewRefresh = null;
        target.mRvHomePage = null;
        target.edtGlobalSearch = null;
        target.mSearchLayout = null;
        target.tvSearchStart = null;
        target.ivInputDelete = null;
    }
}
