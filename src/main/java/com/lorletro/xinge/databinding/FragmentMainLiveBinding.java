/*
 * Binds the fragment_main_live layout: a RelativeLayout root holding a button, a sliding tab strip
 * and a view pager. inflate creates the tree and passes it to bind. bind finds the three children
 * by ID in order and hands them to the private constructor, so callers get fields that are never
 * null. A missing child raises a NullPointerException that names its ID.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorletro.xinge.R;

public final class FragmentMainLiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final SlidingTabLayout tabLiveTop;

    @NonNull
    public final ViewPager vpLiveContent;

    private FragmentMainLiveBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
            @NonNull SlidingTabLayout tabLiveTop, @NonNull ViewPager vpLiveContent) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.tabLiveTop = tabLiveTop;
        this.vpLiveContent = vpLiveContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the returned root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deliberately left to the next step, so bind always receives the inflated
        // root itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_main_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainLiveBinding bind(@NonNull View rootView) {
        int id;
        // The break path keeps the ID of the failed lookup in id. For example, with btn_add
        // present and tab_live_top missing, the error names tab_live_top, and vp_live_content is
        // never searched.
        missingId: {
            id = R.id.btn_add;
            Button btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.tab_live_top;
            // The generic findViewById casts to the declared type, so a view with this ID of
            // another class throws ClassCastException instead of being reported as missing.
            SlidingTabLayout tabLiveTop = rootView.findViewById(id);
            if (tabLiveTop == null) {
                break missingId;
            }

            id = R.id.vp_live_content;
            ViewPager vpLiveContent = rootView.findViewById(id);
            if (vpLiveContent == null) {
                break missingId;
            }

            // The root cast happens only on success, so the root must be a RelativeLayout.
            return new FragmentMainLiveBinding((RelativeLayout) rootView, btnAdd, tabLiveTop,
                    vpLiveContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
