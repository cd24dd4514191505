/*
 * Looks up the tab strip, view pager and back icon of MyPackageActivity by id and stores them in
 * the activity's fields. unbind nulls those fields. No click listeners are attached here; the
 * activity wires the back icon itself in init.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletro.xinge.R;

public class MyPackageActivity_ViewBinding implements Unbinder {
    private MyPackageActivity target;

    public MyPackageActivity_ViewBinding(MyPackageActivity target) {
        // The decor view is the search root, so the activity's content must be set first or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public MyPackageActivity_ViewBinding(MyPackageActivity target, View source) {
        this.target = target;

        // Each lookup also checks the view's type, so a layout view of another class fails here
        // instead of later.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_match_detail, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_match_detail, "field 'mViewPager'", ViewPager.class);
        target.ivMatchBack = Utils.findRequiredViewAsType(source, R.id.iv_match_back, "field 'ivMatchBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyPackageActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.ivMatchBack = null;
    }
}
