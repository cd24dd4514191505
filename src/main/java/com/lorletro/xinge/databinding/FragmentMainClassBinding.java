/*
 * Collects the six required children of the fragment_main_class layout, which has a RelativeLayout
 * root, into one object with final fields. Callers either inflate the layout through inflate,
 * which then calls bind, or pass an existing tree to bind. bind looks up each child in a fixed
 * order: app bar, collapsing toolbar, floating button, tabs, toolbar, pager. The first child it
 * cannot find ends binding with a NullPointerException carrying that child's resource name.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public final class FragmentMainClassBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout ctl;

    @NonNull
    public final FloatingActionButton floatBtnMain;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewpager;

    private FragmentMainClassBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout ctl,
            @NonNull FloatingActionButton floatBtnMain, @NonNull TabLayout tablayout,
            @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ctl = ctl;
        this.floatBtnMain = floatBtnMain;
        this.tablayout = tablayout;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place getRoot() into
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params here. Attaching is done separately
        // below, and that step calls addView on parent, so a null parent with attachToParent set
        // to true fails at that call.
        View root = inflater.inflate(R.layout.fragment_main_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainClassBinding bind(@NonNull View rootView) {
        int id;
        // If a lookup returns null, control leaves this block with id still set to that view's ID.
        // Every later lookup is skipped, so the message reports only the first missing view in the
        // order listed.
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

            id = R.id.float_btn_main;
            FloatingActionButton floatBtnMain = rootView.findViewById(id);
            if (floatBtnMain == null) {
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

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all six lookups succeed. A root of
            // another type that does contain every child therefore throws ClassCastException, not
            // the missing-view exception.
            return new FragmentMainClassBinding((RelativeLayout) rootView, appBarLayout, ctl,
                    floatBtnMain, tablayout, toolbar, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id always names a view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
