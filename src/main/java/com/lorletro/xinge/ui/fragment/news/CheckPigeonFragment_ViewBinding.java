/*
 * Looks up the seven views that CheckPigeonFragment marks with @BindView by their ids in the
 * inflated layout and assigns them to its fields. On unbind it sets them back to null. It
 * implements Butter Knife's Unbinder, so each instance binds one fragment and can be unbound once.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class CheckPigeonFragment_ViewBinding implements Unbinder {
    private CheckPigeonFragment target;

    @UiThread
    public CheckPigeonFragment_ViewBinding(CheckPigeonFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type. The quoted field name is used in that error message.
        target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
        target.mRvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'mRvHomePage'", RecyclerView.class);
        target.edtGlobalSearch = Utils.findRequiredViewAsType(source, R.id.edt_global_search, "field 'edtGlobalSearch'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'mSearchLayout'", ConstraintLayout.class);
        target.tvSearchStart = Utils.findRequiredViewAsType(source, R.id.tv_search_start, "field 'tvSearchStart'", TextView.class);
        target.ivInputDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_input_delete, "field 'ivInputDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckPigeonFragment target = this.target;
        // A second unbind throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets null checks such as the one in refreshComplete detect that the
        // views are gone.
        target.mViewRefresh = null;
        target.mRvHomePage = null;
        target.edtGlobalSearch = null;
        target.tvTitle = null;
        target.mSearchLayout = null;
        target.tvSearchStart = null;
        target.ivInputDelete = null;
    }
}
