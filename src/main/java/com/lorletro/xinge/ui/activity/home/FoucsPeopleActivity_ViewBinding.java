/*
 * Fills the six @BindView fields of FoucsPeopleActivity by looking each id up under a root view,
 * and unbind sets them back to null. Utils.findRequiredViewAsType fails with the quoted field name
 * when a view is missing or has a different type.
 */
package com.lorletro.xinge.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public class FoucsPeopleActivity_ViewBinding implements Unbinder {
    private FoucsPeopleActivity target;

    public FoucsPeopleActivity_ViewBinding(FoucsPeopleActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public FoucsPeopleActivity_ViewBinding(FoucsPeopleActivity target, View source) {
        this.target = target;

        target.edtGlobalSearch = Utils.findRequiredViewAsType(source, R.id.edt_global_search, "field 'edtGlobalSearch'", EditText.class);
        target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'mSearchLayout'", ConstraintLayout.class);
        target.tvSearchStart = Utils.findRequiredViewAsType(source, R.id.tv_search_start, "field 'tvSearchStart'", TextView.class);
        target.ivInputDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_input_delete, "field 'ivInputDelete'", ImageView.class);
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_match_detail, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FoucsPeopleActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtGlobalSearch = null;
        target.mSearchLayout = null;
        target.tvSearchStart = null;
        target.ivInputDelete = null;
        target.tb_title = null;
        target.mViewPager = null;
    }
}
