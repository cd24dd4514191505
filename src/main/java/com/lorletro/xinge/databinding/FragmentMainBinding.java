/*
 * Wraps the views of the fragment_main layout in one object. inflate builds the view tree, then
 * bind walks it once with findViewById and checks that each required child is present. The
 * constructor stores the found views in final fields, so callers can read them later without
 * searching again. The root must itself be a SmartRefreshLayout, and it is exposed twice: through
 * getRoot() and through viewRefresh. If a required child is absent, binding stops with a
 * NullPointerException that names that ID.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout ctl;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the same object as rootView, because bind casts the root instead of searching for a
     * child with this ID.
     */
    @NonNull
    public final SmartRefreshLayout viewRefresh;

    @NonNull
    public final ViewPager viewpager;

    private FragmentMainBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout ctl,
            @NonNull TabLayout tablayout, @NonNull Toolbar toolbar,
            @NonNull SmartRefreshLayout viewRefresh, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ctl = ctl;
        this.tablayout = tablayout;
        this.toolbar = toolbar;
        this.viewRefresh = viewRefresh;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root layout params
        // suited to that parent without adding it. The root is added only when asked, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before it searches, so breaking out of this labelled block leaves id
        // holding the first missing ID. For example, if ctl is absent, the exception names ctl
        // even when the tab layout and later views are absent too.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.ctl;
            CollapsingToolbarLayout ctl = rootView.findViewById(id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = rootView.findViewById(id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is used as the refresh layout directly. A root of any other type throws
            // ClassCastException here, before the viewpager check runs.
            SmartRefreshLayout viewRefresh = (SmartRefreshLayout) rootView;

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new FragmentMainBinding((SmartRefreshLayout) rootView, appBarLayout, ctl,
                    tablayout, toolbar, viewRefresh, viewpager);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
