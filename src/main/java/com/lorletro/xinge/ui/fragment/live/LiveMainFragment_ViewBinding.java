/*
 * Binds LiveMainFragment's three annotated views from a root view and clears them again. The
 * constructor looks up each id as a required view of the given type, and unbind sets the fields
 * back to null. A second call to unbind throws IllegalStateException, because target has already
 * been cleared.
 */
package com.lorletro.xinge.ui.fragment.live;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletro.xinge.R;

public class LiveMainFragment_ViewBinding implements Unbinder {
    private LiveMainFragment target;

    public LiveMainFragment_ViewBinding(LiveMainFragment target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type fails here, and the error names the quoted
        // field.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_live_top, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_live_content, "field 'mVpContent'", ViewPager.class);
        target.btnAdd= Utils.findRequiredViewAsType(source,R.id.btn_add, "field 'btnAdd'", Button.class);

    }

    @Override
    public void unbind() {
        LiveMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mVpContent = null;
        target.btnAdd = null;
    }
}
